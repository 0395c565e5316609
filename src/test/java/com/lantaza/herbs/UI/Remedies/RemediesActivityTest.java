/*
 * Tests the remedies list and a remedy's details page against a local backend. openRemedy goes
 * from the home screen's remedy count to the list and lays it out tall so a second page loads. It
 * checks 12 rows before tapping the given position, so 11 and 0 reach different remedies. The
 * tests cover the details content, the more-info sheet, the favourite toggle for a logged-in user,
 * the login prompt when logged out, and what a server failure shows on the details page and on the
 * list.
 */
package com.lantaza.herbs.UI.Remedies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.UI.Rows;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RemediesActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Activity openRemedy(int position) {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // The remedy count on the home screen opens the remedies list.
        main.findViewById(R.id.txt_count_remedies).performClick();
        Activity remedies = AppRun.follow(main);
        // The first tall layout makes the list ask for its next page. After settle, a second
        // layout binds the new rows so the count can reach 12.
        RecyclerView list = Rows.laidOut(remedies, R.id.recyclerView);
        AppRun.settle();
        Rows.laidOut(list);
        assertEquals(12, list.getAdapter().getItemCount());
        Rows.row(list, position, R.id.item_img).performClick();
        return AppRun.follow(remedies);
    }

    @Test
    public void remediesPageAndARemedyShowsDetailsAndTogglesFavourite() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openRemedy(11);
        assertTrue(details instanceof RemedyDetailsActivity);
        // Row 11, the last row across both pages, carries the remedy with id 1.
        assertEquals(1, details.getIntent().getIntExtra(Constants.INTENT_ID, 0));
        assertEquals("Ginger tea for nausea", ((CollapsingToolbarLayout) details.findViewById(R.id.toolbar_layout)).getTitle().toString());
        String description = "<p>Slice 2 cm of fresh ginger into a cup of boiling water.</p><p>Leave for 10 minutes, strain and sip slowly.</p>";
        // Here the description is loaded into the WebView as it stands, with no html/body wrapper.
        assertEquals(description, shadowOf((WebView) details.findViewById(R.id.web_desc)).getLastLoadDataWithBaseURL().data);
        RecyclerView related = Rows.laidOut(details, R.id.recentRecycler);
        assertEquals(4, related.getAdapter().getItemCount());

        // The more button opens a sheet showing the same description. It is closed with OK before
        // the favourite taps.
        details.findViewById(R.id.btn_more).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(description, shadowOf((WebView) sheet.findViewById(R.id.web_info)).getLastLoadDataWithBaseURL().data);
        sheet.findViewById(R.id.btn_ok).performClick();
        AppRun.settle();

        // Two taps on the fab must toggle: the first adds the favourite and the second removes it,
        // each confirmed by its own toast.
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.added_fave), ShadowToast.getTextOfLatestToast());
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.removed_fave), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteWhenLoggedOutAsksToLogIn() {
        // Nobody logs in here, so the favourite tap happens while logged out.
        Activity details = openRemedy(0);
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        // Besides the toast, the details page must start the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFavouriteTheServerRefusesSaysError() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openRemedy(11);
        // Failure is turned on after the details have loaded, so only the favourite request is
        // refused.
        AppRun.serverFails(server);
        details.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsTheRetryScreen() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // Failure is turned on before the list opens, so its first page fails and the connection
        // view, the retry screen, must be visible.
        AppRun.serverFails(server);
        main.findViewById(R.id.txt_count_remedies).performClick();
        Activity remedies = AppRun.follow(main);
        assertEquals(View.VISIBLE, remedies.findViewById(R.id.connection).getVisibility());
    }
}
