/*
 * Robolectric tests drive the home tab of the main screen against a local backend that is started
 * before each test and stopped after it. Each test reaches the main screen through startApp, taps
 * views, and then uses opened to check which activity the tap started and which "id" extra it
 * carried. The helpers layOut and row push a RecyclerView through measure and layout so that its
 * view holders exist before they are looked up; FragmentNewestTest reuses both. One test moves the
 * scheduled clock to check the slider's auto-advance and its indicator, and another starts without
 * the backend to check the no-connection view and its retry.
 */
package com.lantaza.herbs.UI.MainActivity;

import static com.lantaza.herbs.UI.MainActivity.MainActivityTest.opened;
import static com.lantaza.herbs.UI.MainActivity.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Cases.CasesActivity;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.Families.FamiliesActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.UI.Remedies.RemediesActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    /**
     * Reassigned in the offline test when the backend is restarted, so tearDown stops whichever
     * server is running at the end.
     */
    private BackendServer server;
    /**
     * Each test sets this before it calls opensHerbs or opensDetails, because both helpers read
     * the started intents from it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The width is fixed at 1080 px and the height is capped at 4000 px, so the list creates
     * holders only for the rows that fit. Layout then uses the measured height.
     */
    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Lays the list out and returns the row at position. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        // findViewHolderForAdapterPosition gives null for a position that was not laid out, so a
        // row beyond the 4000 px cap fails here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Searches only below the given view, and performClick runs the click listener before it
     * returns, so the started intent is already queued afterwards.
     */
    private void tap(View view, int id) {
        view.findViewById(id).performClick();
    }

    private void opensHerbs(String categoryId) {
        // opened takes the next started intent off the activity's queue. Every tap that starts a
        // screen must therefore be checked right away, or later checks would read the wrong
        // intent.
        assertEquals(categoryId, opened(main, HerbsActivity.class).getStringExtra("id"));
    }

    private void opensDetails(Class<?> screen, int id) {
        // A missing extra reads as 0, which fails the check for any real id.
        assertEquals(id, opened(main, screen).getIntExtra("id", 0));
    }

    @Test
    public void homeFeedShowsEachSectionAndItsTapsOpenTheirScreens() {
        main = startApp();

        // Slider: the three images of getSlider, each page with its image loaded.
        LoopingViewPager slider = main.findViewById(R.id.viewpager);
        // The three indicators match the three slider images.
        assertEquals(3, slider.getIndicatorCount());
        // Keeps the loop below from passing when there are no pages at all.
        assertTrue(slider.getChildCount() > 0);
        for (int i = 0; i < slider.getChildCount(); i++) {
            assertNotNull(((ImageView) slider.getChildAt(i).findViewById(R.id.slider_img)).getDrawable());
        }

        // Counters with the counts of getCounts.
        assertEquals("10 \n Medicinal herbs", ((TextView) main.findViewById(R.id.txt_count_herbs)).getText().toString().trim());
        // The decor view is the search root, so the counter ids are found anywhere in the window.
        tap(main.getWindow().getDecorView(), R.id.txt_count_herbs);
        // Each of the three plant counters opens the herb list with a category id passed as a
        // string: herbs "3", fruits "1" and vegetables "2".
        opensHerbs("3");
        tap(main.getWindow().getDecorView(), R.id.txt_count_fruits);
        opensHerbs("1");
        tap(main.getWindow().getDecorView(), R.id.txt_count_vege);
        opensHerbs("2");
        tap(main.getWindow().getDecorView(), R.id.txt_count_remedies);
        opened(main, RemediesActivity.class);
        tap(main.getWindow().getDecorView(), R.id.txt_count_families);
        opened(main, FamiliesActivity.class);
        tap(main.getWindow().getDecorView(), R.id.txt_count_cases);
        opened(main, CasesActivity.class);

        // Recent herbs, newest first.
        tap(row(main.findViewById(R.id.recentRecycler), 0), R.id.item_container);
        // Row 0 of the recent list is herb 26.
        opensDetails(HerbDetailsActivity.class, 26);

        // Banners: Herb, MedicalCase and Category targets.
        RecyclerView banners = main.findViewById(R.id.bannersRecycler);
        // Each banner row opens a different target: row 0 opens herb 2, row 1 opens case 7, and
        // row 2 opens category "1".
        tap(row(banners, 0), R.id.item_img);
        opensDetails(HerbDetailsActivity.class, 2);
        tap(row(banners, 1), R.id.item_img);
        opensDetails(CaseDetailsActivity.class, 7);
        tap(row(banners, 2), R.id.item_img);
        opensHerbs("1");

        // Recent remedies: a card and "more".
        View remedies = main.findViewById(R.id.layout_recent_remedies);
        ViewGroup pager = remedies.findViewById(R.id.view_pager);
        // The pager can hold several page views, so the card is picked by its title rather than by
        // its index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.item_title)).getText().toString().equals("Anise cough tea")) {
                tap(page, R.id.card_view);
            }
        }
        // If no page carried that title, nothing was started and opened fails.
        opensDetails(RemedyDetailsActivity.class, 11);
        tap(remedies, R.id.catMore);
        opened(main, RemediesActivity.class);

        // Featured categories: Type1 as a horizontal row, the other as a grid; "more" opens the
        // category.
        RecyclerView featured = main.findViewById(R.id.customFeatured).findViewById(R.id.recyclerView);
        // row lays out the featured list before each lookup, so both section rows have holders.
        View type1 = row(featured, 0);
        View type2 = row(featured, 1);
        RecyclerView.LayoutManager horizontal = ((RecyclerView) type1.findViewById(R.id.recyclerView)).getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so the grid case has to be ruled out
        // before the orientation check can identify a plain horizontal row.
        assertTrue(!(horizontal instanceof GridLayoutManager)
                && ((LinearLayoutManager) horizontal).getOrientation() == RecyclerView.HORIZONTAL);
        assertTrue(((RecyclerView) type2.findViewById(R.id.recyclerView)).getLayoutManager() instanceof GridLayoutManager);
        // The nested list inside the first section is laid out in the same way before its first
        // item is tapped.
        tap(row(type1.findViewById(R.id.recyclerView), 0), R.id.item_container);
        opensDetails(HerbDetailsActivity.class, 26);
        // Each section's "more" opens its own category: "3" for the first section and "1" for the
        // second.
        tap(type1, R.id.catMore);
        opensHerbs("3");
        tap(type2, R.id.catMore);
        opensHerbs("1");

        // Recent cases: a card and "more".
        tap(row(main.findViewById(R.id.casesRecyclerView), 0), R.id.item_img);
        opensDetails(CaseDetailsActivity.class, 8);
        tap(main.getWindow().getDecorView(), R.id.casesMore);
        opened(main, CasesActivity.class);
    }

    @Test
    public void sliderIndicatorMarksThePageTheSliderMovedTo() {
        main = startApp();
        LoopingViewPager slider = main.findViewById(R.id.viewpager);
        // Recorded so that the check below expects exactly one step forward from wherever the
        // slider began.
        int first = slider.getCurrentItem();
        // Moves the scheduled clock past 5 s, so any auto-scroll posted within that time runs.
        AppRun.advance(Duration.ofMillis(5100));
        // Drawing frames lets the page scroll run to its end.
        View root = main.getWindow().getDecorView();
        // The canvas matches the decor view's size, so every child is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Five frames, each 200 ms apart, give the scroll animation one more second to finish.
        for (int i = 0; i < 5; i++) {
            AppRun.advance(Duration.ofMillis(200));
            root.draw(canvas);
        }
        assertEquals(first + 1, slider.getCurrentItem());
        ViewGroup indicator = main.findViewById(R.id.layout_slider).findViewById(R.id.indicator);
        ViewGroup bars = (ViewGroup) indicator.getChildAt(0);
        View highlighter = indicator.getChildAt(1);
        // The highlighter's left edge plus its translationX must equal the second bar's left edge
        // in the indicator's coordinates, within 0.5 px.
        assertEquals(bars.getLeft() + bars.getChildAt(1).getLeft(), highlighter.getLeft() + highlighter.getTranslationX(), 0.5f);
    }

    @Test
    public void withoutTheBackEndTryAgainReloadsOnceItIsBack() {
        // The backend stops before the start, so the home feed requests fail and the no-connection
        // view appears.
        server.stop();
        main = startApp();
        View noConnection = main.findViewById(R.id.connection);
        assertEquals(View.VISIBLE, noConnection.getVisibility());

        // The new server is stored so that tearDown stops it.
        server = AppRun.startBackend();
        main.findViewById(R.id.try_again).performClick();
        // Lets the reloaded requests finish before the sections are checked.
        AppRun.settle();
        assertEquals(View.GONE, noConnection.getVisibility());
        assertEquals(3, ((LoopingViewPager) main.findViewById(R.id.viewpager)).getIndicatorCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.customFeatured).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_recent_remedies).getVisibility());
    }
}
