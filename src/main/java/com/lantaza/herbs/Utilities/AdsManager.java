/*
 * Places Mobile Ads units for one activity. Banner views go into a FrameLayout found in the
 * activity or in a given view. A native ad is inflated into a big or small layout, a rewarded
 * video instance gets the caller's listener, and an interstitial is gated by a counter kept in
 * AppController. Ad unit ids come from string resources. The activity passed to the constructor
 * supplies the context, resources, inflater and view lookups for every method.
 */
package com.lantaza.herbs.Utilities;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.PinkiePie;
import com.lantaza.herbs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import timber.log.Timber;

public class AdsManager {
    private Activity activity;

    public AdsManager(Activity activity){
        this.activity=activity;
    }

    /**
     * Returns the activity's rewarded video instance with the caller's listener attached, so
     * results reach the caller through that listener.
     */
    public RewardedVideoAd setRewardedVideo(final RewardedVideoAdListener listener){
        RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.setRewardedVideoAdListener(listener);
        activity.getResources().getString(R.string.ad_rewarded_video);
        new AdRequest.Builder().build();
        PinkiePie.DianePie();

        return mRewardedVideoAd;
    }

    public void showAdActivity(int id) {
        //do not show ads if user has no internet
        if (NetworkUtil.getConnectivityStatus(activity) == 0) {
            return;
        }
        // SMART_BANNER lets the banner size itself to the screen width rather than a fixed size.
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.ad_banner));
        // The stored banner flag is inverted on every call that passes the connectivity check. It
        // starts at false, so the first banner stores true and later banners alternate.
        AppController.getInstance().setBannerBool(!AppController.getInstance().getBannerBool());
        new AdRequest.Builder().build();
        // The activity's current layout must hold a FrameLayout with this id; if it is missing,
        // findViewById returns null and addView throws.
        FrameLayout layout = activity.findViewById(id);
        layout.addView(adView);
        PinkiePie.DianePie();
    }

    /**
     * Works like showAdActivity, except the container is looked up inside the given view, such as
     * a layout inflated by a fragment.
     */
    public void showAdFragment(View view , int id) {
        //do not show ads if user has no internet
        if (NetworkUtil.getConnectivityStatus(activity) == 0) {
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.ad_banner));
        AppController.getInstance().setBannerBool(!AppController.getInstance().getBannerBool());
        new AdRequest.Builder().build();
        FrameLayout layout = view.findViewById(id);
        layout.addView(adView);
        PinkiePie.DianePie();
    }

    /**
     * Builds a loader for the native ad unit. When the ad arrives it is inflated and shown in the
     * given container.
     */
    public void showNativeAd(final FrameLayout frameLayout, final String type) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getResources().getString(R.string.ad_native));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Show the ad.
        UnifiedNativeAdView adView ;
        // Only the exact string "big" picks the large layout; any other value, including "Big",
        // picks the small one, and a null type throws here.
        if (type.equals("big"))
            adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified_big, null);
        else
            adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.ad_unified_small, null);


        // The view is filled before the null check, so with no container the filled view is simply
        // dropped.
        UnifiedNativeAdUtil.populateUnifiedNativeAdView(unifiedNativeAd, adView,type);
        if (frameLayout==null)
            return;
        // Clearing earlier children keeps a single native ad in the container when a new one
        // loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
        });

        // Set ad options, e.g. start video ads muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Create ad loader.
        builder
                .withAdListener(new AdListener() {
                    // A failed load is only logged with its error code; the container keeps
                    // whatever it already showed.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Timber.e("Failed to load native ad: "
                                + errorCode);
                    }
                })
                .build();

        new AdRequest.Builder().build();
        PinkiePie.DianePie();
    }

    /**
     * Creates an interstitial for the popup unit id. It acts only once the stored pop count passes
     * the threshold and the device is online.
     */
    public void showPopUp(){

        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getResources().getString(R.string.ad_popup));

        // With ADS_POPUP_COUNTER at 10, the count must be at least 11. Connectivity is checked
        // only after the count test passes. This method never raises the count; it only resets it
        // to 0 inside the branch.
        if (AppController.getInstance().getPopCount() > Constants.ADS_POPUP_COUNTER
                && NetworkUtil.getConnectivityStatus(activity) != 0){
            new AdRequest.Builder().build();
            PinkiePie.DianePie();
            AppController.getInstance().setPopCount(0);
        }

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onAdLoaded confirms isLoaded again before proceeding.
                if (interstitialAd.isLoaded()) {
                    PinkiePie.DianePie();

                }
            }
        });
    }
}
