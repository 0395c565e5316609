package com.lantaza.herbs.UI.Favourites;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.AppRun;
import com.lantaza.herbs.Network.ApiClient;
import com.lantaza.herbs.Network.ApiServiceInterface;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class I8PagingTmp {
    private BackendServer server;

    @Before
    public void setUp() { server = AppRun.startBackend(); AppRun.logIn("demo@example.com", "secret123"); }

    @After
    public void tearDown() { server.stop(); }

    @Test
    public void explore() throws Exception {
        ApiServiceInterface api = ApiClient.getClient().create(ApiServiceInterface.class);
        String auth = "Bearer " + AppController.getInstance().getAccessToken();
        for (int id = 3; id <= 14; id++) {
            api.toggleFavorite(auth, "herbs", id).execute();
            api.toggleFavorite(auth, "medical_treatments", id % 12 + 1).execute();
        }
        Activity main = AppRun.launch(new Intent(AppRun.context(), MainActivity.class));
        main.findViewById(R.id.btn_fave).performClick();
        FragmentActivity fav = (FragmentActivity) AppRun.follow(main);
        for (int t = 0; t < 2; t++) {
            ((androidx.viewpager.widget.ViewPager) fav.findViewById(R.id.view_pager)).setCurrentItem(t);
            AppRun.settle();
            View page = fav.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + t).getView();
            RecyclerView list = page.findViewById(R.id.recyclerView);
            for (int i = 0; i < 3; i++) {
                if (i > 0) AppRun.settle();
                page.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                page.layout(0, 0, 480, 4000);
            }
            System.out.println("PAGING " + t + " " + list.getAdapter().getItemCount() + " " + AppRun.visibleTexts(list));
        }
    }
}
