package com.lantaza.herbs;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start (README): starts the back-end stand-in, then the launcher activity that the
 * manifest names, lets the splash run, and prints the screen it lands on and saves a screenshot.
 * -Dstart.activity=<class> starts that activity instead, with -Dstart.extras=key=value,… as
 * string extras (key:int=value for an int extra); -Dstart.png=<file> names the screenshot
 * (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = AppRun.startBackend();
        System.out.println("back end (stand-in): " + server.url());
        Activity activity;
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            activity = AppRun.launch(AppRun.launcherIntent());
            report(activity);
            AppRun.advance(Duration.ofMillis(2000));
            activity = AppRun.follow(activity);
        } else {
            Intent intent = new Intent().setClassName(AppRun.context(), name);
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].endsWith(":int")) intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
                else if (kv.length == 2) intent.putExtra(kv[0], kv[1]);
            }
            activity = AppRun.launch(intent);
        }
        AppRun.settle();
        report(activity);
        String png = System.getProperty("start.png", "target/screenshot.png");
        AppRun.screenshot(activity, png);
        System.out.println("screenshot: " + png);
        server.stop();
    }

    private static void report(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        for (String text : AppRun.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
