// Part of the stand-in for Google Mobile Ads (no such class in the real SDK): what the ad stand-ins
// share. Loads are answered on the main thread; a load fails when the device has no active network.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdServing {
    /** Reward granted by a shown rewarded ad: the coins the app adds for one watched video. */
    private static final int REWARD_AMOUNT = 15;
    private static final String REWARD_TYPE = "coins";

    private AdServing() {
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static LoadAdError noNetworkError() {
        return new LoadAdError("Network error: no active network connection");
    }

    /** Answers a full-screen ad load on the main thread: the ad when online, an error otherwise. */
    public static <T> void deliver(Context context, AdLoadCallback<T> callback, T ad) {
        boolean online = isOnline(context);
        onMainThread(() -> {
            if (online) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(noNetworkError());
            }
        });
    }

    public static RewardItem reward() {
        return new RewardItem() {
            @Override
            public int getAmount() {
                return REWARD_AMOUNT;
            }

            @Override
            public String getType() {
                return REWARD_TYPE;
            }
        };
    }

    /** The small "Ad" label a served banner or native ad shows. */
    public static TextView label(Context context, int heightDp) {
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.parseColor("#FFF3C4"));
        label.setGravity(Gravity.CENTER);
        label.setMinHeight(Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        return label;
    }
}
