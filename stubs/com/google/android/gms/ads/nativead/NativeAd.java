// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads): a native ad with
// no assets; TemplateView shows it as an "Ad" label.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    /** Holds no resources, so there is nothing to release. */
    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
