/*
 * Tests the favourites screen, whose three tabs list favourite plants, remedies and conditions,
 * with the demo user logged in and a backend running for each test. favourite marks items by
 * opening their details screen and tapping its fab. page switches the pager to a tab, finds that
 * tab's fragment and lays it out three times, settling between passes, so its list can load
 * further rows. tapFirst taps a view in the first row and returns the intent that tap started.
 * Tests reach the screen from the home toolbar or from the account tab, and cover listing,
 * opening, empty tabs and failing requests.
 */
package com.lantaza.herbs.UI.Favourites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FavouritesActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
        // Every test runs logged in, because favourites belong to the user and the API toggle
        // below needs the user's access token.
        AppRun.logIn("demo@example.com", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens a details screen, as a tap in any list does, and taps its favourite button. */
    private static void favourite(Class<? extends Activity> screen, int id) {
        Intent intent = new Intent(AppRun.context(), screen).putExtra(Constants.INTENT_ID, id);
        AppRun.launch(intent).findViewById(R.id.fab).performClick();
        // Settling lets the favourite request finish before later steps read the lists.
        AppRun.settle();
    }

    /** The page of tab {@code tab}, shown and laid out; laying out a list asks for its next page. */
    private static View page(FragmentActivity favourites, int tab) {
        ViewPager pager = favourites.findViewById(R.id.view_pager);
        pager.setCurrentItem(tab);
        AppRun.settle();
        View page = favourites.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
        // Pass 0 lays out the page as loaded. Passes 1 and 2 first settle, so that a request
        // started by the previous layout can answer, and then lay out again to bind the new rows;
        // the 4000-pixel height leaves room for them.
        for (int i = 0; i < 3; i++) {
            if (i > 0) AppRun.settle();
            page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 480, 4000);
        }
        return page;
    }

    /** Taps the picture of the first row of the page and returns what that started. */
    private static Intent tapFirst(Activity favourites, View page, int picture) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Relies on the first row being bound by the layout in page; otherwise the holder would be
        // null here.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(picture).performClick();
        return shadowOf(favourites).getNextStartedActivity();
    }

    @Test
    public void herbFavouritedOnItsDetailsIsListedFromTheHomeToolbarPagedAndOpens() throws IOException {
        ApiServiceInterface api = ApiClient.getClient().create(ApiServiceInterface.class);
        // Herbs 6 through 15 are toggled directly through the API with a Bearer token, ten calls
        // in all, and herb 5 is toggled through its screen.
        for (int id = 6; id <= 15; id++) {
            api.toggleFavorite("Bearer " + AppController.getInstance().getAccessToken(), "herbs", id).execute();
        }
        favourite(HerbDetailsActivity.class, 5);

        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_fave).performClick();
        FragmentActivity favourites = (FragmentActivity) AppRun.follow(main);
        TabLayout tabs = favourites.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("Plants", "Remedies", "Conditions"), Arrays.asList(tabs.getTabAt(0).getText().toString(),
                tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));

        View plants = page(favourites, 0);
        List<String> names = AppRun.visibleTexts(plants.findViewById(R.id.recyclerView));
        // The plants tab must show twelve names, with Basil first and Mint last.
        assertEquals(12, names.size());
        assertEquals("Basil", names.get(0));
        assertEquals("Mint", names.get(11));
        // The first row's image opens Basil, herb 5, the herb favourited through its screen.
        Intent opened = tapFirst(favourites, plants, R.id.image);
        assertEquals(HerbDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5, opened.getIntExtra(Constants.INTENT_ID, 0));
    }

    @Test
    public void remedyAndConditionTabsListTheirFavouritesFromTheAccountTabAndOpenThem() {
        favourite(RemedyDetailsActivity.class, 3);
        favourite(CaseDetailsActivity.class, 2);

        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // Settling after the account tap lets that tab's views appear before ln_favorites is
        // looked up.
        main.findViewById(R.id.btn_account).performClick();
        AppRun.settle();
        main.findViewById(R.id.ln_favorites).performClick();
        FragmentActivity favourites = (FragmentActivity) AppRun.follow(main);

        View remedies = page(favourites, 1);
        // Each tab lists only its own favourite. Its first row is tapped through item_img, not
        // image as on the plants tab, and opens the matching details screen with the same id.
        assertEquals(Collections.singletonList("Mint infusion"), AppRun.visibleTexts(remedies.findViewById(R.id.recyclerView)));
        Intent opened = tapFirst(favourites, remedies, R.id.item_img);
        assertEquals(RemedyDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra(Constants.INTENT_ID, 0));

        View conditions = page(favourites, 2);
        assertEquals(Collections.singletonList("Indigestion"), AppRun.visibleTexts(conditions.findViewById(R.id.recyclerView)));
        opened = tapFirst(favourites, conditions, R.id.item_img);
        assertEquals(CaseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra(Constants.INTENT_ID, 0));
    }

    @Test
    public void aTabWithoutFavouritesSaysNoResults() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_fave).performClick();
        FragmentActivity favourites = (FragmentActivity) AppRun.follow(main);

        // The plants tab is not empty for the demo user even though nothing is favourited here, so
        // its empty view stays gone. The remedies tab has no favourites, so it shows no_results
        // and its adapter is empty.
        assertEquals(View.GONE, page(favourites, 0).findViewById(R.id.no_results).getVisibility());
        View remedies = page(favourites, 1);
        assertEquals(View.VISIBLE, remedies.findViewById(R.id.no_results).getVisibility());
        assertEquals(0, ((RecyclerView) remedies.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void tabsTheServerRefusesShowTheRetryView() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        // The failure is set after home has loaded but before favourites opens, so both the plants
        // page and the remedies page show the connection view.
        AppRun.serverFails(server);
        main.findViewById(R.id.btn_fave).performClick();
        FragmentActivity favourites = (FragmentActivity) AppRun.follow(main);
        assertEquals(View.VISIBLE, page(favourites, 0).findViewById(R.id.connection).getVisibility());
        assertEquals(View.VISIBLE, page(favourites, 1).findViewById(R.id.connection).getVisibility());
    }
}
