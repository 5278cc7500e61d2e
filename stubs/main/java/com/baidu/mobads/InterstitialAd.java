/*
 * Stand-in for Baidu's ads SDK, which can't be had here: a load makes the interstitial ready;
 * showing it logs that it was shown and leaves it not ready until the next load.
 */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "BaiduInterstitialAd";
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void loadAd() {
        Log.i(TAG, "loaded");
        ready = true;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        Log.i(TAG, "shown");
        ready = false;
    }
}
