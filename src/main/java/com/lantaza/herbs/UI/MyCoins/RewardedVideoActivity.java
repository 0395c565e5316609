/*
 * Plays a rewarded video ad and credits coins to the user's account when the reward is earned.
 * Loading starts in onCreate behind a loading dialog, and the ad is shown as soon as it loads. A
 * load failure, a failure to show, or a failed credit request each hide the dialog and close the
 * screen. Closing the ad without a reward shows a missed-reward dialog. Earning one sends a
 * balance change to the server, followed by a success dialog if the server accepts it.
 */
package com.lantaza.herbs.UI.MyCoins;

import android.os.Bundle;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Coins.Balance;
import com.lantaza.herbs.Network.Model.Users.ApiResponse;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.CoinsUtils;
import com.lantaza.herbs.Util.HttpStatusCodes;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class RewardedVideoActivity extends BaseActivity {
    private RewardedAd rewardedAd;
    /**
     * Set by the earned-reward listener and cleared in onCreate; read at dismissal to choose
     * whether the missed-reward dialog appears.
     */
    boolean gotReward;
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gotReward = false;
        // Shown before loading starts; each failure path below hides it again.
        showLoading(true);
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        // A load starts only when no ad is held; rewardedAd goes back to null after a failed load,
        // a failed show or a dismissal, so each loaded ad is shown once.
        if (rewardedAd == null) {
            isLoading = true;
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            // The ad unit id comes from the ad_rewarded string resource, and the result arrives on
            // the callback below.
            RewardedAd.load(
                    this,
                    getResources().getString(R.string.ad_rewarded),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            rewardedAd = ad;
                            Timber.d("onAdLoaded");
                            isLoading = false;
                            // The ad is played straight away instead of waiting for a user action.
                            showRewardedVideo();
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Timber.d(loadAdError.getMessage());
                            rewardedAd = null;
                            isLoading = false;
                            showMessage("Rewarded Video Failed To Load");
                            // The loading dialog cannot be cancelled: leave as a failed show does.
                            showLoading(false);
                            finish();
                        }
                    });
        }
    }

    private void showRewardedVideo() {
        // Guards against a call before an ad has loaded or after it was cleared.
        if (rewardedAd == null) {
            Timber.d("The rewarded ad wasn't ready yet.");
            return;
        }
        rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Timber.d("onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(
                            AdError adError) {
                        Timber.d("onAdFailedToShowFullScreenContent");
                        rewardedAd = null;
                        showLoading(false);
                        finish();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Timber.d("onAdDismissedFullScreenContent");
                        rewardedAd = null;
                        // Relies on the earned-reward listener having run before dismissal; if it
                        // has not, the missed-reward dialog appears with reward false and amount
                        // 0.
                        if (!gotReward)
                            CoinsUtils.showAlertDialog(RewardedVideoActivity.this, false, 0, getResources().getString(R.string.you_missed_reward), getResources().getString(R.string.you_didnt_complete_the_ad));
                    }
                });
        rewardedAd.show(
                this,
                new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                        Timber.d("The user earned the reward.");
                        rewardItem.getAmount();
                        rewardItem.getType();
                        // Marked before the credit request is sent, so the dismissal callback does
                        // not report a missed reward even if crediting fails later.
                        gotReward = true;
                        // Credits 15 coins under the watch-a-video description.
                        addDeductCoins(15, getResources().getString(R.string.watch_a_video_ad));

                    }
                });
    }

    public void addDeductCoins(int value, String description) {
        // The balance entry carries the amount, its description and the current date and time from
        // AppUtils.
        Balance balance = new Balance(value, description, AppUtils.getDateTime());
        ApiClient.getClient().create(ApiServiceInterface.class)
                .addDeleteCoins("Bearer " + AppController.getInstance()
                        .getAccessToken(), balance)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // A non-2xx reply is routed to onFailure with a null throwable, which
                        // onFailure never reads.
                        if (!(response.isSuccessful())) {
                            onFailure(call, null);
                            return;
                        }
                        // A 2xx reply must also map to the Success status message before the
                        // reward dialog is shown; otherwise the failure path runs.
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            CoinsUtils.showAlertDialog(RewardedVideoActivity.this, true, 15, getResources().getString(R.string.you_received_reward), getResources().getString(R.string.you_completed_video));
                        } else {
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        showMessage(getString(R.string.error));
                        // Without the reward dialog nothing else takes the loading dialog down.
                        showLoading(false);
                        finish();
                    }
                });
    }

}
