/*
 * Checks the plans screen against a local backend. A logged-in user sees the price. Tapping
 * upgrade here ends in the error toast, with no subscription on the server or in the user the app
 * keeps.
 */
package com.lantaza.herbs.UI.Plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.R;
import com.lantaza.herbs.Util.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PlansActivityTest {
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
    public void upgradeShowsPriceAndLeavesUserUnpaid() throws IOException {
        // Logs in first so that the screen and the direct userInfo call below have an access
        // token.
        AppRun.logIn("demo@example.com", "secret123");
        Activity plans = AppRun.launch(new Intent(AppRun.context(), PlansActivity.class));
        assertEquals("$4.99", ((TextView) plans.findViewById(R.id.txt_price)).getText().toString());

        plans.findViewById(R.id.btn_upgrade).performClick();
        // settle lets the upgrade's work finish before the latest toast is read.
        AppRun.settle();
        assertEquals(plans.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        // Asks the server directly, through the app's own API client and with the stored bearer
        // token, to prove the failed upgrade left no subscription there. The next assertion checks
        // the user held by AppController.
        assertNull(ApiClient.getClient().create(ApiServiceInterface.class)
                .userInfo("Bearer " + AppController.getInstance().getAccessToken()).execute().body().getSubscription());
        assertNull(AppController.getInstance().getUser_2().getSubscription());
    }
}
