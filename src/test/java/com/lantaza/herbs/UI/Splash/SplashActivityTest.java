/*
 * Checks a cold start from the launcher intent against a local backend. The splash shows the
 * version and stores an FCM token. After the clock is advanced by 2000 ms it finishes into the
 * main screen, with the home fragment in its container.
 */
package com.lantaza.herbs.UI.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.Home.FragmentHome;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startShowsVersionStoresTokenAndLandsOnHome() {
        Activity splash = AppRun.launch(AppRun.launcherIntent());
        assertTrue(splash instanceof SplashActivity);
        assertEquals("version 2.10.9", ((TextView) splash.findViewById(R.id.txt_version)).getText().toString());
        // The token must already be stored while the splash is still showing, before the clock is
        // advanced.
        assertNotNull(AppController.getInstance().getFCMToken());

        // Advancing the clock by 2000 ms must be enough for the splash to finish and start the
        // main screen.
        AppRun.advance(Duration.ofMillis(2000));
        assertTrue(splash.isFinishing());
        Activity main = AppRun.follow(splash);
        assertTrue(main instanceof MainActivity);
        // The main screen must open on the home fragment in container_body.
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof FragmentHome);
    }
}
