/*
 * Walks the cases feature as a user does: from the home screen's case counter to a two-column grid
 * of eight cases, then into the locked details of the last one. Watching an ad, or the ad failing
 * to load, reveals the herbs the case lists. The tests then expand a herb's description, open herb
 * details, read the more-info sheet and add a favourite. Each test starts a fresh back end in
 * setUp and stops it in tearDown. Tests that need a server error switch the app to failing
 * responses with AppRun.serverFails after the screen has loaded.
 */
package com.lantaza.herbs.UI.Cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Rows;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CasesActivityTest {
    /**
     * Started per test and used by serverFails to redirect the app's requests.
     */
    private BackendServer server;

    /**
     * startBackend also resets the app's server address, so each test begins with a working
     * server.
     */
    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    /**
     * Stopping the server keeps one test's back end from outliving it.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the cases from the home counter and taps the last one, "Common cold"; returns its locked details. */
    private static Activity openCommonCold() {
        // MainActivity is launched directly, not through the launcher, skipping the splash screen.
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.txt_count_cases).performClick();
        Activity cases = AppRun.follow(main);
        RecyclerView grid = Rows.laidOut(cases, R.id.recyclerView);
        // Checks the shape the test depends on: two columns and eight cases, so index 7 is the
        // last case.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        // Clicking the row's image opens the case; the row is the last of the eight, whose details
        // are the locked ones.
        Rows.row(grid, 7, R.id.item_img).performClick();
        Activity details = AppRun.follow(cases);
        assertTrue(details instanceof CaseDetailsActivity);
        // A locked case shows the ad prompt and hides the main content until the ad has been
        // watched or has failed.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ln_show_ad).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.main_container).getVisibility());
        return details;
    }

    /**
     * Asserts the unlocked state: the ad panel gone, the content shown, and the three herbs of
     * this case in order.
     */
    private static RecyclerView herbsShown(Activity details) {
        assertEquals(View.GONE, details.findViewById(R.id.ln_show_ad).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.main_container).getVisibility());
        RecyclerView herbs = Rows.laidOut(details, R.id.recyclerView);
        // visibleTexts skips hidden views, so collapsed descriptions do not appear in this list.
        assertEquals(Arrays.asList("Garlic", "Thyme", "Lemon"), AppRun.visibleTexts(herbs));
        return herbs;
    }

    @Test
    public void watchingTheAdUnlocksTheCase() {
        // Logging in first matters for the favourite at the end of this test.
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openCommonCold();
        // The button is found by its visible label, so a change of that text breaks this lookup.
        Rows.withText(details.getWindow().getDecorView(), "Watch ad").performClick();
        AppRun.settle();
        RecyclerView herbs = herbsShown(details);

        // Tapping the row expands its description; the next assertions read it from the same row.
        Rows.row(herbs, 0, R.id.item_container).performClick();
        assertEquals(View.VISIBLE, Rows.row(herbs, 0, R.id.cl_description).getVisibility());
        assertEquals("Garlic may shorten the length of a cold.",
                ((TextView) Rows.row(herbs, 0, R.id.item_description)).getText().toString().trim());
        Rows.row(herbs, 0, R.id.txt_target).performClick();
        Intent herb = shadowOf(details).getNextStartedActivity();
        assertEquals(HerbDetailsActivity.class.getName(), herb.getComponent().getClassName());
        // The first herb carries id 18 to the herb details screen; 0 is the fallback when the
        // extra is absent.
        assertEquals(18, herb.getIntExtra(Constants.INTENT_ID, 0));

        details.findViewById(R.id.btn_more).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The more-info sheet renders the case description in a WebView; the check reads the HTML
        // last passed to loadDataWithBaseURL.
        assertTrue(shadowOf((WebView) sheet.findViewById(R.id.web_info)).getLastLoadDataWithBaseURL().data.contains("A mild infection of the nose and throat."));
        sheet.findViewById(R.id.btn_ok).performClick();

        // The favourite button sends a request, and settle lets its answer arrive before the toast
        // is read.
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.added_fave), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCaseWhoseAdFailsToLoadOpensAfterTheError() {
        Activity details = openCommonCold();
        // Removing the active network makes the ad fail to load; the case is then expected to open
        // anyway after the error toast.
        ConnectivityManager connectivity = (ConnectivityManager) details.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Rows.withText(details.getWindow().getDecorView(), "Watch ad").performClick();
        AppRun.settle();
        assertEquals("Cannot load ads", ShadowToast.getTextOfLatestToast());
        herbsShown(details);
    }

    @Test
    public void aFavouriteTheServerRefusesSaysError() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openCommonCold();
        Rows.withText(details.getWindow().getDecorView(), "Watch ad").performClick();
        AppRun.settle();
        herbsShown(details);
        // The server is made to fail only after the case has unlocked, so just the favourite
        // request gets the error.
        AppRun.serverFails(server);
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsTheRetryScreen() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // Failing is switched on before the counter is tapped, so the cases screen's first load
        // fails and its retry view is shown.
        AppRun.serverFails(server);
        main.findViewById(R.id.txt_count_cases).performClick();
        Activity cases = AppRun.follow(main);
        assertEquals(View.VISIBLE, cases.findViewById(R.id.connection).getVisibility());
    }
}
