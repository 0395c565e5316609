// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): a banner that, once loaded
// while the device is online, shows a small "Ad" label of the banner's height.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.AdServing;

public class AdView extends FrameLayout {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Every ad unit is served the same here, so the id is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        boolean online = AdServing.isOnline(getContext());
        AdServing.onMainThread(() -> {
            if (online) {
                removeAllViews();
                addView(AdServing.label(getContext(), adSize.heightDp),
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        });
    }
}
