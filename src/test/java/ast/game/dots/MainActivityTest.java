/*
 * These launch tests run with no GL. They check that MainActivity registers the game with libGDX,
 * and that the home-screen shortcut broadcast goes out once and is remembered in preferences. They
 * also check that analytics and the update check log along the lifecycle, and that the banner and
 * interstitial pacing follow the locale.
 */
package ast.game.dots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import ast.game.dots.utils.Assets;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class MainActivityTest extends GameHostTest {

    @Test
    public void startHandsTheGameToLibgdxAndRequestsTheShortcutOnce() {
        start();
        // initialize makes the activity itself the libGDX application.
        assertSame(activity, Gdx.app);
        assertTrue(Gdx.app.getApplicationListener() instanceof DotsGame);

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent shortcut = sent.get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
        assertEquals("DotsGame", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals("ast.game.dots:drawable/ic_launcher", icon.resourceName);
        Intent launch = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // This stored flag is what keeps a later launch from broadcasting again.
        assertTrue(activity.getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE).getBoolean("HAS_SHORTCUT", false));

        // A second launch in the same test finds the flag, so the broadcast count stays at 1.
        start();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size());
    }

    @Test
    public void analyticsFollowTheLifecycleAndTheUpdateCheckAnswersWithANetwork() {
        start();
        assertEquals(1, count("UMGameAgent", "init"));
        assertEquals(1, count("UMGameAgent", "onResume"));
        // With a network, the update check's result is logged twice under the tag long on one
        // launch.
        assertEquals(2, count("long", "UmengUpdateAgent Not update"));

        // Pausing reaches AppUtils.onPause through MainActivity.
        controller.pause();
        assertEquals(1, count("UMGameAgent", "onPause"));
    }

    @Test
    public void theUpdateCheckAnswersWithoutANetwork() {
        ConnectivityManager manager =
            (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the check logs its timeout message and never the no-update one.
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        assertEquals(2, count("long", "UmengUpdateAgent Timeout or Unknow"));
        assertEquals(0, count("long", "UmengUpdateAgent Not update"));
    }

    /**
     * The banner must be the content frame's last child, pinned bottom-centre and shorter than a
     * quarter of the frame; callers then check its class to see which ad network was chosen.
     */
    private View banner() {
        FrameLayout content = activity.findViewById(android.R.id.content);
        View banner = content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(content.getHeight(), banner.getBottom());
        assertTrue(banner.getHeight() > 0 && banner.getHeight() < content.getHeight() / 4);
        return banner;
    }

    @Test
    public void googleAdsShowTheInterstitialOnEveryThirdRequest() {
        start();
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);

        // The request counter was zeroed in resetHost, so this test counts from its own first
        // request.
        Assets.showFullAd(true);
        Assets.showFullAd(true);
        idle();
        assertEquals(0, count("InterstitialAd", "shown"));
        Assets.showFullAd(true);
        idle();
        assertEquals(1, count("InterstitialAd", "shown"));

        // The sixth request finds it shown and not ready, so it loads instead; the ninth shows it.
        for (int i = 0; i < 3; i++) {
            Assets.showFullAd(true);
        }
        idle();
        assertEquals(1, count("InterstitialAd", "shown"));
        // Two loads: one before the first show and one made by the sixth request.
        assertEquals(2, count("InterstitialAd", "loaded"));
        for (int i = 0; i < 3; i++) {
            Assets.showFullAd(true);
        }
        idle();
        assertEquals(2, count("InterstitialAd", "shown"));
    }

    @Test
    public void aRelaunchedActivityGetsItsOwnBanner() {
        start();
        // The activity is torn down fully and a new one launched, while AdImpl's static instance
        // is cleared only before each test.
        controller.pause().stop().destroy();
        start();
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseLocaleUsesBaiduAds() {
        start();
        assertTrue(banner() instanceof com.baidu.mobads.AdView);
        for (int i = 0; i < 3; i++) {
            Assets.showFullAd(true);
        }
        idle();
        assertEquals(1, count("BaiduInterstitialAd", "shown"));
        // No line under the first network's interstitial tag shows that only one network is used.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").size() > 0);
    }
}
