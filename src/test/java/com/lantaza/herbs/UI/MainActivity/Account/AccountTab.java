package com.lantaza.herbs.UI.MainActivity.Account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** For the account tests: reaches the account tab from the app's start, and taps rows by their text. */
public final class AccountTab {
    private static ActivityController<MainActivity> main;

    private AccountTab() {}

    /** Starts the app with this intent (to its splash), lets the splash pass and returns the main screen. */
    public static Activity start(Intent intent) {
        Activity splash = AppRun.launch(intent);
        AppRun.advance(Duration.ofMillis(2000));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        AppRun.settle();
        return main.get();
    }

    /** Starts the app from its launcher and taps the account tab. */
    public static Activity open() {
        Activity activity = start(AppRun.launcherIntent());
        tap(activity, R.id.btn_account);
        return activity;
    }

    /** Closes the main screen, so that it and its tab stop listening to the app's events. */
    public static void close() {
        if (main != null) main.pause().stop().destroy();
        main = null;
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle();
    }

    /** Taps the row that shows this text (the text itself or the nearest parent that takes taps). */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + activity);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppRun.settle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
