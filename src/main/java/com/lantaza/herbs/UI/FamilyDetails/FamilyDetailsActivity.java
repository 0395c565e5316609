/*
 * Shows one family's header and a paged two-column grid of its herbs. The header comes from intent
 * extras, such as those put in by AdapterFamilies. intUI must run first: it creates the presenter
 * and sets page to 1, and setValues then uses both to ask for the first page. Responses arrive
 * through onGetHerbsByFamily, which uses the same scheme as the families list. Page 1 builds a new
 * AdapterHerbGridView around updatedList. Later pages replace a trailing null placeholder, and a
 * load-more listener appends a placeholder and asks for the next page while one remains.
 */
package com.lantaza.herbs.UI.FamilyDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.Network.Model.Meta;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;
import com.lantaza.herbs.UI.HerbsList.AdapterHerbGridView;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.DynamicLinksUtil;
import com.lantaza.herbs.databinding.ActivityFamilyDetailsBinding;

import java.util.List;

public class FamilyDetailsActivity extends BaseActivity implements FamilyDetailsPresenter.View {
    String familyName;
    String familyImage;
    String familyId;
    /**
     * Kept as the string sent by the caller and used only for display.
     */
    String HerbsCount;
    String familyDescription;
    private AdapterHerbGridView adapter;
    FamilyDetailsPresenter mPresenter;
    GridLayoutManager gridLayoutManager;
    /**
     * The last page that was asked for. Retry and load-more reuse it.
     */
    int page;
    /**
     * Shared with the adapter, so the placeholder edits below change what the grid shows.
     */
    List<HerbsList> updatedList;
    private ActivityFamilyDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFamilyDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before setValues, which calls mPresenter and reads page.
        intUI();
        // Without extras no header is filled in and no request is made until the retry button is
        // pressed.
        if (getIntent().getExtras() != null) {
            familyId = getIntent().getExtras().getString(Constants.INTENT_ID);
            familyName = getIntent().getExtras().getString(Constants.INTENT_NAME);
            familyDescription = getIntent().getExtras().getString(Constants.INTENT_DESC);
            HerbsCount = getIntent().getExtras().getString(Constants.INTENT_COUNT);
            familyImage = getIntent().getExtras().getString(Constants.INTENT_IMAGE);
            setValues();
        }
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getHerbsByFamily(familyId, page);
        });
        showNativeAd();
    }

    private void setValues() {
        Glide.with(getApplicationContext()).asBitmap().load(familyImage).into(binding.familyImg);
        binding.familyTitle.setText(familyName);
        binding.familyDesc.setText(familyDescription);
        // The count is formatted into count_plants as the same string it arrived as.
        binding.familyHerbCount.setText(String.format(getResources().getString(R.string.count_plants), HerbsCount));
        mPresenter.getHerbsByFamily(familyId,page);
    }

    private void intUI() {
        binding.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmerViewContainer.startShimmer();
        // The grid stays hidden until the first page arrives or retry succeeds.
        binding.recyclerView.setVisibility(View.GONE);
        showAd(binding.ad);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        page = 1;
        // Turns off nested scrolling for the grid.
        binding.recyclerView.setNestedScrollingEnabled(false);
        mPresenter = new FamilyDetailsPresenter(this);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen and then shows the popup.
        if (item.getItemId() == android.R.id.home) {
            finish();
            showPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetHerbsByFamily(List<HerbsList> updatedList, Meta meta) {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.connection.noConnection.setVisibility(View.GONE);
        // The first page always builds a new grid manager and adapter. The manager is set before
        // the adapter is created.
        if (meta.getPagination().getCurrentPage() == 1) {
            this.updatedList = updatedList;
            gridLayoutManager = new GridLayoutManager(this, 2);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AdapterHerbGridView(binding.recyclerView, this, this.updatedList);
            binding.recyclerView.setAdapter(adapter);

        } else {
            // Removes the null placeholder that the load-more listener added before this page was
            // requested.
            this.updatedList.remove(this.updatedList.size() - 1);
            this.updatedList.addAll(updatedList);
            adapter.notifyDataSetChanged();
            adapter.setLoaded();
        }
        // Registered again with each response, so the page limit comes from the latest meta.
        adapter.setOnLoadMoreListener(() -> {
            this.updatedList.add(null);
            adapter.notifyItemInserted(this.updatedList.size() - 1);
            // With totalPages 4 and page 4, no request is sent and the placeholder is removed.
            // setLoaded is not called, so no further loads are triggered.
            if (page < meta.getPagination().getTotalPages()) {
                page++;
                mPresenter.getHerbsByFamily(familyId,page);
            } else {
                this.updatedList.remove(this.updatedList.size() - 1);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFailedHerbsByFamily() {
        binding.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmerViewContainer.stopShimmer();
        binding.recyclerView.setVisibility(View.GONE);
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    public void familyImg(android.view.View view) {
        Intent i = new Intent(this, BigImageActivity.class);
        // Passes the family image URL to the full-screen viewer under the key "imgUrl".
        i.putExtra("imgUrl", familyImage);
        // The family image is animated into the viewer as a shared element named "viewContainer".
        ActivityOptionsCompat
                options = ActivityOptionsCompat.
                makeSceneTransitionAnimation(this,
                        binding.familyImg,
                        "viewContainer");
        startActivity(i, options.toBundle());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showPopup();
    }

    public void shareContent(android.view.View view) {
        // Shares only the family description text.
        DynamicLinksUtil.shareWithoutLink(this, familyDescription);
    }

    public void copyContent(android.view.View view) {
        // Copies the description as it is shown in the TextView, labelled with the description
        // string resource.
        AppUtils.copyText(this, getResources().getString(R.string.description), binding.familyDesc.getText().toString());
    }
}
