/*
 * Shows a medical case. The title comes from the intent, and the details are fetched only after a
 * rewarded interstitial ad, or directly through the retry button. Tapping show-ad initializes
 * MobileAds and loads the ad. When the user earns the reward, or when the ad fails to load, the
 * presenter fetches the case. onGetCaseDetails then fills in the image, the favourite icon and the
 * herb list, and keeps the description for the more dialog. Toggling a favourite needs a logged-in
 * user. When the screen was opened from a notification, back and up also start MainActivity with
 * CLEAR_TOP.
 */
package com.lantaza.herbs.UI.CaseDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Network.Model.CaseDetails;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Custom.CustomInfoDialog;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityCaseDetailsBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class CaseDetailsActivity extends BaseActivity implements CaseDetailsPresenter.View, OnUserEarnedRewardListener {
    CaseDetailsPresenter mPresenter;

    /**
     * True only when the intent carries the notification flag, and it changes what back and up do.
     */
    boolean hasNotification;
    int id;
    String title;
    private ActivityCaseDetailsBinding binding;
    /**
     * Null until the case details load. btnMore hands it to the dialog as it is.
     */
    private String info = null;
    CustomInfoDialog customInfoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaseDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Called before the extras are read, but the presenter is only used later from clicks and
        // ad callbacks, and by then id is set.
        intUI();


        if (getIntent().getExtras() != null) {

            // Bundle.getInt returns 0 when the id extra is missing, so the case requested would
            // then be 0.
            id = getIntent().getExtras().getInt(Constants.INTENT_ID);
            title = getIntent().getExtras().getString(Constants.INTENT_NAME);
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION)) {
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
            }

            binding.toolbarLayout.setTitleEnabled(true);
            binding.toolbarLayout.setTitle(title);

            binding.txtTitle.setText(title);
        }
        // The retry button skips the ad: it hides the content and the error view, then fetches the
        // details directly.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.mainContainer.setVisibility(View.GONE);
            showLoading(true);
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getCaseDetails(id);
        });

    }

    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * The ad is shown as soon as it loads, with this activity as the reward listener, so
     * onUserEarnedReward triggers the fetch.
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, getString(R.string.ad_rewarded_interstitial),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                        // The loading dialog is hidden before the ad is shown so that it does not
                        // remain behind the full-screen ad.
                        showLoading(false);

                        rewardedInterstitialAd.show(CaseDetailsActivity.this, CaseDetailsActivity.this);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        showToasty("Cannot load ads", "error");
                        // A failed ad load does not block the content. The user sees a toast and
                        // the details are fetched anyway.
                        mPresenter.getCaseDetails(id);

                    }

                });
    }

    private void intUI() {
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

        showAd(binding.ad);
        binding.toolbar.setTitle(" ");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The presenter reports back through CaseDetailsPresenter.View, which this activity
        // implements.
        mPresenter = new CaseDetailsPresenter(this);

        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount()+1);


    }

    @Override
    public void onBackPressed() {
        if (hasNotification) {
            // CLEAR_TOP brings an existing MainActivity forward and removes the activities stacked
            // above it.
            Intent intent = new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        showPopup();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            //handle the onClick event for the Up button
            case android.R.id.home:

                if (hasNotification) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                // The home case has no return, so after finishing, control falls through to the
                // super call below.
                finish();
                showPopup();


        }
        return super.onOptionsItemSelected(item);
    }

    public void imgFave(View view) {
        // A guest is sent to LoginActivity instead of making the favourite request.
        if (UserUtils.getUser() == null) {
            showMessage(getResources().getString(R.string.please_login));

            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            // The loading dialog stays up until onToggleFavorite hides it.
            showLoading(true);
            mPresenter.toggleFavorite(id);
        }
    }

    @Override
    public void onGetCaseDetails(CaseDetails response) {
        showLoading(false);

        // A null response means the fetch failed, and the no-connection view with its retry button
        // is shown instead of the content.
        if (response == null) {
            binding.connection.noConnection.setVisibility(View.VISIBLE);
        } else {
            binding.lnShowAd.setVisibility(View.GONE);
            binding.mainContainer.setVisibility(View.VISIBLE);
            binding.connection.noConnection.setVisibility(View.GONE);
            binding.btnMore.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(response.getImagePath())
                    .into(binding.imgCase);
            // An item that is not a favourite gets ic_fav0, and a favourite gets ic_fav.
            binding.fab.setImageResource((!response.getIsFavorite())?R.drawable.ic_fav0:R.drawable.ic_fav);

            // The layout manager must be set before the adapter is constructed, because the
            // adapter reads and casts it at once.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            AdapterCaseHerb adapter = new AdapterCaseHerb(binding.recyclerView, this, response.getHerbs());
            binding.recyclerView.setAdapter(adapter);

            info = response.getDescription();
        }


    }

    @Override
    public void onToggleFavorite(boolean isSuccess, String message) {
        showLoading(false);
        if (!isSuccess) {
            showMessage(getResources().getString(R.string.error));

        } else {
            // The result is decided by the server message text. Any successful message without
            // "added" is treated as a removal.
            if (message.contains("added")) {
                showMessage(getResources().getString(R.string.added_fave));

                binding.fab.setImageResource(R.drawable.ic_fav);
            } else {
                showMessage(getResources().getString(R.string.removed_fave));

                binding.fab.setImageResource(R.drawable.ic_fav0);
            }
            YoYo.with(Techniques.Swing)
                    .playOn(binding.fab);
        }
    }

    public void btnMore(View view) {
        customInfoDialog = new CustomInfoDialog(this, info);
        customInfoDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are not used. Earning the reward only unlocks the detail
        // fetch.
        mPresenter.getCaseDetails(id);
    }

    public void btnShowAd(View view) {
        // The loading dialog stays up through ad initialization and loading, until the ad is shown
        // or the details arrive.
        showLoading(true);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadAd();

            }
        });
    }
}
