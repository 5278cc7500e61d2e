/*
 * Holds the fixed 720 by 1280 layout size in which subclass screens place their actors.
 */
package ast.game.dots.screens;

public class CommonScreen {

    protected static int WIDTH = 720;
    protected static int HEIGHT = 1280;
}
