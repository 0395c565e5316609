/*
 * Shows the paged list of plant families. On creation it shows a shimmer placeholder and asks
 * FamiliesPresenter for page 1. Each callback then swaps the placeholder for either the list or a
 * no-connection panel, and tapping that panel retries the current page. The first page builds the
 * adapter over updatedList, and later pages replace the trailing loading entry with the new rows.
 * The load-more callback is set again after every response; it appends a null loading entry and
 * requests the next page while pages remain.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbsActivity.OnLoadMoreListener;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Utilities.AdsManager;
import com.lantaza.herbs.Utilities.AnalyticsUtils;
import com.lantaza.herbs.Utilities.AppController;
import com.lantaza.herbs.Utilities.AppUtils;
import com.lantaza.herbs.Utilities.Constants;
import com.lantaza.herbs.Utilities.LocaleHelper;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public class FamiliesActivity extends AppCompatActivity implements FamiliesPresenter.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_connection)
    ConstraintLayout no_connection;
    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;
    AdsManager adsManager;

    FamiliesPresenter mPresenter;

    private AdapterFamilies adapter;
    /**
     * The same list object the adapter displays, so every change here needs an adapter
     * notification.
     */
    List<Families.Data> updatedList;
    /**
     * Number of the last requested page; it is raised before the request, so a retry after a
     * failure asks for that same page again.
     */
    int page;
    boolean hasNotification;

    private void intUI() {

        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmer();

        toolbar.setTitle(R.string.title_families);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        page = 1;
        mPresenter = new FamiliesPresenter(this);
        mPresenter.getFamilies(page);

        adsManager = new AdsManager(this);
        adsManager.showAdActivity(R.id.ad);

        // Raises the app-wide pop count by one each time this screen is set up.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

        AnalyticsUtils.logEventScreenView(this, Constants.TYPE_FAMILIES);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @OnClick(R.id.no_connection)
    public void no_connection() {
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmer();
        no_connection.setVisibility(View.GONE);
        mPresenter.getFamilies(page);
    }

    @Override
    public void onBackPressed() {

        // When the screen was opened from a notification, MainActivity is started with CLEAR_TOP
        // before this activity closes, and the ad popup is shown in both cases.
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        adsManager.showPopUp();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        ButterKnife.bind(this);
        intUI();

        if (getIntent().getExtras() != null
                && getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION)) {
            // Only a true flag is stored; otherwise hasNotification keeps its default false.
            hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
        }

    }

    @Override
    public void onFailedGetFamilies() {

        shimmer_view_container.setVisibility(View.GONE);
        shimmer_view_container.stopShimmer();
        no_connection.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onGetFamilies(List<Families.Data> dataList, final Meta metaData) {

        shimmer_view_container.setVisibility(View.GONE);
        shimmer_view_container.stopShimmer();
        no_connection.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Page 1 builds a new layout manager and adapter, which replaces any list shown before.
        if (metaData.getPagination().getCurrentPage() == 1) {

            updatedList = dataList;
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FamiliesActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new AdapterFamilies(recyclerView, FamiliesActivity.this, updatedList);
            recyclerView.setAdapter(adapter);

        } else {

            // Drops the null loading entry that onLoadMore appended before requesting this page.
            // Example: 10 rows plus the loader make 11 entries, and removing index 10 then adding
            // a 10-row page leaves 20.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(dataList);

            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }

        // Re-registered on each response so the callback sees the latest metaData and its total
        // page count.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                updatedList.add(null);
                adapter.notifyItemInserted(updatedList.size() - 1);

                // On the last page no request is sent: the loader is taken out again and
                // setLoaded() is not called, so isLoading stays true and further scrolling asks
                // for nothing more.
                if (page < metaData.getPagination().getTotalPages()) {
                    page++;
                    mPresenter.getFamilies(page);
                } else {
                    AppUtils.showMessage(getString(R.string.loading_completed), FamiliesActivity.this);
                    updatedList.remove(updatedList.size() - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            if (hasNotification) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            // The toolbar up button finishes the activity the same way back does, including the
            // MainActivity restart for notification launches.
            finish();
            adsManager.showPopUp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
