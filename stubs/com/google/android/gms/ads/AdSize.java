// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads): only the banner height is
// kept, as the stand-in banner fills its container's width.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
