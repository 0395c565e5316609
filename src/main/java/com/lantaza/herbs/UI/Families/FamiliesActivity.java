/*
 * Shows a screen with a paged list of plant families. intUI starts the shimmer, creates a
 * FamiliesPresenter and asks for page 1. The presenter answers through onGetFamilies or
 * onFailedGetFamilies. Page 1 builds a new AdapterFamilies around updatedList. Later pages replace
 * the trailing null placeholder with the new items. Each response registers a load-more listener
 * that appends a placeholder and asks for the next page while page is below the total.
 */
package com.lantaza.herbs.UI.Families;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class FamiliesActivity extends BaseActivity implements FamiliesPresenter.View {
    private AdapterFamilies adapter;
    private ActivityRecyclerBinding binding;
    FamiliesPresenter mPresenter;
    /**
     * The last page that was asked for. Retry and load-more both read it.
     */
    int page;
    boolean hasNotification;
    /**
     * The same list object the adapter displays. Changes made here show up after a notify call.
     */
    List<Families.Data> updatedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
        // Set only when the extra is present and true, so hasNotification stays false otherwise.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION)) {
            hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
        }
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            // Asks again for the current page, which may be a later page if a load-more request
            // failed.
            mPresenter.getFamilies(page);
        });
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mCustomToolbar.setupToolbar(this, getResources().getString(R.string.title_families));
        showAd(binding.ad);
        page = 1;
        mPresenter = new FamiliesPresenter(this);
        mPresenter.getFamilies(page);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

    }

    @Override
    public void onGetFamilies(List<Families.Data> updatedList, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A first-page response always starts over with a new layout manager and adapter. The
        // layout manager must be set first because the adapter's constructor reads it.
        if (meta.getPagination().getCurrentPage() == 1) {
            this.updatedList = updatedList;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdapterFamilies(binding.recyclerView, this, this.updatedList);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Removes the null loading placeholder that the load-more listener appended before it
            // asked for this page.
            this.updatedList.remove(this.updatedList.size() - 1);
            this.updatedList.addAll(updatedList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
        // The listener is registered again on every response, so it uses the meta from the most
        // recent page.
        adapter.setOnLoadMoreListener(() -> {
            this.updatedList.add(null);
            adapter.notifyItemInserted(this.updatedList.size() - 1);
            // With totalPages 3 and page 2, page becomes 3 and is requested. With page 3, the
            // placeholder is removed again. setLoaded is not called, so the adapter stops
            // triggering.
            if (page < meta.getPagination().getTotalPages()) {
                page++;
                mPresenter.getFamilies(page);
            } else {
                this.updatedList.remove(this.updatedList.size() - 1);
                adapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void onFailedGetFamilies() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void btnGoToSearch(android.view.View view) {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra(Constants.INTENT_TYPE, 2);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // After a notification launch, MainActivity is started with CLEAR_TOP before this screen
        // closes.
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        super.onBackPressed();
    }

    public void btnBack(android.view.View view) {
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        showPopup();
        finish();
    }
}
