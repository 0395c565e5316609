package com.lantaza.herbs.UI.MainActivity.Account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;

import backend.BackendServer;

/**
 * Base of the account tests: a fresh back-end stand-in per test, the way to the account tab from
 * the app's start, and taps on views by id or by the text they show.
 */
public abstract class AccountRun {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = AppRun.startBackend();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Starts the app with this intent (to its splash), lets the splash pass and returns the main screen. */
    protected static Activity start(Intent intent) {
        Activity splash = AppRun.launch(intent);
        AppRun.advance(Duration.ofMillis(2000));
        return AppRun.follow(splash);
    }

    /** Starts the app from its launcher and taps the account tab. */
    protected static Activity openAccountTab() {
        Activity activity = start(AppRun.launcherIntent());
        tap(activity, R.id.btn_account);
        return activity;
    }

    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.settle();
    }

    /** Taps the view that shows this text, or its nearest parent that takes taps. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), TextView.class, text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + activity);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        AppRun.settle();
    }

    /** The first view of this type in the tree that shows this text (any, when text is null). */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(int id) {
        return AppRun.context().getString(id);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static EditText field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The error shown on a field, or null. */
    public static String error(Activity activity, int id) {
        CharSequence error = field(activity, id).getError();
        return error == null ? null : error.toString();
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The class name of the activity that {@code activity} started last. */
    public static String started(Activity activity) {
        return next(activity).getComponent().getClassName();
    }
}
