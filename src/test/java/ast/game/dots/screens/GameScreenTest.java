package ast.game.dots.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import ast.game.dots.GameHostTest;
import ast.game.dots.actors.GameEngine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.android.AndroidInput;

import org.junit.Test;

import java.lang.reflect.Field;

public class GameScreenTest extends GameHostTest {

    private static boolean backCaught() throws Exception {
        Field catchBack = AndroidInput.class.getDeclaredField("catchBack");
        catchBack.setAccessible(true);
        return catchBack.getBoolean(Gdx.input);
    }

    private SharedPreferences stored() {
        return activity.getSharedPreferences("GAME_DATA", 0);
    }

    @Test
    public void movesEndsAfterThirtyClearingMovesAndStoresTheScore() throws Exception {
        startGame();
        tap(PLAY_X, PLAY_Y);
        for (int i = 0; i < GameEngine.MAX_MOVES - 1; i++) {
            clearPair();
        }
        assertTrue(screen() instanceof GameScreen);
        clearPair();

        assertTrue(screen() instanceof ScoreScreen);
        assertEquals(GameEngine.Mode.MOVES, field(screen(), "gameMode"));
        // Thirty pairs of ten points a dot.
        assertEquals(600, field(screen(), "score"));
        assertEquals(600, stored().getInt("MOVES_score_0", -1));
    }

    @Test
    public void timedEndsAfterSixtySecondsOfPlay() throws Exception {
        startGame();
        tap(TIMER_X, ICON_Y);
        tap(PLAY_X, PLAY_Y);
        clearPair();
        screen().render(GameEngine.MAX_TIME - 1);
        assertTrue(screen() instanceof GameScreen);
        screen().render(1);

        assertTrue(screen() instanceof ScoreScreen);
        assertEquals(GameEngine.Mode.TIMED, field(screen(), "gameMode"));
        assertEquals(20, stored().getInt("TIMED_score_0", -1));
    }

    @Test
    public void endlessEndsOnBackOnly() throws Exception {
        startGame();
        tap(INFINITE_X, ICON_Y);
        tap(PLAY_X, PLAY_Y);
        assertTrue(backCaught());
        screen().render(GameEngine.MAX_TIME * 10);
        for (int i = 0; i < GameEngine.MAX_MOVES; i++) {
            clearPair();
        }
        assertTrue(screen() instanceof GameScreen);

        pressBack();
        assertTrue(screen() instanceof ScoreScreen);
        assertEquals(GameEngine.Mode.ENDLESS, field(screen(), "gameMode"));
        assertEquals(GameEngine.MAX_MOVES * 20, stored().getInt("ENDLESS_score_0", -1));
        assertFalse(backCaught());
    }

    @Test
    public void aScoreGoesIntoTheTopFiveHighestFirst() {
        start();
        Preferences prefs = Gdx.app.getPreferences("GAME_DATA");
        int[] scores = {500, 300, 300, 100, 0};
        for (int i = 0; i < scores.length; i++) {
            prefs.putInteger("TIMED_score_" + i, scores[i]);
        }
        prefs.flush();
        GameScreen.saveScore(prefs, GameEngine.Mode.TIMED, 300);
        GameScreen.saveScore(prefs, GameEngine.Mode.TIMED, 600);
        GameScreen.saveScore(prefs, GameEngine.Mode.TIMED, 50);

        int[] expected = {600, 500, 300, 300, 300};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], stored().getInt("TIMED_score_" + i, -1));
        }
        assertEquals(0, stored().getInt("MOVES_score_0", 0));
    }
}
