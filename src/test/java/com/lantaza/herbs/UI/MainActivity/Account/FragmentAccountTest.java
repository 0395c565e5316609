/*
 * Tests the account tab of the main screen, reached through AccountRun's openAccountTab from the
 * app's launcher start. Logged out, the tab shows the login block, and its rows behave as tested:
 * favourites asks for login, premium is not ready yet, share and settings open. It also covers the
 * advertise popup opening the contact screen in ad mode for one placement or for all, the
 * logged-in block with coins and logout, and a logout still taking effect after the user leaves
 * the tab.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MyCoins.MyCoinsActivity;
import com.lantaza.herbs.UI.Settings.SettingsActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentAccountTest extends AccountRun {

    @Test
    public void loggedOutRows() {
        Activity main = openAccountTab();
        assertTrue(main.findViewById(R.id.cl_login).isShown());
        assertFalse(main.findViewById(R.id.cl_user).isShown());
        // Taps by label climb from the text to the nearest parent with a click listener, so whole
        // rows are tapped.
        tap(main, "Favourites");
        assertEquals(text(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(main));
        tap(main, "Premium");
        assertEquals(text(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        tap(main, "Share the app");
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // share_body.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text(R.string.share_body), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(main, "Settings");
        assertEquals(SettingsActivity.class.getName(), started(main));
    }

    @Test
    public void advertisePopupOpensContactInAdMode() {
        Activity main = openAccountTab();
        tap(main, "Advertise with us");
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView cards = popup.findViewById(R.id.rv_popups);
        // Measure specs of 0 are UNSPECIFIED; the layout at 1000 by 1000 binds enough cards for
        // position 1 to have a holder.
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_popup).performClick();
        // Tapping a card closes the popup before the contact screen opens.
        assertFalse(popup.isShowing());
        Activity contact = AppRun.follow(main);
        assertTrue(contact instanceof ContactActivity);
        assertTrue(contact.findViewById(R.id.ads_container).isShown());
        assertEquals(text(R.string.advertisment_title), text(contact, R.id.txt_title));
        // The chosen placement, here "Home slider" for card 1, is filled into
        // request_a_quotation_for.
        assertEquals(String.format(text(R.string.request_a_quotation_for), "Home slider"), text(contact, R.id.ads_title));

        tap(main, "Advertise with us");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_quotation).performClick();
        contact = AppRun.follow(main);
        // The quotation button asks for all placements, so the title uses all_advertisement.
        assertEquals(String.format(text(R.string.request_a_quotation_for), text(R.string.all_advertisement)), text(contact, R.id.ads_title));
    }

    @Test
    public void loggedInShowsUserOpensCoinsAndLogsOut() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity main = openAccountTab();
        assertTrue(main.findViewById(R.id.cl_user).isShown());
        assertEquals("Demo User", text(main, R.id.txt_username));
        assertEquals("demo@example.com", text(main, R.id.txt_email));
        tap(main, "My coins");
        assertEquals(MyCoinsActivity.class.getName(), started(main));

        tap(main, R.id.img_logout);
        assertTrue(main.findViewById(R.id.cl_login).isShown());
        assertFalse(main.findViewById(R.id.cl_user).isShown());
        assertNull(UserUtils.getUser());
        assertNull(AppController.getInstance().getAccessToken());
        // showedToast checks every toast shown so far, not only the latest.
        assertTrue(ShadowToast.showedToast(text(R.string.logged_out_success)));
    }

    @Test
    public void logoutAnsweredAfterLeavingTheTabStillSignsOut() {
        AppRun.logIn("demo@example.com", "secret123");
        Activity main = openAccountTab();
        // The logout is clicked without settling, and the user then moves to the home tab; the
        // user and dialog checks expect the sign-out to finish anyway, with the latest dialog no
        // longer showing.
        main.findViewById(R.id.img_logout).performClick();
        tap(main, R.id.btn_home);
        assertNull(UserUtils.getUser());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
