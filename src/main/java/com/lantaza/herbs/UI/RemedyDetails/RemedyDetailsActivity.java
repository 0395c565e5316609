/*
 * Acts as the View of RemedyDetailsPresenter. onCreate builds the UI and the presenter, reads the
 * id and asks for details. The presenter answers through onGetHomeRemediesDetails or
 * onFailedGetHomeRemediesDetails, and for the favourite button through onToggleFavorite,
 * onFailedToggleFavorite or onNoUser. A shimmer covers the content until a details answer arrives,
 * and a no-connection panel with a retry button replaces it on failure. Each open raises the
 * shared pop count, and leaving by back or up calls showPopup, after starting MainActivity when
 * the screen was opened from a notification.
 */
package com.lantaza.herbs.UI.RemedyDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Network.Model.RemediesDetails;
import com.lantaza.herbs.Network.Model.RemediesRecent;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Custom.CustomInfoDialog;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityRemediesDetailsBinding;
import com.lantaza.herbs.databinding.ItemRemediesBinding;

import java.util.List;

/**
 * Shows one remedy, fetched by the id passed in the launch intent: image, HTML description, the
 * favourite button, "more" (the whole description in a bottom sheet) and the related remedies.
 */
public class RemedyDetailsActivity extends BaseActivity implements RemedyDetailsPresenter.View {
    private ActivityRemediesDetailsBinding binding;
    /**
     * Created in intUI, which must run before any getRemedyDetails call.
     */
    RemedyDetailsPresenter mPresenter;

    /**
     * id and hasNotification come from the extras; title and description are replaced by the
     * server's values once details arrive.
     */
    int id;
    String title, description;
    boolean hasNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemediesDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must come before the extras are read, since it creates the mPresenter used just below.
        intUI();

        // With no extras no request is made and the shimmer keeps running; id stays 0 for retry
        // and favourite.
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getInt(Constants.INTENT_ID);
            title = getIntent().getExtras().getString(Constants.INTENT_NAME);
            // getBoolean would return false for a missing key anyway, so a missing key and false
            // behave the same.
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
            binding.toolbarLayout.setTitle(title);
            // The passed name shows at once and is replaced when the details arrive.
            mPresenter.getRemedyDetails(id);
        }

        // Retry shows the shimmer again and hides the panel, then repeats the same request with
        // the stored id.
        binding.connection.tryAgain.setOnClickListener(v -> {
            binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmer.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getRemedyDetails(id);
        });
        binding.fab.setOnClickListener(this::imgFave);
        binding.btnMore.setOnClickListener(this::btnMore);

        showNativeAd();
    }

    private void intUI() {
        binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmer.shimmerViewContainer.startShimmer();

        binding.toolbar.setTitle(" ");
        setSupportActionBar(binding.toolbar);
        // The action bar title is hidden; the collapsing toolbar layout draws the title instead,
        // set from the extras and then from the details.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarLayout.setTitleEnabled(true);

        showAd(binding.ad);

        mPresenter = new RemedyDetailsPresenter(this);

        // Every open, including one from a related item, adds one to the shared count that
        // showPopup checks.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public void onGetHomeRemediesDetails(RemediesDetails remediesDetails) {
        binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmer.shimmerViewContainer.stopShimmer();

        // A null body is handled like a failure: the no-connection panel with retry is shown.
        if (remediesDetails == null) {
            binding.connection.noConnection.setVisibility(View.VISIBLE);
        } else {
            binding.connection.noConnection.setVisibility(View.GONE);

            title = remediesDetails.getName();
            binding.toolbarLayout.setTitle(title);

            Glide.with(this)
                    .load(remediesDetails.getImagePath())
                    .into(binding.image);

            description = remediesDetails.getDescription();
            // description is kept so btnMore can show it; with a null base URL, relative links or
            // images in the HTML have nothing to resolve against.
            binding.webDesc.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);

            // Set from the server's flag here; onToggleFavorite later changes it from the reply
            // message.
            binding.fab.setImageResource(remediesDetails.getIsFavorite() ? R.drawable.ic_fav : R.drawable.ic_fav0);

            binding.recentRecycler.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is set on each answer, so a retry replaces the list.
            binding.recentRecycler.setAdapter(new RelatedAdapter(remediesDetails.getRelated()));
        }
    }

    @Override
    public void onFailedGetHomeRemediesDetails() {
        binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmer.shimmerViewContainer.stopShimmer();
        binding.connection.noConnection.setVisibility(View.VISIBLE);
    }

    public void imgFave(View view) {
        // The dialog blocks input until onToggleFavorite, onFailedToggleFavorite or onNoUser calls
        // showLoading(false).
        showLoading(true);
        mPresenter.toggleFavorite(id);
    }

    public void btnMore(View view) {
        // description is null until details arrive, so a tap before then passes null to the
        // dialog.
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(this, description);
        customInfoDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onToggleFavorite(String message) {
        showLoading(false);
        // Any message containing "added" counts as added and gets the filled ic_fav icon; every
        // other message, including an empty one, counts as removed and gets ic_fav0.
        if (message.contains("added")) {
            showMessage(getResources().getString(R.string.added_fave));
            binding.fab.setImageResource(R.drawable.ic_fav);
        } else {
            showMessage(getResources().getString(R.string.removed_fave));
            binding.fab.setImageResource(R.drawable.ic_fav0);
        }
        // The swing animation plays for both outcomes.
        YoYo.with(Techniques.Swing).playOn(binding.fab);
    }

    @Override
    public void onFailedToggleFavorite() {
        showLoading(false);
        showMessage(getResources().getString(R.string.error));
    }

    @Override
    public void onNoUser() {
        showLoading(false);
        showMessage(getResources().getString(R.string.please_login));
        // The login screen opens on top; this one stays in the back stack, so going back from
        // login shows it again.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // When opened from a notification, MainActivity is started before finishing, so
            // leaving lands on it; CLEAR_TOP drops any screens above an existing MainActivity.
            if (hasNotification)
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            showPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Runs before super finishes the screen, so the pop count is checked on every back press.
        showPopup();
        super.onBackPressed();
    }

    /**
     * The related remedies; tapping one opens its details.
     */
    private class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {
        private List<RemediesRecent> mItemList;

        RelatedAdapter(List<RemediesRecent> itemList) {
            mItemList = itemList;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemRemediesBinding binding;

            ViewHolder(ItemRemediesBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemRemediesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RemediesRecent item = mItemList.get(position);
            Glide.with(RemedyDetailsActivity.this)
                    .load(item.getImagePath())
                    .into(holder.binding.itemImg);
            holder.binding.itemTitle.setText(item.getName());
            // Opens another instance of this screen for the tapped remedy, passing the id and name
            // that onCreate reads; no INTENT_HAS_NOTIFICATION is passed, so it is false there.
            holder.binding.itemImg.setOnClickListener(v -> {
                Intent intent = new Intent(RemedyDetailsActivity.this, RemedyDetailsActivity.class);
                intent.putExtra(Constants.INTENT_ID, item.getId());
                intent.putExtra(Constants.INTENT_NAME, item.getName());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return mItemList.size();
        }
    }
}
