/*
 * Exercises the herb gallery under Robolectric against a local back end that each test starts in
 * setUp and stops in tearDown. The first test goes from the Mint details screen to the image grid,
 * then to the full-size pager at the tapped position, then opens the details screen's round image.
 * The other tests cover a gallery with no images and a gallery request the server refuses. The
 * openHerb and tappable helpers come from HerbDetailsActivityTest.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivityTest;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test gets its own server, and tearDown stops it so the next test starts from a
        // fresh one.
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void galleryOpensTheBigImageAtThatPositionAndTheRoundImageOpensItself() {
        Activity details = HerbDetailsActivityTest.openHerb(2, "Mint");
        details.findViewById(R.id.btn_more).performClick();
        Activity gallery = AppRun.follow(details);
        assertEquals("Mint", ((TextView) gallery.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        assertEquals(10, grid.getAdapter().getItemCount());
        // The grid has no window size here, so it is measured and laid out by hand at 480 by 4000;
        // without this, findViewHolderForAdapterPosition has no bound holder and returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image).performClick();

        Activity big = AppRun.follow(gallery);
        ViewPager pager = big.findViewById(R.id.view_pager);
        // Tapping the item at position 3 must open the pager on page 3, and the pager holds the
        // same 10 images as the grid.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(10, pager.getAdapter().getCount());
        assertTrue(AppRun.visibleTexts(pager).containsAll(Arrays.asList("Mint flowers", "Plant Guide")));
        HerbDetailsActivityTest.tappable(big.getWindow().getDecorView(), "Close").performClick();
        assertTrue(big.isFinishing());

        // The round image on the details screen opens its own viewer, which gets the image address
        // in the imgUrl extra.
        details.findViewById(R.id.image).performClick();
        Activity image = AppRun.follow(details);
        assertTrue(image.getIntent().getStringExtra("imgUrl").endsWith("/images/green.png"));
        assertEquals(View.VISIBLE, image.findViewById(R.id.photo_view).getVisibility());
    }

    @Test
    public void galleryWithoutImagesSaysNoResultsAndCloses() {
        // Carrot (id 3) is launched directly; the test expects it to have no gallery images, so
        // the screen shows the no_results toast and finishes at once.
        Activity gallery = AppRun.launch(new Intent(AppRun.context(), GalleryActivity.class)
                .putExtra(Constants.INTENT_ID, 3).putExtra(Constants.INTENT_NAME, "Carrot"));
        assertEquals(gallery.getString(R.string.no_results), ShadowToast.getTextOfLatestToast());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void aGalleryTheServerRefusesShowsTheRetryView() {
        Activity details = HerbDetailsActivityTest.openHerb(2, "Mint");
        // The failure is switched on only after the details screen has loaded, so only the gallery
        // request is refused.
        AppRun.serverFails(server);
        details.findViewById(R.id.btn_more).performClick();
        Activity gallery = AppRun.follow(details);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.connection).getVisibility());
    }
}
