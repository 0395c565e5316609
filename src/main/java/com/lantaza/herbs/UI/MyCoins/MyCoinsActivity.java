/*
 * Shows the signed-in user's coin balance and links to coin history, quizzes and a rewarded-video
 * screen. On creation it reads an optional notification flag. A signed-out user is sent to
 * MainActivity with LoginActivity on top, and this screen closes; otherwise it asks the server for
 * fresh user info. The shown balance falls back to the cached user when that request fails.
 * hasNotification changes what back and up do: MainActivity is started with CLEAR_TOP before this
 * screen closes.
 */
package com.lantaza.herbs.UI.MyCoins;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.MyCoins.History.HistoryActivity;
import com.lantaza.herbs.UI.MyCoins.Quiz.QuizActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.HttpStatusCodes;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityMyCoinsBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyCoinsActivity extends BaseActivity {
    private ActivityMyCoinsBinding binding;


    /**
     * False unless the launching intent carries the notification extra; an intent without extras
     * leaves it false.
     */
    boolean hasNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCoinsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
        }
        // MainActivity is started before LoginActivity so the login screen sits on top of it, and
        // the return keeps getUserCoins from running with no user.
        if (UserUtils.getUser() == null) {
            showMessage(getResources().getString(R.string.please_login));
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            finish();
            return;
        }
        getUserCoins();
    }

    @Override
    protected void onResume() {
        // Shows the cached user's balance each time the screen comes back, apart from the server
        // refresh that onCreate starts once.
        binding.txtPointCount.setText(String.valueOf(UserUtils.getUser().getCoins()));
        super.onResume();
    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        showAd(binding.ad);
        binding.txtSoon.setTextSize(10);
        // Each creation of this screen adds one to the app-wide pop count.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    /**
     * Fetches user info with the stored access token as a Bearer header; the result arrives later
     * on the callback.
     */
    private void getUserCoins() {
        ApiClient.getClient().create(ApiServiceInterface.class)
                .userInfo("Bearer " + AppController.getInstance().getAccessToken())
                .enqueue(new Callback<UserInfo>() {
                    @Override
                    public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                        // Success is decided by the status message mapped from the HTTP code, not
                        // by response.isSuccessful().
                        if (HttpStatusCodes.getStatusMsg(response.code()).equals("Success")) {
                            UserInfo userInfo = response.body();
                            // The stored token is copied onto the new user info before it replaces
                            // the cached user, so the cached user keeps the token in use.
                            userInfo.setAccess_token(AppController.getInstance().getAccessToken());
                            AppController.getInstance().setUser(userInfo);
                            binding.txtPointCount.setText(String.valueOf(userInfo.getCoins()));
                        } else {
                            // On a non-success code the cached balance is shown and the mapped
                            // status message is logged.
                            binding.txtPointCount.setText(String.valueOf(UserUtils.getUser().getCoins()));
                            Timber.e(HttpStatusCodes.getStatusMsg(response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable t) {
                        binding.txtPointCount.setText(String.valueOf(UserUtils.getUser().getCoins()));
                        Timber.e(t);
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When opened from a notification, MainActivity is brought up with CLEAR_TOP so
                // that going up lands on it; then the popup shows and this screen finishes.
                if (hasNotification) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                showPopup();
                finish();
                break;
        }
        // The home case also falls through to super, so super's return value is what the caller
        // gets.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Same steps as the up button, except that the default back handling closes the screen
        // instead of finish().
        if (hasNotification) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        showPopup();
        super.onBackPressed();
    }


    public void btnRedeem(View view) {
        showMessage(getResources().getString(R.string.redeem_coins) + " " + getResources().getString(R.string.coming_soon));
    }

    public void btnHistory(View view) {
        startActivity(new Intent(getApplicationContext(), HistoryActivity.class));
    }


    /**
     * Card cv_quiz4 opens the rewarded video screen, and cards 1 to 3 open QuizActivity with
     * INTENT_TYPE 1, 2 or 3. Any other id still starts QuizActivity, without a type extra.
     */
    public void enterQuiz(View view) {
        if (view.getId() == R.id.cv_quiz4) {
            startActivity(new Intent(getApplicationContext(), RewardedVideoActivity.class));
            return;
        }
        Intent intent = new Intent(getApplicationContext(), QuizActivity.class);
        switch (view.getId()) {
            case R.id.cv_quiz1:
                intent.putExtra(Constants.INTENT_TYPE, 1);
                break;

            case R.id.cv_quiz2:
                intent.putExtra(Constants.INTENT_TYPE, 2);
                break;

            case R.id.cv_quiz3:
                intent.putExtra(Constants.INTENT_TYPE, 3);
                break;

        }
        startActivity(intent);
    }
}
