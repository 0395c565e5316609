/*
 * Tests the comments bottom sheet of a herb details screen against a backend that runs for the
 * length of each test. openSheet taps the view labelled "Comments" and settles pending work, so
 * the sheet's fragment holds its loaded comments. post types a comment, taps post, settles and
 * returns the latest toast. One test reads the count and the list, posts a comment, checks the
 * success dialog and the cleared box, then reopens the sheet to find the new comment first. The
 * other test covers posting while logged out, posting an empty comment and posting one with a
 * link.
 */
package com.lantaza.herbs.UI.Comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivityTest;
import com.lantaza.herbs.UI.Login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentCommentsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps the herb's comments button and returns the sheet once its comments have come in. */
    private static FragmentComments openSheet(Activity details) {
        HerbDetailsActivityTest.tappable(details.getWindow().getDecorView(), "Comments").performClick();
        AppRun.settle();
        // The sheet is looked up by the fragment tag "tag", which must match the tag the details
        // screen shows it under.
        return (FragmentComments) ((AppCompatActivity) details).getSupportFragmentManager().findFragmentByTag("tag");
    }

    private static String text(FragmentComments sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Returns the toast instead of asserting on it, so each caller can compare it with its own
     * expected message.
     */
    private static String post(FragmentComments sheet, String comment) {
        ((EditText) sheet.requireView().findViewById(R.id.et_comment)).setText(comment);
        sheet.requireView().findViewById(R.id.img_post).performClick();
        AppRun.settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void sheetListsTheCommentsAndAPostedOneShowsOnReopening() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity details = HerbDetailsActivityTest.openHerb(2, "Mint");
        FragmentComments sheet = openSheet(details);
        // Herb 2, Mint, starts with two comments, and the adapter holds the same two.
        assertEquals("Comments (2)", text(sheet, R.id.txt_count));
        assertEquals(2, ((RecyclerView) sheet.requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        String comment = "Lovely in iced tea.";
        ((EditText) sheet.requireView().findViewById(R.id.et_comment)).setText(comment);
        // The counter shows the typed length over 280: "Lovely in iced tea." is 19 characters, so
        // it reads "19/280".
        assertEquals("19/280", text(sheet, R.id.txt_counter));
        sheet.requireView().findViewById(R.id.img_post).performClick();
        AppRun.settle();
        // A successful post shows a dialog rather than a toast, and the comment box is emptied
        // afterwards.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(details.getString(R.string.success_comment1), ((TextView) notice.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("", text(sheet, R.id.et_comment));

        // The new comment is checked by dismissing and reopening the sheet, which loads the list
        // again; it now counts three, with the posted comment at position 0.
        sheet.dismiss();
        sheet = openSheet(details);
        assertEquals("Comments (3)", text(sheet, R.id.txt_count));
        RecyclerView list = sheet.requireView().findViewById(R.id.recyclerView);
        // Measuring and laying out give the list a size so it binds view holders; without this,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals(comment, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_desc)).getText().toString());
    }

    @Test
    public void postingChecksLoginEmptinessAndLinks() {
        // Herb 5, Basil, has no comments and no one is logged in yet, so the empty view shows.
        // Posting then toasts login_to_post and starts LoginActivity.
        Activity details = HerbDetailsActivityTest.openHerb(5, "Basil");
        FragmentComments sheet = openSheet(details);
        assertEquals("Comments (0)", text(sheet, R.id.txt_count));
        assertEquals(View.VISIBLE, sheet.requireView().findViewById(R.id.no_results).getVisibility());
        assertEquals(details.getString(R.string.login_to_post), post(sheet, "Nice"));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // The same open sheet, once the user is logged in, rejects an empty comment and then one
        // containing a web address, each with its own toast.
        AppRun.logIn("demo@example.com", "secret123");
        assertEquals(details.getString(R.string.comment_empty), post(sheet, ""));
        assertEquals(details.getString(R.string.comment_link), post(sheet, "See www.example.com for more"));
    }
}
