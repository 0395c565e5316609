/*
 * Shows the user's coin history, loading page 1 through the presenter when the screen is created
 * and later pages when the adapter reports that the end of the list is near. The first page builds
 * a fresh list and adapter. Each later page drops the null loading placeholder and is appended to
 * that same list. A shimmer is shown while loading and a retry panel on failure, and the retry
 * asks again for the current page.
 */
package com.lantaza.herbs.UI.MyCoins.History;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Coins.History;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class HistoryActivity extends BaseActivity implements HistoryPresenter.View {
    private ActivityRecyclerBinding binding;
    private AdapterHistory adapter;
    List<History.Data> updatedList;
    HistoryPresenter mPresenter;
    int page;
    /**
     * Read from the launching intent; when true, leaving this screen also starts the main
     * activity.
     */
    boolean hasNotification;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intUI();

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
        }
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            // Retries the last requested page, which is still page 1 if the first load failed.
            mPresenter.getHistory(page);
        });

    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mCustomToolbar.setupToolbar(this, getResources().getString(R.string.history));
        showAd(binding.ad);
        // Starts at 1; only the load-more callback advances it.
        page = 1;
        mPresenter = new HistoryPresenter(this);
        mPresenter.getHistory(page);
        // Counted once for each creation of this screen, not once per page.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount()+1);


    }


    @Override
    public void onGetHistory(List<History.Data> mItemList, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The page number in the response, not the page field, decides whether to start the list
        // over.
        if (meta.getPagination().getCurrentPage() == 1) {
            updatedList = mItemList;
            // The layout manager is set before the adapter is created because the adapter's
            // constructor reads it.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdapterHistory(binding.recyclerView, this, updatedList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Removes the null placeholder that the load-more callback appended before this
            // request.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(mItemList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();

        }
        // Registered again on every response so the callback checks the total page count from the
        // latest meta.
        adapter.setOnLoadMoreListener(() -> {
            // The null entry makes the adapter show a loading row at the end.
            updatedList.add(null);
            adapter.notifyItemInserted(updatedList.size() - 1);
            //Load more data for reyclerview
            if (page < meta.getPagination().getTotalPages()) {
                // Example: with 3 total pages and page 2 shown, page becomes 3 and is requested;
                // once page 3 is shown, the placeholder is taken back out instead.
                page = page+1;
                mPresenter.getHistory(page);
            } else {

                //Remove loading item
                updatedList.remove(updatedList.size() - 1);
                // setLoaded is not called on this path, so the adapter stays busy and later
                // scrolls ask for nothing.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onFailedGetHistory() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, leaves through the main activity, with CLEAR_TOP
        // closing any activities above an existing instance in the task.
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showPopup();
        super.onBackPressed();

    }

    /**
     * Same exit path as the system back press, but it ends with finish().
     */
    public void btnBack(View view) {
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showPopup();
        finish();
    }
}
