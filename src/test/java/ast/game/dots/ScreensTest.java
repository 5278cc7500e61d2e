/*
 * These tests drive the game only through touches, the back key and frames. They cover the start
 * screen's mode icons and play button, the score screen's stored scores and replay, and texture
 * release across rounds. State is read from private fields, including the music players and sound
 * stream ids, so the screens' field names are part of what these tests rely on.
 */
package ast.game.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.MotionEvent;

import ast.game.dots.actors.GameEngine;
import ast.game.dots.host.NoopGL;
import ast.game.dots.screens.GameScreen;
import ast.game.dots.screens.ScoreScreen;
import ast.game.dots.screens.StartScreen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.IntArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreensTest extends GameHostTest {

    private static boolean visible(Object screen, String name) throws Exception {
        return ((Actor) field(screen, name)).isVisible();
    }

    @Test
    public void startScreenPicksTheModeAndStartsARound() throws Exception {
        startGame();
        StartScreen start = (StartScreen) screen();
        // The screen's music object holds its MediaPlayer in a field named player.
        MediaPlayer menuMusic = (MediaPlayer) field(field(start, "music"), "player");
        assertTrue(menuMusic.isPlaying());

        // While the press is held, the pressed icon's wave shows and the other two stay hidden.
        touch(MotionEvent.ACTION_DOWN, TIMER_X, ICON_Y);
        assertTrue(visible(start, "waveTimer"));
        assertFalse(visible(start, "waveStep"));
        assertFalse(visible(start, "waveInfinite"));
        // One stream id means the press sound played once.
        assertEquals(1, ((IntArray) field(field(start, "blockSound2"), "streamIds")).size);
        touch(MotionEvent.ACTION_UP, TIMER_X, ICON_Y);

        tap(PLAY_X, PLAY_Y);
        assertTrue(screen() instanceof GameScreen);
        assertEquals(GameEngine.Mode.TIMED, field(screen(), "mode"));
        // newScreen disposed the start screen, so its music is no longer playing.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(menuMusic).getState());
    }

    @Test
    public void playWithNoIconPressedStartsMoves() throws Exception {
        startGame();
        // No icon was pressed, so play starts MOVES.
        tap(PLAY_X, PLAY_Y);
        assertEquals(GameEngine.Mode.MOVES, field(screen(), "mode"));
    }

    private List<String> labels() throws Exception {
        List<String> texts = new ArrayList<String>();
        for (Actor actor : ((Stage) field(screen(), "stage")).getActors()) {
            if (actor instanceof Label) {
                texts.add(((Label) actor).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Label texts in stage order: the mode title, this round's score, five fixed "you" labels, the
     * five stored scores, five fixed name and score pairs, and the notice.
     */
    private static List<String> scoreLabels(String notice, String... mine) {
        return Arrays.asList("ENDLESS  MODE", mine[0], "you", "you", "you", "you", "you",
            mine[1], mine[2], mine[3], mine[4], mine[5],
            "Abby", "8898", "Jasmine", "7990", "Deborah", "7034", "Vanessa", "7004", "Candi", "6862", notice);
    }

    @Test
    public void scoreScreenShowsTheStoredScoresAndReplaysTheMode() throws Exception {
        startGame();
        tap(INFINITE_X, ICON_Y);
        tap(PLAY_X, PLAY_Y);
        // Back ends the round at once with a score of 0.
        pressBack();
        assertTrue(screen() instanceof ScoreScreen);
        assertEquals(scoreLabels("New High Score!", "0", "0", "0", "0", "0", "0"), labels());

        tap(AGAIN_X, AGAIN_Y);
        assertEquals(GameEngine.Mode.ENDLESS, field(screen(), "mode"));
        // The scores are written straight to the GAME_DATA shared preferences during the round, so
        // saveScore reads them when the round ends.
        SharedPreferences.Editor stored = activity.getSharedPreferences("GAME_DATA", 0).edit();
        int[] scores = {500, 400, 300, 200, 10};
        for (int i = 0; i < scores.length; i++) {
            stored.putInt("ENDLESS_score_" + i, scores[i]);
        }
        stored.commit();
        pressBack();
        // A score of 0 below all five stored scores gets the "Come On,Again!" notice.
        assertEquals(scoreLabels("Come On,Again!", "0", "500", "400", "300", "200", "10"), labels());

        tap(AGAIN_X, AGAIN_Y);
        // clearPair clears two dots for 20, which beats the 10 in slot 4, so the list becomes 500,
        // 400, 300, 200, 20.
        clearPair();
        pressBack();
        assertEquals(scoreLabels("You Beated Yourself!", "20", "500", "400", "300", "200", "20"), labels());

        idle();
        // The first two Again taps showed no interstitial; the third one below does, matching
        // every third request.
        assertEquals(0, count("InterstitialAd", "shown"));
        MediaPlayer scoreMusic = (MediaPlayer) field(field(screen(), "music"), "player");
        assertTrue(scoreMusic.isPlaying());
        tap(AGAIN_X, AGAIN_Y);
        idle();
        assertEquals(1, count("InterstitialAd", "shown"));
        // Leaving the score screen stops its music as well.
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(scoreMusic).getState());
        assertEquals(GameEngine.Mode.ENDLESS, field(screen(), "mode"));
    }

    @Test
    public void aRoundAndItsScoreScreenReleaseTheirTextures() throws Exception {
        startGame();
        tap(PLAY_X, PLAY_Y);
        pressBack();
        // The score screen's first frame makes its one cached colour.
        frame();
        // The live texture count with this score screen up is the baseline.
        int textures = NoopGL.liveTextures();

        tap(AGAIN_X, AGAIN_Y);
        // A held dot and a few frames make the second round draw its board and scenery before back
        // ends it.
        touchDot(MotionEvent.ACTION_DOWN, 0, 0);
        for (int i = 0; i < 5; i++) {
            frame();
        }
        pressBack();
        assertTrue(screen() instanceof ScoreScreen);
        // The second round and its score screen must leave the live texture count where the first
        // pair left it.
        assertEquals(textures, NoopGL.liveTextures());
    }
}
