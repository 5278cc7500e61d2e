/*
 * Every test first resets static state and the random seed, then starts MainActivity. For screen
 * tests, NoopGL replaces GL and AndroidGraphics is driven by hand. The input helpers send
 * MotionEvents through the libGDX view with a frame before and after, so the queued input is
 * handled inside a render. Private fields are read by reflection, so renaming a field in the game
 * breaks these tests only at run time.
 */
package ast.game.dots;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import ast.game.dots.actors.GameEngine;
import ast.game.dots.host.NoopGL;
import ast.game.utils.AdImpl;
import ast.game.utils.AppUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import static org.junit.Assert.fail;

/**
 * Starts MainActivity under Robolectric and, for the screen tests, does the GL surface's part:
 * the surface change that creates the game, then one frame per input.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHostTest {
    /**
     * The surface size passed to onSurfaceChanged; touch flips y against HEIGHT.
     */
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;
    /**
     * Centres of the start screen's icons and play button, and of the score screen's again.
     */
    public static final int ICON_Y = 682;
    public static final int TIMER_X = 251;
    public static final int STEP_X = 360;
    public static final int INFINITE_X = 468;
    public static final int PLAY_X = 360;
    public static final int PLAY_Y = 549;
    public static final int AGAIN_X = 360;
    public static final int AGAIN_Y = 230;

    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    private NoopGL.Both gl;

    @Before
    public void resetHost() throws Exception {
        // The tests run on the JVM without libGDX's native libraries.
        GdxNativesLoader.disableNativesLoading = true;
        // AdImpl and AppUtils keep their singleton and counter in statics across tests.
        setStatic(AdImpl.class, "mInstance", null);
        setStatic(AppUtils.class, "mFullAdCount", 0);
        // The same boards on every run.
        MathUtils.random.setSeed(7);
        // Every media source reports a 1000 ms duration and no preparation delay, so the screens'
        // music can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * getDeclaredField looks only at the object's runtime class, so a field inherited from a
     * superclass is not found.
     */
    protected static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Counts log lines under the tag that start with the prefix; the log gathers over the whole
     * test, so counts are cumulative.
     */
    protected static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.startsWith(message)).count();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected MainActivity start() {
        // setup drives the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what start-up posted to the main looper before the test goes on.
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected DotsGame startGame() {
        start();
        // NoopGL is installed as both Gdx.gl and Gdx.gl10, since there is no real GL under
        // Robolectric.
        gl = NoopGL.create();
        Gdx.gl = gl;
        Gdx.gl10 = gl;
        graphics().onSurfaceChanged(gl, WIDTH, HEIGHT);
        // One frame renders the start screen, so its camera is set before any touch.
        frame();
        return (DotsGame) Gdx.app.getApplicationListener();
    }

    protected Screen screen() {
        return ((DotsGame) Gdx.app.getApplicationListener()).getScreen();
    }

    private static AndroidGraphics graphics() {
        return (AndroidGraphics) Gdx.graphics;
    }

    protected void frame() {
        graphics().onDrawFrame(gl);
    }

    /**
     * One touch event at stage coordinates (y up) between two frames, as frames run all the time
     * on a device: the camera of a new screen is set up in its first render.
     */
    protected void touch(int action, float x, float y) {
        frame();
        long now = SystemClock.uptimeMillis();
        // Android's y grows downward, so stage y is flipped: the play button at y 549 becomes 1280
        // - 549 = 731.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        graphics().getView().dispatchTouchEvent(event);
        event.recycle();
        frame();
    }

    protected void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    protected void pressBack() {
        // A key down with no key up, which is all GameScreen acts on; the frame lets the round
        // end.
        graphics().getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /**
     * A touch event on the dot at (column, row) of the current round's board.
     */
    protected void touchDot(int action, int column, int row) throws Exception {
        GameEngine engine = (GameEngine) field(screen(), "engine");
        // Aims at the cell's centre; column 2, row 1 is the engine's x + 250, y + 150.
        touch(action, engine.getX() + column * GameEngine.CELL + GameEngine.CELL / 2,
            engine.getY() + row * GameEngine.CELL + GameEngine.CELL / 2);
    }

    /**
     * Presses the first dot, drags through the others and releases on the last; the dots are
     * given as column, row pairs.
     */
    protected void drag(int... cells) throws Exception {
        for (int i = 0; i < cells.length; i += 2) {
            touchDot(i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, cells[i], cells[i + 1]);
        }
        // The release lands on the last dot, though GameEngine's touchUp ignores the position.
        touchDot(MotionEvent.ACTION_UP, cells[cells.length - 2], cells[cells.length - 1]);
    }

    /**
     * Clears two same-coloured neighbours of the current round's board.
     */
    protected void clearPair() throws Exception {
        // The board is scanned column by column from the bottom, checking the dot above before the
        // one to the right, so the first pair found in that order is dragged.
        int[][] board = (int[][]) field(field(screen(), "engine"), "board");
        for (int c = 0; c < GameEngine.COLS; c++) {
            for (int r = 0; r < GameEngine.ROWS; r++) {
                if (r + 1 < GameEngine.ROWS && board[c][r] == board[c][r + 1]) {
                    drag(c, r, c, r + 1);
                    return;
                }
                if (c + 1 < GameEngine.COLS && board[c][r] == board[c + 1][r]) {
                    drag(c, r, c + 1, r);
                    return;
                }
            }
        }
        fail("no two same-coloured neighbours on the board");
    }
}
