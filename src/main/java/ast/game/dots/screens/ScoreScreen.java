/*
 * Shows the result of a finished round: the mode title, the round's score, the player's five
 * stored scores for that mode beside five fixed name and score pairs for the same mode, and a
 * notice chosen by comparing the score with the stored ones. The constructor does all the work in
 * order. It reads preferences through initScoreBundle, builds every label from the lists that
 * method fills, adds them to one stage that also takes input, and starts looping music. render
 * then clears to white, advances and draws the stage, and draws a thin divider between the two
 * columns. Touching the replay image starts a new GameScreen in the same mode.
 */
package ast.game.dots.screens;

import ast.game.dots.DotsGame;
import ast.game.dots.actors.GameEngine;
import ast.game.dots.utils.Assets;
import ast.game.dots.utils.TextureUtil;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Align;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScoreScreen extends CommonScreen implements Screen {
    private final DotsGame game;
    private Stage stage;
    /**
     * Preferences store named GAME_DATA; in this class it is only read, inside initScoreBundle.
     */
    private Preferences mSp;
    private final int score;
    private GameEngine.Mode gameMode;
    private BitmapFont font1,font2,font3,font4;
    private Skin skin = new Skin(Gdx.files.internal("uiskin.json"));
    private Image againActor;
    private Music music;
    /**
     * Default notice text; initScoreBundle replaces it on every branch before noticeLabel reads it
     * in the constructor.
     */
    private String mNotice = "Come On!";

    /**
     * The player's five stored scores for gameMode as strings, index i read from the key ending in
     * _score_i; filled by initScoreBundle.
     */
    private List<String> mScoreList;
    /**
     * Fixed per-mode name lists shown in the right column. Only TIMED, MOVES and ENDLESS have
     * entries, each with five names, and the constructor reads indexes 0 to 4.
     */
    private HashMap<GameEngine.Mode, List<String>> mNamesMap;
    /**
     * Fixed per-mode score strings, paired by index with the names in mNamesMap.
     */
    private HashMap<GameEngine.Mode, List<String>> mScoresMap;

    private Texture texture;

    public ScoreScreen(DotsGame game, GameEngine.Mode mode, int score) {
        this.game = game;
        this.gameMode = mode;
        this.score = score;

        stage = new Stage();
        // The stage becomes the input processor so the replay image's listener receives touches.
        Gdx.input.setInputProcessor(stage);

        mSp = Gdx.app.getPreferences("GAME_DATA");
        // Must run before any label below is built, since the labels read mScoreList, mNamesMap,
        // mScoresMap and mNotice.
        initScoreBundle();

        font1 = new BitmapFont(Gdx.files.internal("Josefin_Sans_Bold.fnt"), false);
        font1.setScale(1);
        font2 = new BitmapFont(Gdx.files.internal("Josefin_Sans_Red.fnt"), false);
        //title
        final Label labelTitle = new Label(mode+"  MODE", new Label.LabelStyle(font1, Color.RED));
        labelTitle.setAlignment(Align.center);
        labelTitle.setSize(labelTitle.getWidth(),labelTitle.getHeight());
        // Centered horizontally in the 720-wide space: a 240-wide label gets x = (720 - 240) / 2 =
        // 240. The y value places it 148 below the top.
        labelTitle.setPosition((WIDTH-labelTitle.getWidth())/2, HEIGHT-148);
        //your score
        final Label labelScore = new Label(String.valueOf(score), new Label.LabelStyle(font2, Color.RED));
        labelScore.setAlignment(Align.center);
        labelScore.setSize(labelScore.getWidth(),labelScore.getHeight());
        labelScore.setPosition((WIDTH-labelScore.getWidth())/2, HEIGHT-496);

        font3 = new BitmapFont(Gdx.files.internal("Josefin_Sans.fnt"), false);
        font4 = new BitmapFont(Gdx.files.internal("Josefin_Sans_Bold.fnt"), false);
        font4.setScale(0.9f);
        // Left column rows step down 60 units each (y 564, 504, 444, 384, 324). Each score sits at
        // x 206, 16 units below its "you" label at x 96.
        final Label youLabel1 = new Label("you",new Label.LabelStyle(font3,Color.BLACK));
        youLabel1.setAlignment(Align.center);
        youLabel1.setPosition(96, 564);
        final Label youScore1 = new Label(mScoreList.get(0),new Label.LabelStyle(font4,Color.BLACK));
        youScore1.setAlignment(Align.center);
        youScore1.setPosition(206,548);

        final Label youLabel2 = new Label("you",new Label.LabelStyle(font3,Color.BLACK));
        youLabel2.setAlignment(Align.center);
        youLabel2.setPosition(96, 504);
        final Label youScore2 = new Label(mScoreList.get(1),new Label.LabelStyle(font4,Color.BLACK));
        youScore2.setAlignment(Align.center);
        youScore2.setPosition(206,488);

        final Label youLabel3 = new Label("you",new Label.LabelStyle(font3,Color.BLACK));
        youLabel3.setAlignment(Align.center);
        youLabel3.setPosition(96, 444);
        final Label youScore3 = new Label(mScoreList.get(2),new Label.LabelStyle(font4,Color.BLACK));
        youScore3.setAlignment(Align.center);
        youScore3.setPosition(206,428);

        final Label youLabel4 = new Label("you",new Label.LabelStyle(font3,Color.BLACK));
        youLabel4.setAlignment(Align.center);
        youLabel4.setPosition(96, 384);
        final Label youScore4 = new Label(mScoreList.get(3),new Label.LabelStyle(font4,Color.BLACK));
        youScore4.setAlignment(Align.center);
        youScore4.setPosition(206,368);

        final Label youLabel5 = new Label("you",new Label.LabelStyle(font3,Color.BLACK));
        youLabel5.setAlignment(Align.center);
        youLabel5.setPosition(96, 324);
        final Label youScore5 = new Label(mScoreList.get(4),new Label.LabelStyle(font4,Color.BLACK));
        youScore5.setAlignment(Align.center);
        youScore5.setPosition(206,308);


        // Right column mirrors the left one at x 408 and 572, taking row i from index i of the
        // fixed lists for gameMode. A mode without an entry in the maps would make get return null
        // here.
        final Label globalLabel1 = new Label(mNamesMap.get(gameMode).get(0),new Label.LabelStyle(font3,Color.BLACK));
        globalLabel1.setAlignment(Align.center);
        globalLabel1.setPosition(408, 564);
        final Label globalScore1 = new Label(mScoresMap.get(gameMode).get(0),new Label.LabelStyle(font4,Color.BLACK));
        globalScore1.setAlignment(Align.center);
        globalScore1.setPosition(572,548);

        final Label globalLabel2 = new Label(mNamesMap.get(gameMode).get(1),new Label.LabelStyle(font3,Color.BLACK));
        globalLabel2.setAlignment(Align.center);
        globalLabel2.setPosition(408, 504);
        final Label globalScore2 = new Label(mScoresMap.get(gameMode).get(1),new Label.LabelStyle(font4,Color.BLACK));
        globalScore2.setAlignment(Align.center);
        globalScore2.setPosition(572,488);

        final Label globalLabel3 = new Label(mNamesMap.get(gameMode).get(2),new Label.LabelStyle(font3,Color.BLACK));
        globalLabel3.setAlignment(Align.center);
        globalLabel3.setPosition(408, 444);
        final Label globalScore3 = new Label(mScoresMap.get(gameMode).get(2),new Label.LabelStyle(font4,Color.BLACK));
        globalScore3.setAlignment(Align.center);
        globalScore3.setPosition(572,428);

        final Label globalLabel4 = new Label(mNamesMap.get(gameMode).get(3),new Label.LabelStyle(font3,Color.BLACK));
        globalLabel4.setAlignment(Align.center);
        globalLabel4.setPosition(408, 384);
        final Label globalScore4 = new Label(mScoresMap.get(gameMode).get(3),new Label.LabelStyle(font4,Color.BLACK));
        globalScore4.setAlignment(Align.center);
        globalScore4.setPosition(572,368);

        final Label globalLabel5 = new Label(mNamesMap.get(gameMode).get(4),new Label.LabelStyle(font3,Color.BLACK));
        globalLabel5.setAlignment(Align.center);
        globalLabel5.setPosition(408, 324);
        final Label globalScore5 = new Label(mScoresMap.get(gameMode).get(4),new Label.LabelStyle(font4,Color.BLACK));
        globalScore5.setAlignment(Align.center);
        globalScore5.setPosition(572,308);

        //游戏再来的Label
        againActor = new Image(Assets.againGameRegion);
        // WIDTH / 2 is integer division giving 360, and half the image width is subtracted to
        // center it; the button sits 182 units above the bottom.
        againActor.setPosition((WIDTH / 2) - againActor.getWidth() / 2, 182);
        againActor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                againActor.setScale(1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                againActor.setScale(1.0f);
                game.newScreen(new GameScreen(game, gameMode));
                Assets.showFullAd(true);
            }
        });

        final Label noticeLabel = new Label(mNotice,new Label.LabelStyle(font4,Color.RED));
        noticeLabel.setAlignment(Align.center);
        // Starts at y 1344, 64 units above the top, out of view. The sequence added below drops it
        // to 672 over 0.6 s, raises it to 708 over 0.2 s and settles it at 696 over 0.1 s, a 0.9 s
        // bounce with x kept centered.
        noticeLabel.setPosition((WIDTH-noticeLabel.getWidth())/2,HEIGHT+64);

        stage.addActor(labelTitle);
        stage.addActor(labelScore);

        stage.addActor(youLabel1);
        stage.addActor(youLabel2);
        stage.addActor(youLabel3);
        stage.addActor(youLabel4);
        stage.addActor(youLabel5);

        stage.addActor(youScore1);
        stage.addActor(youScore2);
        stage.addActor(youScore3);
        stage.addActor(youScore4);
        stage.addActor(youScore5);

        stage.addActor(globalLabel1);
        stage.addActor(globalScore1);
        stage.addActor(globalLabel2);
        stage.addActor(globalScore2);
        stage.addActor(globalLabel3);
        stage.addActor(globalScore3);
        stage.addActor(globalLabel4);
        stage.addActor(globalScore4);
        stage.addActor(globalLabel5);
        stage.addActor(globalScore5);

        // The stage draws actors in the order added, so the notice and replay image are drawn over
        // the score labels.
        stage.addActor(noticeLabel);
        stage.addActor(againActor);

        //notice label action animation
        noticeLabel.addAction(
            Actions.sequence(
                Actions.moveTo((WIDTH-noticeLabel.getWidth())/2, 672, 0.6f),
                Actions.moveTo((WIDTH-noticeLabel.getWidth())/2, 708, 0.2f),
                Actions.moveTo((WIDTH-noticeLabel.getWidth())/2, 696, 0.1f))
        );

        // Loops at 60 percent volume until dispose releases it.
        music = Gdx.audio.newMusic(Gdx.files.internal("data/Music_Theme_Space.mp3"));
        music.setLooping(true);
        music.setVolume(0.6f);
        music.play();
    }

    /**
     * Reads the five stored scores for gameMode, using 0 for any missing key, picks mNotice, and
     * fills the fixed name and score maps. Keys join the mode's string form, _score_ and the
     * index. A mode printing as TIMED reads TIMED_score_0 through TIMED_score_4.
     */
    private void initScoreBundle() {
        mScoreList = new ArrayList<String>();
        for (int i = 0; i < 5; i++) {
            mScoreList.add(mSp.getInteger(gameMode+"_score_"+i, 0)+"");
        }

        // Index 0 is treated as the best stored score and index 4 as the fifth; parsing cannot
        // fail since every string came from an int. With stored 500, 400, 300, 200, 100: a score
        // of 500 or more gives New High Score!, 250 falls to the last branch, and 90 gives Come
        // On,Again!. With nothing stored, every entry is 0, so any score of 0 or more counts as a
        // new high score.
        if(score >= Integer.valueOf(mScoreList.get(0))) {
            mNotice = "New High Score!";
        } else if(score < Integer.valueOf(mScoreList.get(4))) {
            mNotice = "Come On,Again!";
        } else {
            mNotice = "You Beated Yourself!";
        }

        // Fixed lists of five per mode, each in descending score order and paired by index with
        // the score lists below.
        ArrayList<String> timedNames = new ArrayList<String>();
        timedNames.add("Alex");
        timedNames.add("Candi");
        timedNames.add("Player1");
        timedNames.add("Jackson");
        timedNames.add("Lynnnn");

        ArrayList<String> movedNames = new ArrayList<String>();
        movedNames.add("Cannon");
        movedNames.add("Lionel");
        movedNames.add("Gung");
        movedNames.add("Lucas");
        movedNames.add("Candi");

        ArrayList<String> infinityNames = new ArrayList<String>();
        infinityNames.add("Abby");
        infinityNames.add("Jasmine");
        infinityNames.add("Deborah");
        infinityNames.add("Vanessa");
        infinityNames.add("Candi");

        ArrayList<String> timedScores = new ArrayList<String>();
        timedScores.add("864");
        timedScores.add("842");
        timedScores.add("840");
        timedScores.add("748");
        timedScores.add("746");

        ArrayList<String> movedScores = new ArrayList<String>();
        movedScores.add("1064");
        movedScores.add("1042");
        movedScores.add("988");
        movedScores.add("936");
        movedScores.add("916");

        ArrayList<String> infinityScores = new ArrayList<String>();
        infinityScores.add("8898");
        infinityScores.add("7990");
        infinityScores.add("7034");
        infinityScores.add("7004");
        infinityScores.add("6862");

        // Keyed by mode; only these three modes get entries.
        mNamesMap = new HashMap<GameEngine.Mode, List<String>>();
        mNamesMap.put(GameEngine.Mode.TIMED, timedNames);
        mNamesMap.put(GameEngine.Mode.MOVES, movedNames);
        mNamesMap.put(GameEngine.Mode.ENDLESS, infinityNames);

        mScoresMap = new HashMap<GameEngine.Mode, List<String>>();
        mScoresMap.put(GameEngine.Mode.TIMED, timedScores);
        mScoresMap.put(GameEngine.Mode.MOVES, movedScores);
        mScoresMap.put(GameEngine.Mode.ENDLESS, infinityScores);
    }

    @Override
    public void render(float delta) {
        // Clears to white each frame, then updates the camera so the gutter shift from resize
        // applies before acting and drawing.
        Gdx.gl.glClearColor(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, Color.WHITE.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.getCamera().update();
        stage.act(delta);
        stage.draw();

        // After the stage is drawn, a separate batch pass stretches the texture from
        // TextureUtil.createSquare(Color.BLACK) to 2 by 264 at (345, 326). This forms a divider
        // from y 326 to 590 between the left and right columns.
        stage.getSpriteBatch().begin();
        stage.getSpriteBatch().draw(TextureUtil.createSquare(Color.BLACK),345,326,2,264);
        stage.getSpriteBatch().end();
    }

    @Override
    public void resize(int width, int height) {
        // Fits the fixed 720 by 1280 space to the window while keeping its aspect ratio. It then
        // moves the camera back by the gutter sizes the stage computed, so every position above
        // stays in that fixed space whatever the window size.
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
        // Releases the stage, the music, the skin and the four fonts created in the constructor.
        stage.dispose();
        stage.clear();
        music.dispose();
        skin.dispose();
        font1.dispose();
        font2.dispose();
        font3.dispose();
        font4.dispose();
    }

}
