/*
 * Drives the news screens under Robolectric against a local backend that is started before each
 * test and stopped after it. openLastNews walks from the home toolbar to the news list and then to
 * a news item's details. On the way it checks the first page, lays the list out tall so a second
 * page comes in, and taps the last row. The tests check the title and the HTML the details page
 * hands its WebView: plain for English, right-to-left for Arabic. They also check that the retry
 * view appears when the next-page request is refused.
 */
package com.lantaza.herbs.UI.News;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.NewsDetails.NewsDetails;
import com.lantaza.herbs.UI.Rows;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the news from the home toolbar, scrolls to the end and taps the last item. */
    private static Activity openLastNews() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_news).performClick();
        Activity news = AppRun.follow(main);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // The first page holds 9 items, and this is checked before any scrolling so that the later
        // count proves one more page arrived.
        assertEquals(9, list.getAdapter().getItemCount());
        // Each layout sizes the list at 480 x 4000 px so every row is on screen. AppRun.settle
        // runs between the two layouts so the next page can land before the second layout binds
        // its rows.
        Rows.laidOut(list);
        AppRun.settle();
        Rows.laidOut(list);
        // The count goes from 9 to 11, so the second page adds two items and position 10 is the
        // last row.
        assertEquals(11, list.getAdapter().getItemCount());
        // Rows.row lays the list out up to three more times until row 10 has a view holder, then
        // returns its image view to tap.
        Rows.row(list, 10, R.id.item_img).performClick();
        Activity details = AppRun.follow(news);
        assertTrue(details instanceof NewsDetails);
        return details;
    }

    @Test
    public void newsPageAndAnItemShowsItsText() {
        Activity details = openLastNews();
        assertEquals("Spring planting guide", ((TextView) details.findViewById(R.id.news_title)).getText().toString());
        // The description is wrapped in an html/body shell. For English the body tag carries no
        // dir attribute, which leaves the space before its closing bracket.
        assertEquals("<html><body ><p>Which herbs to sow first as the days grow longer.</p></body></html>",
                shadowOf((WebView) details.findViewById(R.id.news_desc)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void arabicNewsRunsRightToLeft() {
        // The language is set before any activity starts, so every screen this test opens sees
        // Arabic.
        AppController.getInstance().setLang("ar");
        Activity details = openLastNews();
        assertEquals("دليل زراعة الربيع", ((TextView) details.findViewById(R.id.news_title)).getText().toString());
        // Only the prefix is checked: in Arabic the body tag carries dir='rtl'.
        assertTrue(shadowOf((WebView) details.findViewById(R.id.news_desc)).getLastLoadDataWithBaseURL().data.startsWith("<html><body dir='rtl'>"));
    }

    @Test
    public void anArabicDescriptionWithPercentAndHashReachesThePageAsItIs() {
        AppController.getInstance().setLang("ar");
        String desc = "<p>النعناع #1: يحتاج 50% من الظل.</p>";
        // Launches the details page directly with the extras the list would pass, so the
        // description is exactly the string above.
        Activity details = AppRun.launch(new Intent(AppRun.context(), NewsDetails.class).putExtra(Constants.INTENT_ID, 1)
                .putExtra(Constants.INTENT_NAME, "دليل زراعة الربيع").putExtra(Constants.INTENT_DESC, desc));
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) details.findViewById(R.id.news_desc)).getLastLoadDataWithBaseURL();
        // The description must reach the page untouched between the body tags, with its percent
        // sign and hash kept, and be loaded as text/html in UTF-8.
        assertEquals("<html><body dir='rtl'>" + desc + "</body></html>", page.data);
        assertEquals("text/html", page.mimeType);
        assertEquals("UTF-8", page.encoding);
    }

    @Test
    public void aNextPageTheServerRefusesShowsTheRetryView() {
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_news).performClick();
        Activity news = AppRun.follow(main);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        assertEquals(9, list.getAdapter().getItemCount());
        // Failure is switched on only after the first page has loaded, so only the next-page
        // request is refused.
        AppRun.serverFails(server);
        Rows.laidOut(list);
        AppRun.settle();
        // The connection view is the retry view, and it must be visible once the refused page has
        // been handled.
        assertEquals(View.VISIBLE, news.findViewById(R.id.connection).getVisibility());
    }
}
