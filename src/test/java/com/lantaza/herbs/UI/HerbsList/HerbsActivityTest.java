/*
 * Tests the herbs list for one category against the local back end, started and stopped around
 * each test. The list loads pages of up to 10 herbs in a two-column grid, and a tall layout stands
 * for scrolling to its end. Sorting reloads from page one in the chosen order, a late page from
 * the old order is dropped, and a failed page shows the retry view. scrollToEnd, row and name are
 * static helpers; sortBy drives the sort sheet and checks that it closes.
 */
package com.lantaza.herbs.UI.HerbsList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Rows;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HerbsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Lays the list out tall, as if scrolled to its end, and lets the page it asks for come in. */
    static void scrollToEnd(RecyclerView list) {
        // A 6000-pixel-high layout puts every loaded row on screen, which makes the list ask for
        // its next page; settle then delivers that page.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
        AppRun.settle();
    }

    /** The row the list shows at {@code position}, bound by its adapter. */
    static View row(RecyclerView list, int position) {
        // A new holder is created and bound outside the list's layout, so any adapter position can
        // be read even when it is not laid out.
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created for the item's own view type, so a row of another type is bound
        // with its own layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    private static void sortBy(Activity herbs, int row) {
        herbs.findViewById(R.id.btn_sort).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The chosen sort row is tapped before apply; apply should dismiss the sheet, which the
        // assertion below checks.
        sheet.findViewById(row).performClick();
        sheet.findViewById(R.id.btn_apply).performClick();
        AppRun.settle();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void homeCounterListsTheCategoryTwoPerRowPageByPageAndOpensAHerb() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.txt_count_fruits).performClick();
        Activity herbs = AppRun.follow(main);
        assertEquals("Category: Fruits", ((TextView) herbs.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView list = herbs.findViewById(R.id.recyclerView);
        // The grid shows two herbs per row.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The first page holds 10 fruits in newest-first order, starting with Quince.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Quince", name(list, 0));

        scrollToEnd(list);
        // The second page adds one herb, so the count goes from 10 to 11 and Apple is last.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Apple", name(list, 10));
        // At the last page, scrolling to the end again asks for nothing and leaves no loading row.
        scrollToEnd(list);
        // The count stays 11 after a second scroll to the end, so no further page was requested
        // and no loading row was left in the list.
        assertEquals(11, list.getAdapter().getItemCount());

        row(list, 10).findViewById(R.id.image).performClick();
        Intent details = shadowOf(herbs).getNextStartedActivity();
        assertEquals(HerbDetailsActivity.class.getName(), details.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing id fails the test; Apple's id is 1.
        assertEquals(1, details.getIntExtra(Constants.INTENT_ID, 0));
        assertEquals("Apple", details.getStringExtra(Constants.INTENT_NAME));
    }

    @Test
    public void sortReloadsFromPageOneInTheChosenOrderAndSearchLooksForHerbs() {
        Activity herbs = AppRun.launch(new Intent(AppRun.context(), HerbsActivity.class)
                .putExtra(Constants.INTENT_ID, Constants.CATEGORY_ID_FRUITS).putExtra(Constants.INTENT_NAME, "Fruits"));
        RecyclerView list = herbs.findViewById(R.id.recyclerView);
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());

        sortBy(herbs, R.id.ln_alphabetical);
        // After the alphabetical sort the list restarts at page one with Apple first; a scroll to
        // the end brings page two, so Strawberry is at 9 and Tomato at 10.
        assertEquals("Apple", name(list, 0));
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Strawberry", name(list, 9));
        assertEquals("Tomato", name(list, 10));
        sortBy(herbs, R.id.ln_newest);
        // Sorting by newest again restores the first order: Quince first, and Apple at position 10
        // after a scroll.
        assertEquals("Quince", name(list, 0));
        scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Apple", name(list, 10));

        herbs.findViewById(R.id.btn_search).performClick();
        Intent search = shadowOf(herbs).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The default of -1 makes a missing INTENT_TYPE extra fail; the list opens search with
        // type 0.
        assertEquals(0, search.getIntExtra(Constants.INTENT_TYPE, -1));
    }

    private static Activity fruits() {
        return AppRun.launch(new Intent(AppRun.context(), HerbsActivity.class)
                .putExtra(Constants.INTENT_ID, Constants.CATEGORY_ID_FRUITS).putExtra(Constants.INTENT_NAME, "Fruits"));
    }

    @Test
    public void aServerErrorOnTheNextPageShowsTheRetryScreen() {
        Activity herbs = fruits();
        // The failure is switched on after page one has loaded, so only the page-two request
        // fails, and the retry view is shown.
        AppRun.serverFails(server);
        scrollToEnd(herbs.findViewById(R.id.recyclerView));
        assertEquals(View.VISIBLE, herbs.findViewById(R.id.connection).getVisibility());
    }

    @Test
    public void aSortWhileTheNextPageLoadsShowsTheNewOrder() throws InterruptedException {
        Activity herbs = fruits();
        RecyclerView list = herbs.findViewById(R.id.recyclerView);
        herbs.findViewById(R.id.btn_sort).performClick();
        AppRun.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Rows.laidOut(list);
        // A real-time wait lets the page-two response arrive while the main thread has not yet run
        // its delivery.
        Thread.sleep(1000); // page 2 has come back but is not yet handed to the screen
        sheet.findViewById(R.id.ln_alphabetical).performClick();
        sheet.findViewById(R.id.btn_apply).performClick();
        AppRun.settle();
        // The sort is applied after that delay, yet the list holds only page one of the new order
        // (10 items, Apple first), so the late page from the old order is not appended.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Apple", name(list, 0));
    }

    @Test
    public void afterASortOnlyScrollingTheNewListToItsEndAsksForAPage() {
        Activity herbs = fruits();
        RecyclerView list = herbs.findViewById(R.id.recyclerView);
        sortBy(herbs, R.id.ln_alphabetical);
        // Only 100 pixels high, the list shows only its first rows, so it never reaches its end
        // and the count stays at 10.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100);
        AppRun.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
