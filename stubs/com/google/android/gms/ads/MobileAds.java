// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads): initialisation completes
// at once, reported on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.AdServing;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdServing.onMainThread(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
