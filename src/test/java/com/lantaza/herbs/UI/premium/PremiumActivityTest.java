/*
 * Robolectric tests for the premium upgrade screen, each run against a fresh in-memory back end
 * started in setUp and stopped in tearDown. Each test logs in (or deliberately does not), opens
 * PremiumActivity, clicks the upgrade button and then checks three things: the latest toast, the
 * subscription the server reports for the logged-in user, and the screen state. PaidBilling's paid
 * flag decides whether the purchase goes through, so tearDown clears it to keep it from leaking
 * into the next test. Calls that reach the network are followed by AppRun.settle() before any
 * assertion.
 */
package com.lantaza.herbs.UI.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.PaidBilling;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        // The paid flag is static, so it is reset here or a paid test would make later tests start
        // paid.
        PaidBilling.setPaid(false);
        server.stop();
    }

    private static Activity open() {
        return AppRun.launch(new Intent(AppRun.context(), PremiumActivity.class));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The subscription the server holds for the logged-in user. */
    private static String serverSubscription() throws IOException {
        return ApiClient.getClient().create(ApiServiceInterface.class)
                .userInfo("Bearer " + AppController.getInstance().getAccessToken()).execute().body().getSubscription();
    }

    @Test
    public void upgradeShowsPriceAndStaysUnpaid() throws IOException {
        AppRun.logIn("demo@example.com", "secret123");
        Activity premium = open();
        assertEquals("$4.99", text(premium, R.id.txt_price));

        // Billing is left unpaid here, so the click is expected to end in the error toast with
        // nothing stored on either side.
        premium.findViewById(R.id.btn_upgrade).performClick();
        AppRun.settle();
        assertEquals(premium.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertNull(serverSubscription());
        assertNull(AppController.getInstance().getUser_2().getSubscription());
    }

    @Test
    public void paidUpgradeIsStoredAndRemembered() throws IOException {
        AppRun.logIn("demo@example.com", "secret123");
        PaidBilling.setPaid(true);
        Activity premium = open();
        premium.findViewById(R.id.btn_upgrade).performClick();
        AppRun.settle();
        assertEquals(Constants.PREMIUM, serverSubscription());
        assertEquals(premium.getString(R.string.congratulations), ShadowToast.getTextOfLatestToast());

        // A second launch must pick up the stored premium state, showing the already-premium text
        // and hiding the upgrade button.
        Activity again = open();
        assertEquals(again.getString(R.string.already_premium_user), text(again, R.id.txt_desc));
        assertFalse(again.findViewById(R.id.btn_upgrade).isShown());
    }

    @Test
    public void failedSaveOfPaidUpgradeIsShown() {
        AppRun.logIn("demo@example.com", "secret123");
        PaidBilling.setPaid(true);
        Activity premium = open();
        // Made to fail only after the screen is open, so the failure meets the save that the click
        // triggers; the progress dialog must still be dismissed.
        AppRun.serverFails(server);
        premium.findViewById(R.id.btn_upgrade).performClick();
        AppRun.settle();
        assertEquals(premium.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void upgradeLoggedOutAsksToLogIn() {
        // Not logged in, so no network call is expected and the check runs without settle(): the
        // click should toast and start LoginActivity at once.
        Activity premium = open();
        premium.findViewById(R.id.btn_upgrade).performClick();
        assertEquals(premium.getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }
}
