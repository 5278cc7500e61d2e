/*
 * Stand-in for Google's ads SDK, which can't be had here: a load makes the interstitial ready;
 * showing it logs that it was shown and leaves it not ready until the next load.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.i(TAG, "ad unit " + adUnitId);
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "loaded");
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        Log.i(TAG, "shown");
        loaded = false;
    }
}
