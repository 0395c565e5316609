/*
 * Lists the photos of one herb in a two-column staggered grid. onCreate reads the herb id and
 * display name from the intent, wires the retry button and calls intUI, which shows a shimmer
 * placeholder, sets the toolbar and asks GalleryPresenter for page 1. The presenter answers
 * through one of three View callbacks. Data fills the grid, an empty result shows a message and
 * closes the screen, and a failure swaps the shimmer for the no-connection panel, whose retry
 * button repeats the request.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRecyclerBinding;

import java.util.List;

public class GalleryActivity extends BaseActivity implements GalleryPresenter.View {

    private ActivityRecyclerBinding binding;
    /**
     * page is set to 1 in intUI and is not changed anywhere here, so every request, retries
     * included, asks for the first page.
     */
    int herbId, page;
    String herbName;
    GalleryPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getIntent().getExtras() != null) {
            herbId = getIntent().getExtras().getInt(Constants.INTENT_ID);
            herbName = getIntent().getExtras().getString(Constants.INTENT_NAME);
        }
        // The listener reads mPresenter, which intUI creates before onCreate returns and therefore
        // before any click can arrive.
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            // Only the shimmer and panel are reset here; the result callbacks decide what becomes
            // visible next.
            mPresenter.getGallery(herbId, page);
        });
        intUI();
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        binding.mCustomToolbar.setupToolbar(GalleryActivity.this, herbName);
        showAd(binding.ad);
        page = 1;
        mPresenter = new GalleryPresenter(this);
        mPresenter.getGallery(herbId, page);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public void onGetGallery(List<Gallery.Data> data, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are built on every successful response, replacing any
        // earlier grid.
        AdapterGalleryGrid adapter = new AdapterGalleryGrid(this, data);
        binding.recyclerView.setHasFixedSize(true);
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onGetGalleryEmpty() {
        // An empty gallery gets no grid; the user is sent back to the previous screen with a short
        // message.
        showMessage(getResources().getString(R.string.no_results));
        finish();
    }

    @Override
    public void onFailedGetGallery() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
        // Hiding the list leaves only the no-connection panel, whose retry button restarts the
        // shimmer.
        binding.recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void btnBack(View view) {
        finish();
    }
}
