/*
 * Start-up screen: shows the version, asks the presenter and the notification helper to do their
 * start-up work, then after a 2000 ms delay opens the main screen and finishes itself.
 */
package com.lantaza.herbs.UI.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.NotificationUtils;
import com.lantaza.herbs.databinding.ActivitySplashBinding;

public class SplashActivity extends BaseActivity implements SplashPresenter.View {
    private ActivitySplashBinding binding;
    SplashPresenter mPresenter;
    NotificationUtils mNotificationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Has to run first, because it creates mPresenter and mNotificationUtils, which the next
        // two lines use.
        intUI();
        mPresenter.isFirstTime();
        mNotificationUtils.retrieveRegistrationToken();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing removes the splash from the back stack, so going back from the main screen
            // does not return here.
            finish();

        }, 2000);
    }


    private void intUI() {
        mNotificationUtils = new NotificationUtils(getApplicationContext());
        mPresenter = new SplashPresenter(this);
        binding.txtVersion.setText(String.format(getString(R.string.version_no), "2.10.9"));
        binding.txtVersion.setTextSize(11);
    }


}
