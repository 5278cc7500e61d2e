/*
 * Touches reach the board through one InputListener: touchDown starts the path, touchDragged
 * extends it and touchUp releases it. A release scores the cleared dots and then calls fill. The
 * path and squareClosed are shared by the listener and draw, and Scenery is told the path's colour
 * and size on every change. act advances the clock in TIMED mode. GameScreen polls getScore,
 * getLeft and isOver every frame.
 */
package ast.game.dots.actors;

import ast.game.dots.utils.TextureUtil;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.IntArray;

/**
 * The board and the rules of a round. The player presses a dot and drags through orthogonal
 * neighbours of the same colour; on release a path of two or more dots is cleared, or every dot of
 * its colour when the path closed a square. The dots above fall into the gaps and new ones fill
 * from the top. The round is over after the mode's limit, or when end() is called.
 */
public class GameEngine extends Actor {

    /**
     * Picks the limit isOver checks: MOVES counts releases, TIMED counts seconds in act, and
     * ENDLESS ends only through end().
     */
    public enum Mode {
        TIMED, MOVES, ENDLESS
    }

    public static final int COLS = 6;
    public static final int ROWS = 6;
    public static final int MAX_MOVES = 30;
    public static final float MAX_TIME = 60;
    /**
     * Side of one cell in the actor's own coordinates, so the board is 600 by 600.
     */
    public static final int CELL = 100;
    /**
     * The dot side and the line thickness are both centred in a cell by (CELL - size) / 2, so a
     * dot sits 30 in from its cell's corner.
     */
    private static final int DOT = 40;
    private static final int LINE = 10;
    private static final int POINTS_PER_DOT = 10;
    /**
     * Marks a cleared cell between release and fill, and a touch off the board in cellAt; colours
     * run from 0 to COLORS.length - 1, so it never clashes with one.
     */
    private static final int EMPTY = -1;
    static final Color[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.ORANGE, Color.MAGENTA};

    /**
     * Colour index of each dot as board[column][row], row 0 at the bottom.
     */
    final int[][] board = new int[COLS][ROWS];
    /**
     * The cells of the path as column * ROWS + row. A closed square ends with the cell it closed
     * on, which then stands in the path twice.
     */
    private final IntArray path = new IntArray();
    /**
     * Set when the last step came back onto a cell already in the path; while it is set the path
     * can only shrink.
     */
    private boolean squareClosed;

    private final Mode mode;
    private final Scenery scenery;
    private int score;
    private int moves;
    private float time;
    /**
     * Set only by end(); the move and time limits are worked out in isOver instead.
     */
    private boolean ended;

    public GameEngine(Mode mode, Scenery scenery) {
        this.mode = mode;
        this.scenery = scenery;
        setSize(COLS * CELL, ROWS * CELL);
        for (int c = 0; c < COLS; c++) {
            for (int r = 0; r < ROWS; r++) {
                // libGDX's random(n) includes n, so all five colour indices can appear.
                board[c][r] = MathUtils.random(COLORS.length - 1);
            }
        }

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning false off the board means this listener does not own the touch, so the
                // drags and release of that touch are not delivered to it.
                int cell = cellAt(x, y);
                if (cell == EMPTY) {
                    return false;
                }
                // A new press drops any old path and square state.
                path.clear();
                path.add(cell);
                squareClosed = false;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                extend(cellAt(x, y));
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                release();
            }
        });
    }

    private int cellAt(float x, float y) {
        if (x < 0 || y < 0 || x >= COLS * CELL || y >= ROWS * CELL) {
            return EMPTY;
        }
        // For x 250, y 130 this gives column 2, row 1, so cell 2 * 6 + 1 = 13; colorOf splits a
        // cell the same way with / and %.
        return (int) (x / CELL) * ROWS + (int) (y / CELL);
    }

    private int colorOf(int cell) {
        return board[cell / ROWS][cell % ROWS];
    }

    private void extend(int cell) {
        // Drags report every move, so staying in the same cell or sliding off the board changes
        // nothing; the size check keeps peek off an empty path.
        if (cell == EMPTY || path.size == 0 || cell == path.peek()) {
            return;
        }
        // The else-if accepts only a Manhattan distance of 1 from the last cell: from cell 13
        // (column 2, row 1), cell 19 gives 1 + 0 = 1 and joins, while the diagonal cell 20 gives 2
        // and is refused.
        int last = path.peek();
        // Backtracking is tested first, so stepping back onto the previous dot is never mistaken
        // for closing a square.
        if (path.size > 1 && cell == path.get(path.size - 2)) {
            // Back onto the previous dot: the last one comes off, and with it any closed square.
            path.pop();
            squareClosed = false;
        } else if (!squareClosed && colorOf(cell) == colorOf(last)
            && Math.abs(cell / ROWS - last / ROWS) + Math.abs(cell % ROWS - last % ROWS) == 1) {
            // Revisiting a cell of the path closes a square; the cell is still added so the
            // closing line is drawn, and from then on squareClosed blocks any growth.
            squareClosed = path.contains(cell);
            path.add(cell);
        } else {
            // A diagonal cell, another colour, or a step after a square leaves both the path and
            // the scenery untouched.
            return;
        }
        if (path.size > 1) {
            // Every cell of the path shares one colour, so colorOf(last) is the path's colour even
            // after a pop; a closed square reports the fixed size 1024 in place of the length.
            scenery.setScenery(COLORS[colorOf(last)], squareClosed ? 1024 : path.size);
        } else {
            // Back to a single dot, the scenery returns to white with size 1, as after a release.
            scenery.setScenery(Color.WHITE, 1);
        }
    }

    private void release() {
        // A single dot is not a move: it is dropped without scoring or counting.
        if (path.size > 1) {
            int color = colorOf(path.first());
            int cleared = 0;
            for (int c = 0; c < COLS; c++) {
                for (int r = 0; r < ROWS; r++) {
                    // With a square, every dot of that colour goes, even dots off the path; the
                    // doubled closing cell counts once, because the board is walked cell by cell.
                    // A four-dot square plus one more dot of its colour clears 5 dots for 50
                    // points.
                    if (squareClosed ? board[c][r] == color : path.contains(c * ROWS + r)) {
                        board[c][r] = EMPTY;
                        cleared++;
                    }
                }
            }
            score += cleared * POINTS_PER_DOT;
            // moves grows in every mode, though only MOVES uses it.
            moves++;
            // fill must follow at once, because draw indexes COLORS by board value and would meet
            // EMPTY.
            fill();
        }
        path.clear();
        squareClosed = false;
        scenery.setScenery(Color.WHITE, 1);
    }

    /**
     * Lets the dots of each column fall into the cleared cells and fills the top with new ones.
     */
    private void fill() {
        for (int c = 0; c < COLS; c++) {
            // to is the next row to take a surviving dot, so each column packs downward in order;
            // clearing rows 1 and 2 moves rows 3 to 5 down to rows 1 to 3 and refills rows 4 and
            // 5.
            int to = 0;
            for (int r = 0; r < ROWS; r++) {
                if (board[c][r] != EMPTY) {
                    board[c][to++] = board[c][r];
                }
            }
            for (; to < ROWS; to++) {
                board[c][to] = MathUtils.random(COLORS.length - 1);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Only TIMED advances the clock, so time stays 0 in the other modes.
        if (mode == Mode.TIMED) {
            time += delta;
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Lines first, so the dots lie on top of them.
        for (int i = 1; i < path.size; i++) {
            int a = path.get(i - 1);
            int b = path.get(i);
            // A segment runs from the lower of the two cells' centred line squares to the upper:
            // between cells (0,0) and (1,0) it is x 45, y 45, width 110, height 10.
            float x = Math.min(a / ROWS, b / ROWS) * CELL + (CELL - LINE) / 2;
            float y = Math.min(a % ROWS, b % ROWS) * CELL + (CELL - LINE) / 2;
            float width = Math.abs(a / ROWS - b / ROWS) * CELL + LINE;
            float height = Math.abs(a % ROWS - b % ROWS) * CELL + LINE;
            // createSquare caches per colour, so asking for a texture per segment and per dot
            // every frame makes no new textures after a colour's first use.
            batch.draw(TextureUtil.createSquare(COLORS[colorOf(a)]), getX() + x, getY() + y, width, height);
        }
        for (int c = 0; c < COLS; c++) {
            for (int r = 0; r < ROWS; r++) {
                // The dot at column 2, row 1 is drawn 230, 130 from the actor's corner, 40 square.
                batch.draw(TextureUtil.createSquare(COLORS[board[c][r]]),
                    getX() + c * CELL + (CELL - DOT) / 2, getY() + r * CELL + (CELL - DOT) / 2, DOT, DOT);
            }
        }
    }

    public int getScore() {
        return score;
    }

    /**
     * Moves or whole seconds left in MOVES and TIMED; ENDLESS has no limit.
     */
    public int getLeft() {
        // In ENDLESS the clock stays 0, so the time branch below returns 60; GameScreen does not
        // show it in that mode.
        if (mode == Mode.MOVES) {
            return MAX_MOVES - moves;
        }
        // Rounds up, so 59.2 seconds used leaves 0.8, shown as 1; past the limit it stays at 0.
        return (int) Math.ceil(Math.max(0, MAX_TIME - time));
    }

    public void end() {
        ended = true;
    }

    public boolean isOver() {
        // Once this is true it stays true, because moves and time only grow.
        return ended || (mode == Mode.MOVES && moves >= MAX_MOVES) || (mode == Mode.TIMED && time >= MAX_TIME);
    }
}
