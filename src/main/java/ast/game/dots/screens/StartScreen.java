/*
 * Presents the mode menu: a background, a title, three mode icons in a row, each with a pulsing
 * wave image behind it marking the current choice, and a play button, plus looping music and four
 * sounds. Pressing an icon shows only its wave and plays its sound, and releasing it sets mMode.
 * Releasing play stops the music and passes mMode to a new GameScreen through showGameScreen.
 * MOVES is the starting mode, so only waveStep starts visible.
 */
package ast.game.dots.screens;

import ast.game.dots.DotsGame;
import ast.game.dots.actors.GameEngine;
import ast.game.dots.utils.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class StartScreen extends CommonScreen implements Screen {
    private final DotsGame game;
    private Stage stage;
    private Skin skin = new Skin(Gdx.files.internal("uiskin.json"));

    private Image step;
    private Image timer;
    private Image infinite;
    private Image play;

    private Image waveStep;
    private Image waveTimer;
    private Image waveInfinite;

    /**
     * Selected mode; changed only on touchUp of an icon and read when play is released.
     */
    private GameEngine.Mode mMode = GameEngine.Mode.MOVES;

    private Music music;
    private Sound blockSound1,blockSound2,blockSound3,congratsSound;

    public StartScreen(DotsGame game) {
        this.game = game;
        // The stage starts at the window size; resize then switches it to the fixed 720 by 1280
        // space that every position here uses.
        stage = new Stage(Gdx.graphics.getWidth(),
            Gdx.graphics.getHeight(), false);
        // Lets the stage receive touches so the listeners below fire.
        Gdx.input.setInputProcessor(stage);

        final Image bg = new Image(Assets.backgroundRegion);

        final Image title = new Image(Assets.titleRegion);
        title.setPosition((WIDTH-title.getWidth())/2, HEIGHT-404);

        step = new Image(Assets.stepRegion);
        step.setPosition((WIDTH-step.getWidth())/2,658);

        timer = new Image(Assets.timerRegion);
        // The timer and infinite icons sit 108 units left and right of the centered step icon, all
        // at y 658.
        timer.setPosition(step.getX()-108,658);

        infinite = new Image(Assets.infiniteRegion);
        infinite.setPosition(step.getX() + 108, 658);

        play = new Image(Assets.playRegion);
        play.setPosition((WIDTH-play.getWidth())/2, 512);

        final Image sprite1 = new Image(Assets.sprite1Region);
        sprite1.setPosition(136,132);

        final Image sprite2 = new Image(Assets.sprite2Region);
        sprite2.setPosition(364,132);

        //初始化波动元素
        waveStep = new Image(Assets.waveStepRegion);
        // Each wave image is centered on its icon by lining up their centers on both axes, and
        // each gets its own action instance because an action runs on a single actor.
        waveStep.setPosition(step.getX()+step.getWidth()/2-waveStep.getWidth()/2,
            step.getY()+step.getHeight()/2-waveStep.getHeight()/2);
        waveStep.addAction(createWaveAction());

        waveTimer = new Image(Assets.waveTimerRegion);
        waveTimer.setPosition(timer.getX()+timer.getWidth()/2-waveTimer.getWidth()/2,
            timer.getY()+timer.getHeight()/2-waveTimer.getHeight()/2);
        waveTimer.addAction(createWaveAction());
        waveTimer.setVisible(false);

        waveInfinite = new Image(Assets.waveInfiniteRegion);
        waveInfinite.setPosition(infinite.getX()+infinite.getWidth()/2-waveInfinite.getWidth()/2,
            infinite.getY()+infinite.getHeight()/2-waveInfinite.getHeight()/2);
        waveInfinite.setVisible(false);
        waveInfinite.addAction(createWaveAction());

        step.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                waveInfinite.setVisible(false);
                waveTimer.setVisible(false);
                waveStep.setVisible(true);
                blockSound1.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mMode = GameEngine.Mode.MOVES;
            }
        });

        timer.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                waveInfinite.setVisible(false);
                waveTimer.setVisible(true);
                waveStep.setVisible(false);
                blockSound2.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mMode = GameEngine.Mode.TIMED;
            }
        });

        infinite.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                waveInfinite.setVisible(true);
                waveTimer.setVisible(false);
                waveStep.setVisible(false);
                blockSound3.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mMode = GameEngine.Mode.ENDLESS;
            }
        });

        play.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                play.setScale(1.1f);
                congratsSound.play();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                play.setScale(1.0f);
                showGameScreen(mMode);
            }
        });
        //显示Stage
        stage.addActor(bg);
        // Actors draw in the order added. The background comes first, the waves precede the title
        // and icons so they sit behind them, and play is last.
        stage.addActor(waveTimer);
        stage.addActor(waveStep);
        stage.addActor(waveInfinite);
        stage.addActor(title);
        stage.addActor(timer);
        stage.addActor(step);
        stage.addActor(infinite);
        stage.addActor(play);

        music = Gdx.audio.newMusic(Gdx.files.internal("data/Music_Theme_Space.mp3"));
        music.setLooping(true);
        music.setVolume(0.6f);
        music.play();

        // The sounds load after the listeners are attached; the listeners use them only when
        // touched, which happens after the constructor returns.
        blockSound1 = Gdx.audio.newSound(Gdx.files.internal("data/12.ogg"));
        blockSound2 = Gdx.audio.newSound(Gdx.files.internal("data/16.ogg"));
        blockSound3 = Gdx.audio.newSound(Gdx.files.internal("data/20.ogg"));
        congratsSound = Gdx.audio.newSound(Gdx.files.internal("data/congrats.ogg"));
    }

    public void showGameScreen(GameEngine.Mode mode) {
        // Stops this screen's music before the GameScreen is handed to game.newScreen.
        music.stop();
        game.newScreen(new GameScreen(game, mode));
    }

    /**
     * Builds a looping pulse of fade in over 0.4 s, fade out over 0.4 s and a 0.5 s wait,
     * repeating every 1.3 s.
     */
    private RepeatAction createWaveAction() {
        SequenceAction sequenceAction = Actions.sequence(
            Actions.fadeIn(0.4f),
            Actions.fadeOut(0.4f),Actions.delay(0.5f));
        return Actions.forever(sequenceAction);
    }

    @Override
    public void render(float delta) {
        // Clears, sets the GL viewport to the whole window each frame, and updates the camera so
        // the resize shift applies, then acts and draws.
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        Gdx.gl.glViewport(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.getCamera().update();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // As in the score screen: fit 720 by 1280 with aspect kept, then shift the camera by the
        // computed gutters.
        stage.setViewport(WIDTH,HEIGHT, true);
        stage.getCamera().translate(-(stage.getGutterWidth()),-(stage.getGutterHeight()), 0);
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Releases the stage and skin, stops and releases the music, and releases the four sounds.
        stage.dispose();
        stage.clear();
        music.stop();
        music.dispose();
        skin.dispose();

        blockSound1.dispose();
        blockSound2.dispose();
        blockSound3.dispose();
        congratsSound.dispose();
    }
}
