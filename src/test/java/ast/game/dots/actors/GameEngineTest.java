/*
 * Each test starts a MOVES round by pressing play with no icon. It then overwrites the engine's
 * package-visible board with a fixed pattern and places colour X by hand, so it knows exactly
 * which dots can join. Touches go through the real listener. The scenery's private fields show
 * what extend reported.
 */
package ast.game.dots.actors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import ast.game.dots.GameHostTest;

import com.badlogic.gdx.graphics.Color;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of a round, on a board laid out here and played with touches through the game.
 */
public class GameEngineTest extends GameHostTest {
    /**
     * Colour 0, which the background pattern never uses, so only cells set to X can form a path.
     */
    private static final int X = 0;

    private GameEngine engine;

    @Before
    public void layBoard() throws Exception {
        startGame();
        tap(PLAY_X, PLAY_Y);
        engine = (GameEngine) field(screen(), "engine");
        // Colours 1 to 4 with no two neighbours alike; each test places colour X itself.
        for (int c = 0; c < GameEngine.COLS; c++) {
            for (int r = 0; r < GameEngine.ROWS; r++) {
                // Horizontal neighbours differ by 1 and vertical ones by 2, modulo 4, so no
                // neighbours match: (0,0) is 1, (1,0) is 2 and (0,1) is 3.
                engine.board[c][r] = 1 + (c + 2 * r) % 4;
            }
        }
    }

    private Object scenery(String name) throws Exception {
        return field(field(engine, "scenery"), name);
    }

    @Test
    public void onlySameColouredOrthogonalNeighboursExtendAPath() throws Exception {
        engine.board[0][0] = X;
        engine.board[1][1] = X;
        engine.board[1][0] = X;
        // A single dot clears nothing and uses no move.
        drag(0, 0);
        assertEquals(0, engine.getScore());
        assertEquals(GameEngine.MAX_MOVES, engine.getLeft());

        // Diagonal, then another colour, then the same colour beside it.
        drag(0, 0, 1, 1, 0, 1, 1, 0);
        // (1,1) is diagonal and (0,1) holds colour 3, so both are ignored; (1,0) joins, and two
        // dots clear for 20.
        assertEquals(20, engine.getScore());
        assertEquals(GameEngine.MAX_MOVES - 1, engine.getLeft());
        // The release has reset the scenery to white.
        assertEquals(Color.WHITE, scenery("mColor"));
    }

    @Test
    public void draggingBackTakesTheLastDotOff() throws Exception {
        engine.board[0][0] = X;
        engine.board[1][0] = X;
        engine.board[2][0] = X;
        touchDot(MotionEvent.ACTION_DOWN, 0, 0);
        touchDot(MotionEvent.ACTION_MOVE, 1, 0);
        touchDot(MotionEvent.ACTION_MOVE, 2, 0);
        assertEquals(GameEngine.COLORS[X], scenery("mColor"));
        // Scenery keeps the size as a float, so the path length 3 reads back as 3f.
        assertEquals(3f, scenery("mSize"));
        // Stepping back onto (1,0) pops (2,0) off the path.
        touchDot(MotionEvent.ACTION_MOVE, 1, 0);
        assertEquals(2f, scenery("mSize"));
        touchDot(MotionEvent.ACTION_UP, 1, 0);
        // Only (0,0) and (1,0) clear, for 20.
        assertEquals(20, engine.getScore());
    }

    @Test
    public void aClosedSquareClearsEveryDotOfItsColour() throws Exception {
        engine.board[0][0] = X;
        engine.board[1][0] = X;
        engine.board[1][1] = X;
        engine.board[0][1] = X;
        engine.board[5][5] = X;
        // The fifth step returns to (0,0) and closes the square, so all five X dots clear, (5,5)
        // included, for 50.
        drag(0, 0, 1, 0, 1, 1, 0, 1, 0, 0);
        assertEquals(50, engine.getScore());
    }

    @Test
    public void dotsAboveFallIntoTheGapsAndNewOnesFillTheTop() throws Exception {
        engine.board[2][1] = X;
        engine.board[2][2] = X;
        int[][] before = new int[GameEngine.COLS][];
        for (int c = 0; c < GameEngine.COLS; c++) {
            before[c] = engine.board[c].clone();
        }
        drag(2, 1, 2, 2);

        // Row 0 lies below the gap and keeps its dot.
        assertEquals(before[2][0], engine.board[2][0]);
        for (int r = 1; r < GameEngine.ROWS - 2; r++) {
            // Rows 3 to 5 fall two places, to rows 1 to 3.
            assertEquals(before[2][r + 2], engine.board[2][r]);
        }
        for (int r = GameEngine.ROWS - 2; r < GameEngine.ROWS; r++) {
            // Rows 4 and 5 get new random colours, so only their range is checked.
            assertTrue(engine.board[2][r] >= 0 && engine.board[2][r] < GameEngine.COLORS.length);
        }
        for (int c = 0; c < GameEngine.COLS; c++) {
            if (c != 2) {
                assertArrayEquals(before[c], engine.board[c]);
            }
        }
        assertNotEquals(0, engine.getScore());
    }
}
