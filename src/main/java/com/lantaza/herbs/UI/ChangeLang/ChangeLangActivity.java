/*
 * Lets the user pick Arabic or English as the app language. Each button saves the choice through
 * LocaleHelper and AppController, restarts the app at SplashActivity in a fresh task, and changes
 * which notification topic is dropped. attachBaseContext applies the saved locale to this screen
 * itself. Back closes the screen without a choice only when a language is already stored.
 */
package com.lantaza.herbs.UI.ChangeLang;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lantaza.herbs.UI.Splash.SplashActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.LocaleHelper;
import com.lantaza.herbs.Util.NotificationUtils;
import com.lantaza.herbs.databinding.ActivityChangeLangBinding;

public class ChangeLangActivity extends AppCompatActivity {
    private ActivityChangeLangBinding binding;

    NotificationUtils notificationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangeLangBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        notificationUtils = new NotificationUtils(getApplicationContext());

        // One intent is shared by both buttons; each handler's setFlags replaces these added
        // flags, so the launch carries only CLEAR_TASK and NEW_TASK.
        final Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The locale is saved before SplashActivity starts, so the new task attaches with Arabic.
        // Afterwards the messaging token is retrieved again and the "en" topic is unsubscribed.
        binding.ar.setOnClickListener(v -> {
            finish();
            LocaleHelper.setLocale(getApplicationContext(), Constants.LANGUAGE_AR);
            AppController.getInstance().setLang("ar");
            // CLEAR_TASK with NEW_TASK discards the whole back stack, so no older activity keeps
            // the previous locale.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            notificationUtils.retrieveRegistrationToken();
            notificationUtils.unsubscribeFromTopic("en");
        });

        // Mirrors the Arabic handler with the values swapped: it saves English and unsubscribes
        // from "ar".
        binding.en.setOnClickListener(v -> {
            finish();
            LocaleHelper.setLocale(getApplicationContext(), Constants.LANGUAGE_EN);
            AppController.getInstance().setLang("en");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            notificationUtils.retrieveRegistrationToken();
            notificationUtils.unsubscribeFromTopic("ar");
        });

    }

    @Override
    public void onBackPressed() {
        // A stored language means a choice was already made, so back just closes this screen; with
        // none, the default back handling runs.
        if (AppController.getInstance().getLang() != null) {
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before any resources load, so layouts and strings here
        // resolve in the saved language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }
}
