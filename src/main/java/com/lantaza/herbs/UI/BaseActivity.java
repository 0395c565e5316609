/*
 * Base for the app's screens, giving each the locale wrap from LocaleHelper, toast helpers, a
 * single reusable loading dialog and three ad helpers. Subclasses call showLoading around network
 * calls, showAd with a frame for a banner, showNativeAd when their layout holds a nativeAd
 * template view, and showPopup, for example when a screen is left. The popup relies on a counter
 * in AppController that screens raise. Each ad helper checks NetworkUtil first and does nothing
 * while the status is 0.
 */
package com.lantaza.herbs.UI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lantaza.herbs.R;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.LocaleHelper;
import com.lantaza.herbs.Util.NetworkUtil;
import com.lantaza.herbs.Util.StringUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoading call and reused on every later one.
     */
    Dialog progressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every screen resolves its resources through the context
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    public void showMessage(String msg) {
        // Messages that StringUtils.isEmpty flags are dropped, so callers can pass a server
        // message that may be missing.
        if (!StringUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * type is not used; every call shows the same short plain toast.
     */
    public void showToasty(String msg, String type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be closed by back or by an outside tap, so callers must call
     * showLoading(false) on every result path, success or failure, or it stays up.
     */
    public void showLoading(boolean loading) {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            // getWindow can return null, hence the check before making the backdrop transparent.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // A false call before any true one still builds the dialog and then dismisses it, which
        // has no visible effect.
        if (loading) progressDialog.show();
        else progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog still shown when the screen goes (rotation, close) would leak its window.
        if (progressDialog != null) progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Adds a banner to the frame; nothing is added when offline.
     */
    public void showAd(FrameLayout frameLayout) {
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.ad_native_advanced));
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows an interstitial once the screens counted in the pop count pass ADS_POPUP_COUNTER and
     * the device is online; the count then restarts at 0. Callers do the counting.
     */
    public void showPopup() {
        if (AppController.getInstance().getPopCount() > Constants.ADS_POPUP_COUNTER
                && NetworkUtil.getConnectivityStatus(this) != 0) {
            InterstitialAd.load(this, getString(R.string.ad_native_advanced), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitialAd.show(BaseActivity.this);
                        }
                    });
            // Reset as soon as the load is requested, not when the ad shows, so a failed load
            // still restarts the count.
            AppController.getInstance().setPopCount(0);
        }
    }

    public void showNativeAd() {
        if (NetworkUtil.getConnectivityStatus(this) != 0) {
            // The native ad is requested only inside this callback, after MobileAds reports
            // initialization.
            MobileAds.initialize(this, initializationStatus -> {
                AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.ad_native_advanced))
                        .forNativeAd(nativeAd -> {
                            // The ad can arrive after the screen is gone; it is destroyed then
                            // instead of being bound to a dead view.
                            if (isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            // The layout must contain a TemplateView with id nativeAd; otherwise
                            // findViewById returns null and the next line throws.
                            TemplateView template = findViewById(R.id.nativeAd);
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAd);
                        })
                        .withAdListener(new AdListener() {

                            // Failures are ignored; only a loaded ad makes the template visible,
                            // so it keeps the visibility the layout gave it.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            });
        }
    }
}
