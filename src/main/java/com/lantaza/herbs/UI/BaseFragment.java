/*
 * Base class for fragments that gives them shared helpers: long toasts, a reusable blocking
 * progress dialog, Glide image loading with a logo fallback, and a native ad shown in a template
 * view. Subclasses supply their layout through onLayoutInflate. The root that comes back is kept
 * in view, which showNativeAd later searches for the ad template. The host activity is captured in
 * onCreate and used by the image and ad helpers, so those helpers need onCreate to have run first,
 * and showNativeAd also needs onCreateView.
 */
package com.lantaza.herbs.UI;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.R;
import com.lantaza.herbs.Util.NetworkUtil;
import com.lantaza.herbs.Util.StringUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public abstract class BaseFragment extends Fragment {
    View view;
    Activity activity;
    Dialog progressDialog;

    /**
     * Asks the subclass for a new instance through provideFragment and attaches an empty Bundle as
     * its arguments.
     */
    public BaseFragment newFragment() {
        Bundle bundle = new Bundle();
        BaseFragment fragment = provideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = onLayoutInflate(inflater, container, savedInstanceState);
        return view;
    }

    public void showMessage(String msg) {
        // Nothing is shown when StringUtils.isEmpty reports the message as empty.
        if (!StringUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
        }
    }

    public void showLoading(boolean loading) {
        // The dialog is built on the first call and reused after that. Because it cannot be
        // cancelled by back or by an outside touch, every showLoading(true) needs a later
        // showLoading(false).
        if (progressDialog == null) {
            progressDialog = new Dialog(getContext());
            if (progressDialog.getWindow() != null) {
                // A transparent window background leaves only the progress_dialog layout visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.progress_dialog);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        if (loading) progressDialog.show();
        else progressDialog.dismiss();
    }

    public void showImage(String url, ImageView view) {
        // Loads with the application context, so the request is not tied to this fragment's
        // lifecycle. A null url loads the logo, and a failed load also falls back to the logo.
        Glide.with(activity.getApplicationContext())
                .asBitmap()
                .error(R.drawable.logo)
                .load(url == null ? R.drawable.logo : url)
                .into(view);
    }

    public void showImage(int url, ImageView view) {
        // Overload for a drawable resource id, bound to the activity's lifecycle and using the
        // same logo fallback on error.
        Glide.with(activity)
                .asBitmap()
                .error(R.drawable.logo)
                .load(url)
                .into(view);
    }

    public void showNativeAd() {
        // The ad is requested only when NetworkUtil.getConnectivityStatus returns a non-zero
        // value, and the request is made after MobileAds initialization completes.
        if (com.lantaza.herbs.Util.NetworkUtil.getConnectivityStatus(activity) != 0) {
            MobileAds.initialize(activity, initializationStatus -> {
                AdLoader adLoader = new AdLoader.Builder(activity, getString(R.string.ad_native_advanced))
                        .forNativeAd(nativeAd -> {
                            // The ad may arrive after the activity is gone. In that case it is
                            // destroyed and not shown.
                            if (activity.isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            // The inflated layout must contain a TemplateView with id nativeAd,
                            // which is made visible only once an ad is available.
                            TemplateView template = view.findViewById(R.id.nativeAd);
                            template.setStyles(styles);
                            template.setVisibility(View.VISIBLE);
                            template.setNativeAd(nativeAd);
                        })
                        .withAdListener(new AdListener() {

                            // Load failures are ignored, so the template is left untouched.
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                // Methods in the NativeAdOptions.Builder class can be
                                // used here to specify individual options settings.
                                .build())
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            });
        }
    }

    public abstract View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract BaseFragment provideFragment();
}
