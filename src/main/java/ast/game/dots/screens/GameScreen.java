/*
 * Each render clears the screen, updates the camera, and advances the stage. It then refreshes the
 * labels from the engine, draws, and finally checks isOver. At the end of a round the score is
 * saved under the mode's keys and DotsGame swaps in ScoreScreen. That swap disposes this screen,
 * which gives the back key back and frees the stage, font and scenery.
 */
package ast.game.dots.screens;

import ast.game.dots.DotsGame;
import ast.game.dots.actors.GameEngine;
import ast.game.dots.actors.Scenery;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * One round: the board over the scenery, with the score and the moves or seconds left above it.
 * When the round is over the score is stored and the score screen follows.
 */
public class GameScreen extends CommonScreen implements Screen {
    private final DotsGame game;
    private final GameEngine.Mode mode;
    private Stage stage;
    private GameEngine engine;
    private Scenery scenery;
    private BitmapFont font;
    private Label scoreLabel;
    private Label leftLabel;

    public GameScreen(DotsGame game, GameEngine.Mode mode) {
        this.game = game;
        this.mode = mode;
        // Built at the device size; resize then fixes the viewport at WIDTH by HEIGHT.
        stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);
        // From here on the stage takes all input, in place of whatever processor the previous
        // screen set.
        Gdx.input.setInputProcessor(stage);
        // Back ends the round; it is caught on this screen only.
        Gdx.input.setCatchBackKey(true);
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode != Input.Keys.BACK) {
                    return false;
                }
                // end only sets a flag; the screen changes at the end of the next render, not
                // inside this key event.
                engine.end();
                return true;
            }
        });

        scenery = new Scenery(WIDTH, HEIGHT, stage.getCamera());
        engine = new GameEngine(mode, scenery);
        // Centred across the stage, with the board's bottom edge at y 300.
        engine.setPosition((WIDTH - engine.getWidth()) / 2, 300);

        font = new BitmapFont(Gdx.files.internal("Josefin_Sans_Bold.fnt"), false);
        // Both labels share this scaled font, so dispose frees it once.
        font.setScale(2);
        scoreLabel = new Label("", new Label.LabelStyle(font, Color.BLACK));
        scoreLabel.setPosition(60, HEIGHT - 200);
        leftLabel = new Label("", new Label.LabelStyle(font, Color.BLACK));
        leftLabel.setPosition(WIDTH / 2 + 60, HEIGHT - 200);

        // The actors are added in drawing order: scenery behind the board, and the labels last on
        // top.
        stage.addActor(scenery);
        stage.addActor(engine);
        stage.addActor(scoreLabel);
        stage.addActor(leftLabel);
    }

    /**
     * Puts the score into the mode's five stored scores, highest first; the lowest drops out.
     */
    static void saveScore(Preferences prefs, GameEngine.Mode mode, int score) {
        // With 500, 400, 300, 200, 10 stored and a score of 450, slot 1 takes 450 and carries 400
        // down; each later slot takes the carried value, and 10 falls out. A missing key reads 0,
        // and a tie never displaces, so a score of 0 writes nothing.
        for (int i = 0; i < 5; i++) {
            // Keys use the enum name, such as ENDLESS_score_0, which is what ScreensTest writes
            // directly.
            String key = mode + "_score_" + i;
            int stored = prefs.getInteger(key, 0);
            if (score > stored) {
                prefs.putInteger(key, score);
                score = stored;
            }
        }
        // flush writes the puts out; without it they might not be persisted.
        prefs.flush();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        // Updated each frame, so the gutter shift made in resize takes effect.
        stage.getCamera().update();
        stage.act(delta);
        // The labels are read after act, so they show this frame's score and time; ENDLESS leaves
        // leftLabel empty.
        scoreLabel.setText("SCORE " + engine.getScore());
        if (mode == GameEngine.Mode.MOVES) {
            leftLabel.setText("MOVES " + engine.getLeft());
        } else if (mode == GameEngine.Mode.TIMED) {
            leftLabel.setText("TIME " + engine.getLeft());
        }
        stage.draw();

        // Moving on last, so that this stage is not used after newScreen has disposed it.
        if (engine.isOver()) {
            saveScore(Gdx.app.getPreferences("GAME_DATA"), mode, engine.getScore());
            game.newScreen(new ScoreScreen(game, mode, engine.getScore()));
        }
    }

    @Override
    public void resize(int width, int height) {
        // The same letterboxing as the other screens.
        stage.setViewport(WIDTH, HEIGHT, true);
        // true keeps the aspect ratio and leaves gutters; shifting the camera by them puts stage
        // 0,0 at the corner of the visible area.
        stage.getCamera().translate(-(stage.getGutterWidth()), -(stage.getGutterHeight()), 0);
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
        // Once the round is gone, the back key is no longer caught.
        Gdx.input.setCatchBackKey(false);
        stage.dispose();
        font.dispose();
        scenery.dispose();
    }
}
