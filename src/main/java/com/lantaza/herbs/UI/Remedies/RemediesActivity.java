/*
 * Screen that lists remedies page by page. On creation it shows a shimmer placeholder, sets up the
 * toolbar and ad, and asks RemediesPresenter for page 1. The presenter answers through
 * onGetRemedies or onFailedGetRemedies. A first-page answer builds a new adapter over the returned
 * list. Later pages drop the trailing loading entry, append their items and re-enable the
 * adapter's trigger. When opened from a notification, going back also starts the main screen, and
 * a popup is shown before the activity closes.
 */
package com.lantaza.herbs.UI.Remedies;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class RemediesActivity extends BaseActivity implements RemediesPresenter.View {

    private ActivityRecyclerBinding binding;
    /**
     * This is the same list object the adapter shows, so changes here must be followed by a notify
     * call on the adapter.
     */
    List<Remedies.Data> updatedList;
    /**
     * This stays false unless the launching intent carries the notification extra.
     */
    boolean hasNotification;
    private AdapterRemedies adapterRemedies;
    /**
     * This holds the last page requested, which the retry button asks for again.
     */
    int page;
    RemediesPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intUI();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
            hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);

        // Retry puts the shimmer back, hides the error panel and requests the same page that
        // failed.
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getRemedies(page);
        });
    }

    private void intUI() {
        // Shimmer View
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();

        binding.mCustomToolbar.setupToolbar(this, getResources().getString(R.string.title_remedies));
        showAd(binding.ad);

        page = 1;
        mPresenter = new RemediesPresenter(this);
        mPresenter.getRemedies(page);

        // Increments a shared counter on AppController once per screen creation.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public void onGetRemedies(List<Remedies.Data> data, Meta meta) {
        // Shimmer View
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The branch follows the page number in the server's pagination data, not the local page
        // field.
        if (meta.getPagination().getCurrentPage() == 1) {
            updatedList = data;
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapterRemedies = new AdapterRemedies(binding.recyclerView, this, updatedList);
            binding.recyclerView.setAdapter(adapterRemedies);
        } else {
            // This drops the null loading entry that the load-more callback added before sending
            // the request, so that entry must be the list's last item.
            updatedList.remove(updatedList.size() - 1);
            updatedList.addAll(data);
            adapterRemedies.notifyDataSetChanged();
            adapterRemedies.setLoaded();
        }
        // The callback is registered again on every response so it sees the latest meta and its
        // total page count.
        adapterRemedies.setOnLoadMoreListener(() -> {
            // The placeholder is appended first so a loading row shows while the request runs.
            updatedList.add(null);
            adapterRemedies.notifyItemInserted(updatedList.size() - 1);
            // With page 2 of 5, page becomes 3 and is requested. On page 5 of 5, the placeholder
            // just added is removed straight away and no request is made.
            if (page < meta.getPagination().getTotalPages()) {
                page++;
                mPresenter.getRemedies(page);
            } else {
                updatedList.remove(updatedList.size() - 1);
                adapterRemedies.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onFailedGetRemedies() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void btnGoToSearch(View view) {
        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
        intent.putExtra(Constants.INTENT_TYPE, 1);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (hasNotification) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing main activity in the task and closes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // The popup is requested before the activity finishes, on both the system back path and
        // the back button.
        showPopup();
        super.onBackPressed();
    }

    public void btnBack(View view) {
        if (hasNotification) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        showPopup();
        finish();
    }
}
