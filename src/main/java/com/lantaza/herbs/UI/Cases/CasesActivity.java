/*
 * Shows the paged list of cases in a two-column grid, loading pages through CasesPresenter and
 * reacting to its callbacks. A first-page response builds a new list, layout manager and adapter,
 * while later pages replace the trailing null placeholder with the new items. The load-more
 * listener adds that placeholder, then either requests the next page or removes the placeholder
 * when no pages remain. A failure hides the grid and shows a retry view that requests the current
 * page again. When opened with the notification flag, leaving this screen starts MainActivity.
 */
package com.lantaza.herbs.UI.Cases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class CasesActivity extends BaseActivity implements CasesPresenter.View, AdapterCases.OnItemClickListener {

    private ActivityRecyclerBinding binding;
    private AdapterCases adapter;

    GridLayoutManager gridLayoutManager;
    /**
     * Starts at 1 in intUI and is raised only by the load-more listener, before its request is
     * sent.
     */
    int page;
    CasesPresenter mPresenter;
    /**
     * This is the same list object the adapter reads, so every change here is followed by a notify
     * call on the adapter.
     */
    List<Cases.Data> updatedList;
    boolean hasNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();

        if (getIntent().getExtras() != null)
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION)) {
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
            }

        // page was raised before its request, so after a failed later page the retry asks for that
        // same page again.
        binding.connection.tryAgain.setOnClickListener(v -> {
            showLoading(true);
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getCases(page);
        });
    }

    //----------------------------------------------------------------------------------------------

    private void intUI() {
        showLoading(true);
        showAd(binding.ad);
        binding.mCustomToolbar.setupToolbar(CasesActivity.this, getResources().getString(R.string.title_condition));
        page = 1;

        mPresenter = new CasesPresenter(this);
        mPresenter.getCases(page);

        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);

    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onGetCases(List<Cases.Data> list, Meta meta) {
        showLoading(false);
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);

        // The choice follows the page number in the server's response, not the local page field.
        if (meta.getPagination().getCurrentPage() == 1) {
            updatedList = list;
            gridLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            // The new adapter clears the RecyclerView's scroll listeners, so a repeated first-page
            // response does not leave a second load trigger behind.
            adapter = new AdapterCases(binding.recyclerView, this, updatedList, this);
            binding.recyclerView.setAdapter(adapter);
        } else {
            // Drops the null placeholder that the load-more listener added before this request.
            // For example, 10 items plus the placeholder make 11; removing it gives 10, and a new
            // page of 10 brings the list to 20.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(list);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }

        // The listener is replaced on each response, so it checks totalPages from the latest meta.
        adapter.setOnLoadMoreListener(() -> {
            // The placeholder is added first, so the loading row shows while the request runs.
            updatedList.add(null);
            adapter.notifyItemInserted(updatedList.size() - 1);
            // With totalPages 3 and page 3, the placeholder is removed again. setLoaded is not
            // called, so the adapter stops triggering further loads.
            if (page < meta.getPagination().getTotalPages()) {
                page = page + 1;
                mPresenter.getCases(page);
            } else {
                updatedList.remove(updatedList.size() - 1);
                adapter.notifyDataSetChanged();
            }

        });


    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onFailedGetCases() {
        showLoading(false);
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);

    }

    //----------------------------------------------------------------------------------------------

    public void btnGoToSearch(View view) {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra(Constants.INTENT_TYPE, 3);
        startActivity(intent);
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        // A screen opened from a notification brings MainActivity forward with CLEAR_TOP before
        // this screen closes.
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showPopup();
        super.onBackPressed();
    }

    //----------------------------------------------------------------------------------------------

    public void btnBack(View view) {
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showPopup();
        finish();
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getApplicationContext(), CaseDetailsActivity.class);
        // Adapter positions index updatedList directly because the adapter reads this same list.
        intent.putExtra(Constants.INTENT_ID, updatedList.get(position).getId());
        intent.putExtra(Constants.INTENT_NAME, updatedList.get(position).getName());
        startActivity(intent);

    }
}
