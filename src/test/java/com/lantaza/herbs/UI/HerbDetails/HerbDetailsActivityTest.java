/*
 * Checks the herb details screen against the local back end, started and stopped around each test.
 * The tests cover the filled sections, the description that is cut short and expands through a
 * clickable span, the gallery and related-products rows, and the favourite button logged in and
 * logged out. They also cover the references list, the nutrition label screen, the disclaimer
 * dialog, copy and share for each section, and the menu share link. openHerb and tappable are
 * public static so GalleryActivityTest can reuse them.
 */
package com.lantaza.herbs.UI.HerbDetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HerbDetailsActivityTest {
    /**
     * This is the full Mint description the server returns for herb 2; it is checked both as
     * cut-short text and as the text that is copied and shared.
     */
    static final String MINT_DESC = "A fast-spreading herb with bright, cooling leaves. It grows from creeping runners in damp, "
            + "sunny ground and is easy to raise in a pot. Its leaves are picked fresh through the summer and dried for "
            + "winter teas, sauces and sweets.";
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The herb's screen, opened with the extras its callers send. */
    public static Activity openHerb(int id, String name) {
        // Both the id and the name extras are sent, as the screen's callers send them; the name is
        // what the toolbar title later shows.
        return AppRun.launch(new Intent(AppRun.context(), HerbDetailsActivity.class)
                .putExtra(Constants.INTENT_ID, id).putExtra(Constants.INTENT_NAME, name));
    }

    /**
     * The view is cast to TextView, so an id that names another kind of view fails with
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view that shows {@code text}, or its nearest clickable ancestor. */
    public static View tappable(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching covers both the text and the content description, so icon-only buttons labelled
        // "Close" are found too.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.isEmpty()) throw new AssertionError("no view shows " + text);
        // When several views match, the last one in traversal order is used, and the loop then
        // climbs parents until one is clickable.
        View view = found.get(found.size() - 1);
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    static int favIcon(Activity details) {
        // Robolectric's shadow keeps the resource id the FAB's drawable was made from, which lets
        // the tests tell ic_fav apart from ic_fav0.
        return shadowOf(((FloatingActionButton) details.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowEverySectionTheGalleryProductsAndTheServersFavourite() {
        // Logging in before opening the screen means the details load as this user, and the server
        // then reports Mint as a favourite (ic_fav below).
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openHerb(2, "Mint");
        assertEquals("Mint", ((CollapsingToolbarLayout) details.findViewById(R.id.toolbar_layout)).getTitle().toString());
        // The slider's indicator count is the number of header images, 4 for Mint.
        assertEquals(4, ((LoopingViewPager) details.findViewById(R.id.viewpager)).getIndicatorCount());
        assertEquals("Mint", text(details, R.id.name));
        assertEquals("Lamiaceae", text(details, R.id.family));
        assertEquals("Mentha, garden mint", text(details, R.id.other_names));
        assertEquals("Leaves", text(details, R.id.used_part));
        assertEquals("Menthol, menthone, flavonoids.", text(details, R.id.nutritional_value));
        assertEquals("Eases indigestion and bloating; soothes headaches when applied as oil.", text(details, R.id.health_benefits));
        assertEquals("Tea, sauces, sweets and toothpaste.", text(details, R.id.other_usages));
        assertEquals("May worsen heartburn in some people.", text(details, R.id.warnings));

        TextView description = details.findViewById(R.id.description);
        // Collapsed, the description shows its first 201 characters followed by "... more";
        // calling onClick on the first ClickableSpan replaces this with the full text.
        assertEquals(MINT_DESC.substring(0, 201) + "... more", description.getText().toString());
        ((Spanned) description.getText()).getSpans(0, description.length(), ClickableSpan.class)[0].onClick(description);
        assertEquals(MINT_DESC, description.getText().toString());

        View gallery = details.findViewById(R.id.layout_gallery);
        assertTrue(gallery.isShown());
        // The details row holds 11 gallery items, while the gallery screen's grid for the same
        // herb holds 10.
        assertEquals(11, ((RecyclerView) gallery.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
        View products = details.findViewById(R.id.layout_products);
        assertTrue(products.isShown());
        assertEquals("Products related to Mint", ((TextView) products.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(3, ((RecyclerView) products.findViewById(R.id.rv_gallery)).getAdapter().getItemCount());
        assertEquals(R.drawable.ic_fav, favIcon(details));
    }

    @Test
    public void favouriteWhenLoggedOutAsksToLogIn() {
        Activity details = openHerb(2, "Mint");
        // Logged out, the button shows ic_fav0, and a tap shows please_login and starts
        // LoginActivity.
        assertEquals(R.drawable.ic_fav0, favIcon(details));
        details.findViewById(R.id.fab).performClick();
        assertEquals(details.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteTogglesAndSurvivesReopening() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = openHerb(5, "Basil");
        assertEquals(R.drawable.ic_fav0, favIcon(details));
        details.findViewById(R.id.fab).performClick();
        // settle lets the favourite request finish before the toast and icon are read.
        AppRun.settle();
        assertEquals(details.getString(R.string.added_fave), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav, favIcon(details));

        // A fresh activity for Basil must already show ic_fav, so the state came back from the
        // server and not from the first screen; a second tap removes it again.
        Activity again = openHerb(5, "Basil");
        assertEquals(R.drawable.ic_fav, favIcon(again));
        again.findViewById(R.id.fab).performClick();
        AppRun.settle();
        assertEquals(details.getString(R.string.removed_fave), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav0, favIcon(again));
    }

    @Test
    public void referencesListTheLinksInOrderAndOpenOne() {
        Activity details = openHerb(2, "Mint");
        details.findViewById(R.id.references).performClick();
        Activity references = AppRun.follow(details);
        RecyclerView list = references.findViewById(R.id.recyclerView);
        // Laid out 480 by 2000, both reference rows are bound; each row shows its number, title
        // and link, in list order.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(Arrays.asList("1", "Mint in the kitchen", "https://example.org/plants/mint",
                "2", "Growing mint", "https://example.org/garden/mint"), AppRun.visibleTexts(list));
        // Position 1 is the second reference, so the started ACTION_VIEW intent carries the garden
        // link.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = shadowOf(references).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/garden/mint", link.getDataString());
    }

    @Test
    public void nutritionRowOpensTheLabel() {
        Activity details = openHerb(1, "Apple");
        // For Apple the nutrition text is hidden, and the ln_nutrition_img row opens a label
        // screen instead.
        assertFalse(details.findViewById(R.id.nutritional_value).isShown());
        details.findViewById(R.id.ln_nutrition_img).performClick();
        Activity label = AppRun.follow(details);
        assertTrue(label.getIntent().getStringExtra(Constants.INTENT_URL).endsWith("/images/blue.png"));
        assertTrue(((ImageView) label.findViewById(R.id.img_nutrition)).getDrawable() != null);
        // The label screen has a drawable and has hidden its progress bar, so the image has
        // finished loading.
        assertEquals(View.GONE, label.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void disclaimerBubbleOpensTheDialogAndSectionsAreCopiedAndShared() {
        Activity details = openHerb(2, "Mint");
        // Tapping the attention icon shows a bubble; tapping the bubble's disclaimer_desc1 text
        // opens the dialog with the full disclaimer.
        details.findViewById(R.id.attention).performClick();
        View root = details.getWindow().getDecorView();
        tappable(root, details.getString(R.string.disclaimer_desc1)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(details.getString(R.string.disclaimer), ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(details.getString(R.string.disclaimer_desc2), ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each row pairs a copy button with a share button, by the same index as texts; for
        // example, index 1 copies and shares the nutrition text.
        int[][] buttons = {{R.id.copy_desc, R.id.share_desc}, {R.id.copy_nutri, R.id.share_nutri},
                {R.id.copy_benefits, R.id.share_benefits}, {R.id.copy_other, R.id.share_other}, {R.id.copy_warnings, R.id.share_warnings}};
        String[] texts = {MINT_DESC, "Menthol, menthone, flavonoids.", "Eases indigestion and bloating; soothes headaches when applied as oil.",
                "Tea, sauces, sweets and toothpaste.", "May worsen heartburn in some people."};
        for (int i = 0; i < texts.length; i++) {
            details.findViewById(buttons[i][0]).performClick();
            // Copy puts the section's text as the first item of the primary clip.
            assertEquals(texts[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            details.findViewById(buttons[i][1]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass reads only its
            // own chooser, whose wrapped intent carries the text in EXTRA_TEXT.
            Intent chooser = shadowOf(details).getNextStartedActivity();
            assertEquals(texts[i], chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        }

        shadowOf(details).clickMenuItem(R.id.share);
        // settle runs any pending work before the menu's chooser is read.
        AppRun.settle();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is decoded first, so the herb link is matched even when it is
        // percent-encoded; the raw text is the failure message.
        assertTrue(shared, Uri.decode(shared).contains("/herbs/2?id=2&name=Mint&target=details"));
    }
}
