package ast.game.dots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
