/*
 * Tests how shared links are routed. open builds a browsable VIEW intent for a link and launches
 * whichever activity the manifest's intent filters pick for it, as the system would. opened then
 * expects that activity to be finishing, to have started exactly one screen of the given class,
 * and returns that intent so tests can check its extras. The cases are a link made by a herb's
 * share action, each known target, an unknown target, malformed links and a device with no
 * network.
 */
package com.lantaza.herbs.UI.DynamicLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Remedies.RemediesActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DynamicLinksActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the link as the system does: the activity the manifest's intent filters pick. */
    private static Activity open(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo info = AppRun.context().getPackageManager().resolveActivity(view, 0);
        // Setting the resolved package and class names on the intent makes launch start exactly
        // the activity that the filters matched.
        view.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return AppRun.launch(view);
    }

    private static Intent opened(String link, Class<?> screen) {
        Activity links = open(link);
        assertTrue(links.isFinishing());
        Intent next = shadowOf(links).getNextStartedActivity();
        // The link is used as the assertion message so that a failure inside the loop below names
        // the link. The second, null read shows that no further screen was started.
        assertEquals(link, screen.getName(), next.getComponent().getClassName());
        assertNull(link, shadowOf(links).getNextStartedActivity());
        return next;
    }

    @Test
    public void linkSharedFromHerbOpensThatHerb() {
        Activity herb = AppRun.launch(new Intent(AppRun.context(), HerbDetailsActivity.class).putExtra(Constants.INTENT_ID, 2));
        shadowOf(herb).clickMenuItem(R.id.share);
        AppRun.settle();
        Intent chooser = shadowOf(herb).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Matcher link = Pattern.compile("https://\\S+").matcher(text);
        assertTrue(text, link.find());

        Intent details = opened(link.group(), HerbDetailsActivity.class);
        // Opening the shared link brings back herb 2, passed as an int extra.
        assertEquals(2, details.getIntExtra(Constants.INTENT_ID, 0));
    }

    @Test
    public void targetsOpenTheirScreens() {
        // The extras differ by target: "cat" passes the id as the string "3", while "remedy"
        // passes the int 1. A remedy link with an empty id opens the remedies list instead of a
        // details screen.
        assertEquals("3", opened("https://plant-library.example/?id=3&name=Herbs&target=cat", HerbsActivity.class)
                .getStringExtra(Constants.INTENT_ID));
        assertEquals(1, opened("https://plant-library.example/?id=1&name=Tea&target=remedy", RemedyDetailsActivity.class)
                .getIntExtra(Constants.INTENT_ID, 0));
        opened("https://plant-library.example/?id=&name=&target=remedy", RemediesActivity.class);
    }

    @Test
    public void unknownTargetOpensHome() {
        // An unknown target falls back to the home screen without an error toast.
        opened("https://plant-library.example/?id=4&name=News&target=news", MainActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linkWithoutParametersOrConnectionShowsErrorAndOpensHomeOnce() {
        // No parameters, no target, no id, or an id that is not a number.
        for (String link : new String[]{"https://plant-library.example/herbs",
                "https://plant-library.example/targets/?id=3&name=Mint",
                "https://plant-library.example/?name=Liquid+remedies&target=remedy",
                "https://plant-library.example/?name=Liquid+remedies&target=details",
                "https://plant-library.example/?id=mint&name=Mint&target=details"}) {
            // The toast is reset for each link, so each check sees only the toast from that link.
            ShadowToast.reset();
            opened(link, MainActivity.class);
            assertEquals(link, AppRun.context().getString(R.string.error), ShadowToast.getTextOfLatestToast());
        }

        ShadowToast.reset();
        ConnectivityManager cm = (ConnectivityManager) AppRun.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the device look offline, so even a valid "cat"
        // link goes home with the error toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        opened("https://plant-library.example/?id=3&name=Herbs&target=cat", MainActivity.class);
        assertEquals(AppRun.context().getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }
}
