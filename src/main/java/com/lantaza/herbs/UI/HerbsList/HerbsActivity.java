/*
 * Shows the herbs of one category in a two-column grid with endless scrolling and a sort option.
 * The category id and name come from the intent; intUI starts with sort order "newest" and page 1
 * and asks HerbsPresenter for herbs. onGetHerbsByCat either builds a fresh list and adapter for
 * page 1 or appends a later page to the same list. It also re-installs the load-more callback,
 * which appends a null placeholder row and requests the next page. Choosing a sort in the filter
 * dialog resets to page 1 and reloads.
 */
package com.lantaza.herbs.UI.HerbsList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Custom.CustomFilterDialog;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class HerbsActivity extends BaseActivity implements HerbsPresenter.View , CustomFilterDialog.FilterListener {


    /**
     * arrangeBy holds the sort key sent to the API; it starts as "newest" and is replaced by
     * applyFilter.
     */
    String catId, catName , arrangeBy;
    HerbsPresenter mPresenter;
    private ActivityRecyclerBinding binding;
    /**
     * True only when the intent carries the flag; then leaving this screen also starts
     * MainActivity.
     */
    boolean hasNotification;
    int page;
    /**
     * The list shared with the adapter; it is null after a sort change until page 1 arrives again.
     */
    List<HerbsList> updatedList;
    CustomFilterDialog customFilterDialog;
    GridLayoutManager gridLayoutManager;
    private  AdapterHerbGridView adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getExtras() != null){
            catId=getIntent().getExtras().getString(Constants.INTENT_ID);
            catName=getIntent().getExtras().getString(Constants.INTENT_NAME);
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
                hasNotification=getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
        }
        intUI();
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            // Retries with the current page and sort order, so a failed later page is requested
            // again.
            mPresenter.getHerbsByCategory(catId,arrangeBy,page);
        });
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        showAd(binding.ad);
        binding.mCustomToolbar.setupToolbar(HerbsActivity.this,getResources().getString(R.string.category)+": "+catName);
        arrangeBy="newest";
        page=1;
        mPresenter=new HerbsPresenter(this);
        mPresenter.getHerbsByCategory(catId,arrangeBy,page);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount()+1);
    }

    @Override
    public void onGetHerbsByCat(List<HerbsList> data, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);

        binding.recyclerView.setVisibility(View.VISIBLE);
        // The server's current page decides the branch, not the local counter: page 1 starts over,
        // and any other page is appended.
        if (meta.getPagination().getCurrentPage()==1){
            updatedList=data;
            // The layout manager is set before the adapter is built, because the adapter's
            // constructor reads it from the RecyclerView.
            gridLayoutManager= new GridLayoutManager(this, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AdapterHerbGridView(binding.recyclerView,this,updatedList);
            binding.recyclerView.setAdapter(adapter);
        }
        else {
            // A later page that arrives after applyFilter cleared the list is dropped.
            if (updatedList==null) return;
            // Removes the null placeholder added by the load-more callback; for example, 10 herbs
            // plus the placeholder become 10, then 20 after a 10-item page.
            updatedList.remove(updatedList.size()-1);
            updatedList.addAll(data);
            adapter.notifyDataSetChanged();
            // Lets the adapter's scroll check fire again for the next page.
            adapter.setLoaded();
        }

        // Set again on every response, so the callback sees the newest meta and its total page
        // count.
        adapter.setOnLoadMoreListener(() -> {
            updatedList.add(null);
            adapter.notifyItemInserted(updatedList.size() - 1);

            // With page 2 of 3 total, page becomes 3 and is requested. On page 3 the placeholder
            // is removed instead and setLoaded is not called, so the adapter stops asking.
            if (page<meta.getPagination().getTotalPages()){
                page++;
                mPresenter.getHerbsByCategory(catId,arrangeBy,page);
            }else {
                updatedList.remove(updatedList.size()-1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFailedGetHerbsByCat() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    public void btnSort(View view) {
        customFilterDialog = new CustomFilterDialog(this,arrangeBy);
        customFilterDialog.show(getSupportFragmentManager(), "");
    }

    public void btnGoToSearch(View view) {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra(Constants.INTENT_TYPE,0);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, MainActivity is started with CLEAR_TOP
        // before this screen closes.
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        super.onBackPressed();
    }

    public void btnBack(View view) {
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        finish();
    }

    @Override
    public void applyFilter(String type) {
        customFilterDialog.dismiss();
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        arrangeBy=type;
        page=1;
        // Clearing the list makes the page-1 response rebuild the adapter, and late later-page
        // responses for the old order are then dropped.
        updatedList=null;
        binding.recyclerView.setVisibility(View.GONE);
        mPresenter.getHerbsByCategory(catId,arrangeBy,page);
    }
}
