/*
 * Application listener that loads the assets once and swaps screens, disposing each replaced
 * screen only after the new one has been set.
 */
package ast.game.dots;

import ast.game.dots.screens.StartScreen;
import ast.game.dots.utils.Assets;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

/**
 * Loads the atlas and opens on the start screen. Screens move on through newScreen.
 */
public class DotsGame extends Game {

    @Override
    public void create() {
        Assets.load();
        setScreen(new StartScreen(this));
    }

    /**
     * Shows the given screen and disposes the one it replaces, which frees its stage and music.
     */
    public void newScreen(Screen screen) {
        // The old screen is fetched before setScreen, which hides it, so it is disposed only after
        // it has stopped being rendered.
        Screen old = getScreen();
        setScreen(screen);
        if (old != null) {
            old.dispose();
        }
    }
}
