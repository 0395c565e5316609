/*
 * Displays remedies page by page. intUI shows a shimmer placeholder and asks RemediesPresenter for
 * page 1. onGetRemedies builds a fresh adapter for page 1 or appends later pages to the same list,
 * and each time installs a load-more listener holding that response's page metadata. That listener
 * adds a null placeholder row and requests the next page, so page, updatedList and the adapter's
 * loading flag must stay in step. A failed request shows the no-connection view, whose reload
 * button repeats the request for the current page.
 */
package com.lantaza.herbs.UI.RemediesActivity;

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

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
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

public class RemediesActivity extends AppCompatActivity implements RemediesPresenter.View {

    /**
     * The list shared with the adapter; a null entry is a loading row.
     */
    List<Remedies.Data> updatedList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private AdapterRemedies adapterRemedies;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmer_view_container;

    @BindView(R.id.no_connection)
    ConstraintLayout no_connection;

    RemediesPresenter mPresenter;

    AdsManager adsManager;
    /**
     * Number of the last page requested, starting at 1.
     */
    int page;
    /**
     * Taken from the launching intent; when true, back and up navigation start MainActivity with
     * FLAG_ACTIVITY_CLEAR_TOP before leaving.
     */
    boolean hasNotification;

    private void intUI() {
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmer();

        toolbar.setTitle(R.string.title_remedies);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        page =1;
        mPresenter = new RemediesPresenter(RemediesActivity.this);
        mPresenter.getRemedies(page);

        adsManager = new AdsManager(RemediesActivity.this);
        adsManager.showAdActivity(R.id.ad);

        // analytics
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount()+1);
        AnalyticsUtils.logEventScreenView(RemediesActivity.this, Constants.TYPE_REMEDIES);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @OnClick(R.id.btn_reload)
    public void no_connection(){
        shimmer_view_container.setVisibility(View.VISIBLE);
        shimmer_view_container.startShimmer();
        no_connection.setVisibility(View.GONE);

        // Retries the current page, so a failure on a later page asks for that page again rather
        // than starting over.
        mPresenter.getRemedies(page);
    }

    @Override
    public void onBackPressed() {
        if(hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // The ad pop-up is shown before the activity is closed by super.onBackPressed().
        adsManager.showPopUp();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler);
        ButterKnife.bind(this);
        intUI();
        // Read after intUI, so the first request is already sent; the flag only matters once the
        // user navigates away.
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
            hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
    }

    @Override
    public void onFailedGetRemedies() {
        shimmer_view_container.setVisibility(View.GONE);
        shimmer_view_container.stopShimmer();
        no_connection.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onGetRemedies(List<Remedies.Data> mRemedList, final Meta metaData) {
        shimmer_view_container.setVisibility(View.GONE);
        shimmer_view_container.stopShimmer();
        no_connection.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Page 1, whether it is the first load or comes after a reload, replaces the list and
        // adapter, and the new adapter also drops the old scroll listener.
        if(metaData.getPagination().getCurrentPage() == 1) {
            updatedList =  mRemedList;
            recyclerView.setLayoutManager(new LinearLayoutManager(RemediesActivity.this));
            adapterRemedies = new AdapterRemedies(recyclerView,RemediesActivity.this, updatedList);
            recyclerView.setAdapter(adapterRemedies);

        } else {
            // drop the loading placeholder before appending the next page
            updatedList.remove(updatedList.size() - 1);

            // Example: 10 rows plus the placeholder make 11 entries; removing the last one and
            // adding 10 gives 20 rows, and setLoaded() then lets scrolling request again.
            updatedList.addAll(mRemedList);
            adapterRemedies.notifyDataSetChanged();

            adapterRemedies.setLoaded();
        }

        // Registered again on every response so the listener sees the latest metaData; page is a
        // field and keeps its count across responses.
        adapterRemedies.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                {
                    // The placeholder is added before it is known whether another page exists.
                    updatedList.add(null);
                    adapterRemedies.notifyItemInserted(updatedList.size() - 1);


                    // Example: with 3 total pages and page at 3, nothing is requested; the
                    // placeholder is removed and the adapter's loading flag stays set, so further
                    // scrolling asks for nothing more.
                    if (page < metaData.getPagination().getTotalPages()) {
                        page++;
                        mPresenter.getRemedies(page);
                    } else {
                        //remove progress item
                        AppUtils.showMessage(getString(R.string.loading_completed),RemediesActivity.this);

                        updatedList.remove(updatedList.size() - 1);
                        adapterRemedies.notifyDataSetChanged();
                    }

                }
            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if(hasNotification) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
            // Unlike onBackPressed, finish() is called before the ad pop-up is shown.
            adsManager.showPopUp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
