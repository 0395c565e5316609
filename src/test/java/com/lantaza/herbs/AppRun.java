package com.lantaza.herbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Runs the app under Robolectric the way a user does: used by the start and by the tests. */
public final class AppRun {
    private AppRun() {}

    /**
     * Starts the back-end stand-in and points the app at it. Also gives the test a new default
     * EventBus: Robolectric keeps static state between tests, and with it the subscribers and sticky
     * events of earlier tests' activities.
     */
    public static BackendServer startBackend() {
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BackendServer server = BackendServer.start();
        System.setProperty("herbs.api.url", server.url());
        return server;
    }

    /**
     * Points the app at a path under which the stand-in answers every request with 404 and an
     * error body, as a failing server does; a test calls it once its screen has loaded.
     */
    public static void serverFails(BackendServer server) {
        System.setProperty("herbs.api.url", server.url() + "fails/");
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The MAIN/LAUNCHER activity that the manifest names. */
    public static Intent launcherIntent() {
        Context context = context();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Opens the activity that {@code from} started last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("no activity was started from " + from);
        return launch(next);
    }

    /** Lets the main looper run until the network answers have arrived and been shown. */
    public static void settle() {
        for (int i = 0; i < 12; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own login screen, as a user does; returns the login activity. */
    public static Activity logIn(String email, String password) {
        Activity login = launch(new Intent(context(), com.lantaza.herbs.UI.Login.LoginActivity.class));
        ((TextView) login.findViewById(com.lantaza.herbs.R.id.input_email)).setText(email);
        ((TextView) login.findViewById(com.lantaza.herbs.R.id.input_password)).setText(password);
        login.findViewById(com.lantaza.herbs.R.id.btn_login).performClick();
        settle();
        return login;
    }

    public static void advance(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    /** The texts on screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    public static void screenshot(Activity activity, String file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
