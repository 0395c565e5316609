/*
 * Robolectric tests cover the My coins screen, with a backend started and a user logged in before
 * each test. The public static helpers openMyCoins, balance, openHistory and row are shared with
 * QuizActivityTest. openMyCoins goes through the account tab, and openHistory lays out the history
 * list until its later pages are bound. serverAdds changes coins through the app's own ApiClient
 * with the user's bearer token, standing in for a change made elsewhere. The expected numbers
 * assume a starting balance of 20: a gift of 5 shows 25, and a video adds 15 to reach 35.
 */
package com.lantaza.herbs.UI.MyCoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.Network.Model.Coins.Balance;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.MyCoins.History.HistoryActivity;
import com.lantaza.herbs.UI.MyCoins.Quiz.QuizActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyCoinsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
        AppRun.logIn("demo@example.com", "secret123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens My coins from the account tab, as a user does. */
    public static Activity openMyCoins() {
        // Launches MainActivity directly, without the splash.
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_account).performClick();
        AppRun.settle();
        // The coins entry is on the account tab, which must be settled first. follow returns the
        // screen that the tap started.
        main.findViewById(R.id.ln_coins).performClick();
        return AppRun.follow(main);
    }

    public static String balance(Activity myCoins) {
        return ((TextView) myCoins.findViewById(R.id.txt_point_count)).getText().toString();
    }

    /** Opens the coin history from My coins; the list is laid out, which asks for the next page. */
    public static RecyclerView openHistory(Activity myCoins) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches text without regard to case, and the first view found is
        // tapped.
        myCoins.getWindow().getDecorView().findViewsWithText(found, "History", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Activity history = AppRun.follow(myCoins);
        assertTrue(history instanceof HistoryActivity);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The list is laid out three times, with a settle before each later pass, so a page
        // requested by one layout is bound by the next.
        for (int i = 0; i < 3; i++) {
            if (i > 0) AppRun.settle();
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
        }
        return list;
    }

    public static TextView row(RecyclerView history, int position, int id) {
        // Gives a NullPointerException for a position without a holder, which means one that was
        // not laid out within 4000 px.
        return history.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** A coin change made on the server outside this device. */
    private static void serverAdds(int amount, String description) throws IOException {
        // execute sends the request synchronously, so the change is on the server before the
        // screen loads. The test stops if the server refuses it.
        assertTrue(ApiClient.getClient().create(ApiServiceInterface.class)
                .addDeleteCoins("Bearer " + AppController.getInstance().getAccessToken(),
                        new Balance(amount, description, "2024-03-01 10:00:00")).execute().isSuccessful());
    }

    private static Intent tap(Activity myCoins, View view) {
        view.performClick();
        // Gives null if the tap started nothing.
        return shadowOf(myCoins).getNextStartedActivity();
    }

    @Test
    public void showsTheServerBalanceAndOpensRedeemHistoryQuizzesAndVideo() throws IOException {
        serverAdds(5, "Gift");
        Activity myCoins = openMyCoins();
        // 20 + 5 = 25.
        assertEquals("25", balance(myCoins));

        ((View) myCoins.findViewById(R.id.txt_soon).getParent()).performClick();
        assertEquals("Redeeming coins is coming soon", ShadowToast.getTextOfLatestToast());

        ArrayList<View> found = new ArrayList<>();
        myCoins.getWindow().getDecorView().findViewsWithText(found, "History", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(HistoryActivity.class.getName(), tap(myCoins, found.get(0)).getComponent().getClassName());
        // The three quiz cards start QuizActivity with types 1, 2 and 3 in this order.
        int[] cards = {R.id.cv_quiz1, R.id.cv_quiz2, R.id.cv_quiz3};
        for (int type = 1; type <= 3; type++) {
            Intent quiz = tap(myCoins, myCoins.findViewById(cards[type - 1]));
            assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
            assertEquals(type, quiz.getIntExtra(Constants.INTENT_TYPE, 0));
        }
        assertEquals(RewardedVideoActivity.class.getName(),
                tap(myCoins, myCoins.findViewById(R.id.cv_quiz4)).getComponent().getClassName());
    }

    @Test
    public void historyListsEntriesNewestFirstGainsInGreenAndLoadsTheNextPage() throws IOException {
        // One spend, ten gifts and the welcome gift make 12 entries. Newest first, Gift 10 is at
        // 0, Gift 1 is at 9, Spent is at 10 and the welcome gift is at 11.
        serverAdds(-3, "Spent");
        for (int i = 1; i <= 10; i++) serverAdds(i, "Gift " + i);

        RecyclerView history = openHistory(openMyCoins());
        assertEquals(12, history.getAdapter().getItemCount());
        TextView newest = row(history, 0, R.id.item_title);
        assertEquals("+10", newest.getText().toString());
        // Gains are shown in green and spends in red.
        assertEquals(ContextCompat.getColor(AppRun.context(), R.color.md_green_600), newest.getCurrentTextColor());
        assertEquals("Gift 10", row(history, 0, R.id.item_description).getText().toString());
        TextView spent = row(history, 10, R.id.item_title);
        assertEquals("-3", spent.getText().toString());
        assertEquals(ContextCompat.getColor(AppRun.context(), R.color.md_red_500), spent.getCurrentTextColor());
        assertEquals("+20", row(history, 11, R.id.item_title).getText().toString());
        assertEquals("Welcome gift", row(history, 11, R.id.item_description).getText().toString());
    }

    @Test
    public void aWatchedVideoAddsFifteenCoinsOnTheServer() {
        Activity myCoins = openMyCoins();
        myCoins.findViewById(R.id.cv_quiz4).performClick();
        Activity video = AppRun.follow(myCoins);

        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("You received a reward!", ((TextView) reward.findViewById(R.id.txt_title)).getText().toString());
        // The reward for a watched video is 15 coins.
        assertEquals("15", ((TextView) reward.findViewById(R.id.txt_point_count)).getText().toString());
        reward.findViewById(R.id.btnDialog).performClick();
        // Tapping the dialog button closes the video screen.
        assertTrue(video.isFinishing());

        // A fresh My coins screen reloads from the server: 20 + 15 = 35.
        assertEquals("35", balance(openMyCoins()));
    }

    @Test
    public void aVideoWhoseCoinsTheServerRefusesShowsAnError() {
        Activity myCoins = openMyCoins();
        // The failure starts after My coins has loaded, so only the reward request fails.
        AppRun.serverFails(server);
        myCoins.findViewById(R.id.cv_quiz4).performClick();
        Activity video = AppRun.follow(myCoins);
        assertEquals(AppRun.context().getString(R.string.error), ShadowToast.getTextOfLatestToast());
        // The reward dialog is not left showing after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(video.isFinishing());
    }

    @Test
    public void aVideoThatFailsToLoadOfflineLeavesTheScreen() {
        Activity myCoins = openMyCoins();
        ConnectivityManager connectivity = (ConnectivityManager) myCoins.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        myCoins.findViewById(R.id.cv_quiz4).performClick();
        Activity video = AppRun.follow(myCoins);
        assertEquals("Rewarded Video Failed To Load", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void openedWithoutExtrasWhileLoggedOutAsksToLogIn() {
        // Undoes the login done in setUp.
        AppController.getInstance().setUser(null);
        // Only created: as on a device, an activity that finishes in onCreate is not resumed.
        Activity myCoins = Robolectric.buildActivity(MyCoinsActivity.class, new Intent(AppRun.context(), MyCoinsActivity.class)).create().get();
        assertTrue(myCoins.isFinishing());
        assertEquals(AppRun.context().getString(R.string.please_login), ShadowToast.getTextOfLatestToast());
        // The login screen opens over the main screen (the last one started comes first).
        assertEquals(LoginActivity.class.getName(), shadowOf(myCoins).getNextStartedActivity().getComponent().getClassName());
        // The main screen is the second intent taken from the queue.
        assertEquals(MainActivity.class.getName(), shadowOf(myCoins).getNextStartedActivity().getComponent().getClassName());
    }
}
