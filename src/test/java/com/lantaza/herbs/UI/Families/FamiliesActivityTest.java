/*
 * Tests the plant families list, opened from the home screen's families counter, and a family's
 * details screen, against a backend that runs for each test. The first test walks from home to the
 * list, into a herb strip, then to family details and its image, copy and share actions. The other
 * two tests make the server fail through AppRun.serverFails before a request, either at details or
 * at the list, and expect the retry view. The Rows helpers lay out lists and find rows and views
 * by position or by text.
 */
package com.lantaza.herbs.UI.Families;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.FamilyDetails.FamilyDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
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
public class FamiliesActivityTest {
    /**
     * The Rosaceae description as it is expected in the list row, on the clipboard and in the
     * share text.
     */
    private static final String ROSE_DESC = "The rose family: trees and shrubs with five-petalled flowers and fleshy fruits.";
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
    public void homeCounterOpensFamiliesAndAFamilyShowsItsHerbs() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.txt_count_families).performClick();
        Activity families = AppRun.follow(main);
        assertTrue(families instanceof FamiliesActivity);

        RecyclerView list = Rows.laidOut(families, R.id.recyclerView);
        // There are nine families. Row 0 shows its name, its plant count, its description, then
        // its four herbs in order.
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Rosaceae", "4 plants", ROSE_DESC, "Quince", "Pear", "Strawberry", "Apple"),
                AppRun.visibleTexts(Rows.row(list, 0, 0)));
        // a herb of the strip opens its details
        RecyclerView strip = Rows.laidOut((RecyclerView) Rows.row(list, 0, R.id.recyclerView));
        // Each family row holds its own horizontal list, which is laid out on its own so its rows
        // exist; the strip's second herb opens details for herb 13.
        Rows.row(strip, 1, R.id.item_container).performClick();
        Intent herb = shadowOf(families).getNextStartedActivity();
        assertEquals(HerbDetailsActivity.class.getName(), herb.getComponent().getClassName());
        assertEquals(13, herb.getIntExtra(Constants.INTENT_ID, 0));

        // Tapping the card opens family details with the same name and count, listing the same
        // herbs in a two-column grid.
        Rows.row(list, 0, R.id.cv_container).performClick();
        Activity details = AppRun.follow(families);
        assertTrue(details instanceof FamilyDetailsActivity);
        assertEquals("Rosaceae", ((TextView) details.findViewById(R.id.familyTitle)).getText().toString());
        assertEquals("4 plants", ((TextView) details.findViewById(R.id.familyHerbCount)).getText().toString());
        RecyclerView grid = Rows.laidOut(details, R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Quince", "Pear", "Strawberry", "Apple"), AppRun.visibleTexts(grid));

        // The family picture opens BigImageActivity with an imgUrl extra that ends in
        // "orange.png".
        details.findViewById(R.id.familyImg).performClick();
        Intent image = shadowOf(details).getNextStartedActivity();
        assertEquals(BigImageActivity.class.getName(), image.getComponent().getClassName());
        assertTrue(image.getStringExtra("imgUrl").endsWith("orange.png"));

        // Copy puts the description on the clipboard, and Share wraps a text intent holding the
        // same description in a chooser.
        Rows.withText(details.getWindow().getDecorView(), "Copy").performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ROSE_DESC, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Rows.withText(details.getWindow().getDecorView(), "Share").performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ROSE_DESC, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFamilyTheServerRefusesShowsTheRetryView() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.txt_count_families).performClick();
        Activity families = AppRun.follow(main);
        RecyclerView list = Rows.laidOut(families, R.id.recyclerView);
        // The failure is set after the list has loaded, so only the details request fails and the
        // details screen shows its connection view.
        AppRun.serverFails(server);
        Rows.row(list, 0, R.id.cv_container).performClick();
        Activity details = AppRun.follow(families);
        assertEquals(View.VISIBLE, details.findViewById(R.id.connection).getVisibility());
    }

    @Test
    public void aServerErrorShowsTheRetryScreen() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // Here the failure is set before the list opens, so the families screen itself shows the
        // connection view.
        AppRun.serverFails(server);
        main.findViewById(R.id.txt_count_families).performClick();
        Activity families = AppRun.follow(main);
        assertEquals(View.VISIBLE, families.findViewById(R.id.connection).getVisibility());
    }
}
