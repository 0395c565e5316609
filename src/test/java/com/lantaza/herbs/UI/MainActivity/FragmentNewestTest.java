/*
 * A Robolectric test switches the main screen to the newest tab and checks that herbs appear
 * newest first in a two-column grid. It then scrolls until the list stops growing and checks that
 * every page has loaded. It uses layOut and row from FragmentHomeTest, with a backend started and
 * stopped around the test.
 */
package com.lantaza.herbs.UI.MainActivity;

import static com.lantaza.herbs.UI.MainActivity.FragmentHomeTest.layOut;
import static com.lantaza.herbs.UI.MainActivity.FragmentHomeTest.row;
import static com.lantaza.herbs.UI.MainActivity.MainActivityTest.startApp;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentNewestTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppRun.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * row lays the list out before reading, so any position on screen has a bound holder.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void newestTabListsHerbsNewestFirstAndPagesUpToTheLastPage() {
        MainActivity main = startApp();
        main.findViewById(R.id.btn_newest).performClick();
        AppRun.settle();
        // The tab's fragment is the one in container_body, and its list is found inside the
        // fragment's view.
        RecyclerView list = main.getSupportFragmentManager().findFragmentById(R.id.container_body)
                .getView().findViewById(R.id.recyclerView);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("Chamomile", name(list, 0));
        assertEquals("Turmeric", name(list, 1));

        // Scroll to the end until nothing more arrives: 26 herbs on 3 pages, and no loading row
        // stays after the last page.
        int count;
        // Each pass scrolls to the last item, lays the list out so that it can ask for the next
        // page, and lets the request finish. The loop stops on the first pass that adds no items.
        do {
            count = list.getAdapter().getItemCount();
            list.scrollToPosition(count - 1);
            layOut(list);
            AppRun.settle();
        } while (list.getAdapter().getItemCount() != count);
        assertEquals(26, count);
        // Position 25, the last of the 26, holds the oldest herb.
        assertEquals("Apple", name(list, 25));
    }
}
