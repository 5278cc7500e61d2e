/*
 * Android entry point that starts the libGDX game and forwards each lifecycle step to AppUtils,
 * always after the libGDX backend has handled that step.
 */
package ast.game.dots;

import android.os.Bundle;

import ast.game.utils.AppUtils;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The launcher activity: hands the game to libGDX, then sets up the Android glue. The banner goes
 * into the content view, so AppUtils.onCreate runs after initialize has set it.
 */
public class MainActivity extends AndroidApplication {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener given here is the one GameHostTest later reads back through
        // Gdx.app.getApplicationListener.
        initialize(new DotsGame(), false);
        AppUtils.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppUtils.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.onDestroy();
    }
}
