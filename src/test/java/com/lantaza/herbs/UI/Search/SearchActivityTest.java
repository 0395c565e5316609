/*
 * Tests the search screen against a local backend, driving it through the SearchView query, the
 * kind radio buttons and the result list. type sets the query without submitting and then settles,
 * so each search here is started by the text change alone. scrolledToEnd lays the list out tall to
 * ask for the next page and settles so that page can arrive. The tests check plant paging, and
 * which details screen and id a tapped result opens for each kind. They also check the preset to
 * cases when search is opened from the cases screen, and the no-results view for unmatched or
 * failed searches. Finally they check that clearing the text, or starting a new query, drops pages
 * that belong to the old one.
 */
package com.lantaza.herbs.UI.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.UI.Rows;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the search from the home screen's search bar. */
    private static Activity searchFromHome() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.cl_search).performClick();
        Activity search = AppRun.follow(main);
        assertTrue(search instanceof SearchActivity);
        return search;
    }

    private static void type(Activity search, String text) {
        ((SearchView) search.findViewById(R.id.action_search)).setQuery(text, false);
        AppRun.settle();
    }

    /** The list once scrolled to its end and the next page, if any, has come in. */
    private static RecyclerView scrolledToEnd(Activity search) {
        RecyclerView list = Rows.laidOut(search, R.id.recyclerView);
        AppRun.settle();
        return list;
    }

    @Test
    public void typingSearchesPlantsPageByPageAndAResultOpensTheHerb() {
        Activity search = searchFromHome();
        // Opened from home, the plant kind is checked by default.
        assertTrue(((RadioButton) search.findViewById(R.id.rb_plant)).isChecked());
        type(search, "e");
        RecyclerView list = Rows.laidOut(search, R.id.recyclerView);
        assertEquals("Chamomile", ((TextView) Rows.row(list, 0, R.id.name)).getText().toString());
        // The count must grow from 20 to 24 across two scrolls to the end, so plant results for
        // "e" keep being appended page by page.
        assertEquals(20, scrolledToEnd(search).getAdapter().getItemCount());
        assertEquals(24, scrolledToEnd(search).getAdapter().getItemCount());

        // Tapping the card in row 1 must open herb details for that plant, id 25.
        Rows.row(list, 1, R.id.cd_container).performClick();
        Intent herb = shadowOf(search).getNextStartedActivity();
        assertEquals(HerbDetailsActivity.class.getName(), herb.getComponent().getClassName());
        assertEquals(25, herb.getIntExtra(Constants.INTENT_ID, 0));

        // Clearing the query must empty the same list instance that held the plant results.
        type(search, "");
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchOpenedFromTheCasesIsPresetToCases() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // The case count on home opens the cases screen, whose search button opens search already
        // set to cases.
        main.findViewById(R.id.txt_count_cases).performClick();
        Activity cases = AppRun.follow(main);
        cases.findViewById(R.id.btn_search).performClick();
        Activity search = AppRun.follow(cases);
        assertTrue(((RadioButton) search.findViewById(R.id.rb_case)).isChecked());
        type(search, "co");
        RecyclerView list = Rows.laidOut(search, R.id.recyclerView);
        // Exactly one case matches "co", so its name is the only text visible in the list.
        assertEquals(Arrays.asList("Common cold"), AppRun.visibleTexts(list));
        Rows.row(list, 0, R.id.item_img).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(CaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(Constants.INTENT_ID, 0));
    }

    @Test
    public void noMatchShowsNoResults() {
        Activity search = searchFromHome();
        type(search, "zzz");
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_results).getVisibility());
    }

    @Test
    public void switchingTypeMidQuerySearchesTheNewTypeFromPageOne() {
        Activity search = searchFromHome();
        type(search, "e");
        // Plants are paged to their end before switching, so the remedy count proves the new kind
        // started again from page one.
        assertEquals(20, scrolledToEnd(search).getAdapter().getItemCount());
        assertEquals(24, scrolledToEnd(search).getAdapter().getItemCount());
        // The list is laid out tall once more so it is at its end when the kind changes.
        Rows.laidOut(search, R.id.recyclerView);

        search.findViewById(R.id.rb_remedy).performClick();
        AppRun.settle();
        RecyclerView list = scrolledToEnd(search);
        // 11 remedies match "e", and the first row is the remedy with id 12.
        assertEquals(11, list.getAdapter().getItemCount());
        Rows.row(list, 0, R.id.item_img).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(RemedyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(12, details.getIntExtra(Constants.INTENT_ID, 0));
    }

    @Test
    public void aServerErrorShowsNoResultsForEachKind() {
        Activity search = searchFromHome();
        // Failure is switched on before typing, so the plant search fails, and then each of the
        // other three kinds is tried and must also show no results.
        AppRun.serverFails(server);
        type(search, "e");
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_results).getVisibility());
        for (int kind : new int[] {R.id.rb_remedy, R.id.rb_family, R.id.rb_case}) {
            search.findViewById(kind).performClick();
            AppRun.settle();
            assertEquals(View.VISIBLE, search.findViewById(R.id.no_results).getVisibility());
        }
    }

    @Test
    public void clearingTheTextDropsThePageOnItsWayAndAKindSwitchThenSearchesNothing() {
        Activity search = searchFromHome();
        search.findViewById(R.id.rb_remedy).performClick();
        type(search, "e");
        RecyclerView list = Rows.laidOut(search, R.id.recyclerView); // asks for page 2
        // Clearing the text while page 2 is still on its way must leave the list empty once settle
        // has let that page's reply through.
        type(search, "");
        assertEquals(0, list.getAdapter().getItemCount());

        // Switching kind with an empty query must start no search: the progress bar is gone and
        // the list stays hidden.
        search.findViewById(R.id.rb_family).performClick();
        AppRun.settle();
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aNewQueryListsOnlyItsOwnPages() {
        Activity search = searchFromHome();
        type(search, "e");
        // The second query replaces the first before any further page of "e" is read, so only the
        // single "quince" result may remain.
        type(search, "quince");
        RecyclerView list = scrolledToEnd(search);
        assertEquals(1, list.getAdapter().getItemCount());
        // With one result, the no-results view must stay gone.
        assertEquals(View.GONE, search.findViewById(R.id.no_results).getVisibility());
    }
}
