/*
 * Robolectric tests cover the main screen's tabs, the exit on back press, the toolbar buttons and
 * the CMS popup, with a backend started before each test. The static helpers startApp and opened
 * are shared with the other screen tests. startApp launches the splash, runs the clock 2000 ms and
 * follows it to MainActivity. opened checks the component of the next started intent and returns
 * that intent. popup returns the latest dialog only while it is showing and contains the popup
 * image, so any other dialog counts as no popup.
 */
package com.lantaza.herbs.UI.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Favourites.FavouritesActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.Account.FragmentAccount;
import com.lantaza.herbs.UI.MainActivity.Home.FragmentHome;
import com.lantaza.herbs.UI.MainActivity.Newest.FragmentNewest;
import com.lantaza.herbs.UI.News.NewsActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The app's start: the splash, then the main screen it opens. */
    static MainActivity startApp() {
        // Starts from the launcher intent, as a device does, so the splash runs first.
        Activity splash = AppRun.launch(AppRun.launcherIntent());
        // 2000 ms lets the splash's delayed start run. follow returns the activity that the splash
        // started, and the cast fails if that is not MainActivity.
        AppRun.advance(Duration.ofMillis(2000));
        return (MainActivity) AppRun.follow(splash);
    }

    static Intent opened(Activity from, Class<?> screen) {
        // Gives null when nothing was started, and the next line then fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null if no dialog was shown, if it was dismissed, or if it lacks img_popup.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.img_popup) != null ? dialog : null;
    }

    @Test
    public void tabsSwapTheScreenAndTwoBackPressesLeave() throws InterruptedException {
        MainActivity main = startApp();
        // The home tab is the one shown at start.
        assertTrue(shown(main) instanceof FragmentHome);
        main.findViewById(R.id.btn_newest).performClick();
        AppRun.settle();
        assertTrue(shown(main) instanceof FragmentNewest);
        main.findViewById(R.id.btn_account).performClick();
        AppRun.settle();
        assertTrue(shown(main) instanceof FragmentAccount);
        main.findViewById(R.id.btn_home).performClick();
        AppRun.settle();
        assertTrue(shown(main) instanceof FragmentHome);

        // The first press shows the exit hint and keeps the screen open.
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press after more than 2 s only shows the hint again (the app reads the wall
        // clock).
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        // A second press soon after the first one finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarOpensSearchNewsAndFavouritesOnlyForAUser() {
        MainActivity main = startApp();
        main.findViewById(R.id.cl_search).performClick();
        opened(main, SearchActivity.class);
        main.findViewById(R.id.btn_news).performClick();
        opened(main, NewsActivity.class);
        main.findViewById(R.id.btn_fave).performClick();
        // Without a user, the favourites button shows the login hint and opens the login screen.
        assertEquals(main.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        opened(main, LoginActivity.class);

        // The app is started again after logging in, so the new main screen sees the user.
        AppRun.logIn("demo@example.com", "secret123");
        main = startApp();
        main.findViewById(R.id.btn_fave).performClick();
        opened(main, FavouritesActivity.class);
    }

    @Test
    public void cmsPopupShowsOnEverySecondStartAndOpensItsTarget() {
        // The first start shows no popup, and the second start shows it, so the popup counts
        // starts across launches.
        startApp();
        assertNull(popup());
        MainActivity main = startApp();
        Dialog dialog = popup();
        assertEquals("Try ginger for nausea", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        dialog.findViewById(R.id.img_popup).performClick();
        // The popup's target is herb 23, and tapping the image also dismisses the dialog.
        Intent herb = opened(main, HerbDetailsActivity.class);
        assertEquals(23, herb.getIntExtra("id", 0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewPopupShowsAtOnceAndCloseDismissesIt() {
        // The stored popup id and count are set before the start. The popup shows on this start
        // even though the count is 4, because the id differs from the served popup's.
        AppController.getInstance().setCmsPopupId(9);
        AppController.getInstance().setCmsPopupCount(4);
        startApp();
        Dialog dialog = popup();
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());
        // The counter restarted at 0 for the new id, so the next start skips it.
        startApp();
        assertNull(popup());
    }

    @Test
    public void aFailingPopupRequestShowsNoPopup() {
        Activity splash = AppRun.launch(AppRun.launcherIntent());
        // The failure is set after the splash launches and before the clock runs, so requests made
        // once the main screen opens fail.
        AppRun.serverFails(server);
        AppRun.advance(Duration.ofMillis(2000));
        MainActivity main = (MainActivity) AppRun.follow(splash);
        assertNull(popup());
        // A failed popup request neither shows a dialog nor closes the screen.
        assertFalse(main.isFinishing());
    }
}
