/*
 * Stand-in for Umeng's update SDK, whose server can't be had here. It reads the real network
 * state and answers the listener on the main thread as a server that knows no newer version:
 * 3 with no network, 2 when only wifi is allowed and the network isn't wifi, else 1.
 */
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;
    private static boolean onlyWifi = true;

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void setUpdateOnlyWifi(boolean wifiOnly) {
        onlyWifi = wifiOnly;
    }

    public static void forceUpdate(Context context) {
        check(context);
    }

    public static void silentUpdate(Context context) {
        check(context);
    }

    private static void check(Context context) {
        ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        final int status;
        if (network == null || !network.isConnected()) {
            status = 3;
        } else if (onlyWifi && network.getType() != ConnectivityManager.TYPE_WIFI) {
            status = 2;
        } else {
            status = 1;
        }
        final UmengUpdateListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onUpdateReturned(status, null);
                }
            });
        }
    }
}
