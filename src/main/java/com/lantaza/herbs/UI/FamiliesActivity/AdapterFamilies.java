/*
 * Feeds a vertical list of plant families, where a null entry in the shared list stands for a
 * loading row at the bottom. The constructor hooks a scroll listener onto the RecyclerView, and it
 * asks the registered OnLoadMoreListener for more data once the user nears the end. The isLoading
 * flag then blocks further requests until the owner calls setLoaded(). Each family row shows its
 * icon, name, herb count and description, plus a horizontal nested list of its herbs, and opens
 * FamilyDetailsActivity when tapped. The item list is held by reference, so the owner appends to
 * it and then notifies this adapter.
 */
package com.lantaza.herbs.UI.FamiliesActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.FamilyDetails.FamilyDetailsActivity;
import com.lantaza.herbs.UI.HerbsActivity.OnLoadMoreListener;
import com.lantaza.herbs.UI.MainActivity.Home.AdapterRecentHerbs;
import com.lantaza.herbs.Utilities.Constants;

import java.util.List;

public class AdapterFamilies extends RecyclerView.Adapter {

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Shared with the caller rather than copied, and null entries mark loading rows.
     */
    private List<Families.Data> mItemList;
    private Context mContext;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * Prefetch distance: loading starts once the last visible position is within this many rows of
     * the item count.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterFamilies(RecyclerView recycler_list, Context mContext, List<Families.Data> mItemList) {
        this.mItemList = mItemList;
        this.mContext = mContext;

        // The cast assumes the RecyclerView already has a LinearLayoutManager; it is read once
        // here and reused by every scroll event.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recycler_list
                .getLayoutManager();

        // Removing earlier listeners keeps only this adapter's trigger when a new adapter is built
        // for the same RecyclerView, so one scroll does not fire several load requests.
        recycler_list.clearOnScrollListeners();
        recycler_list
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                            totalItemCount = linearLayoutManager.getItemCount();
                            lastVisibleItem = linearLayoutManager
                                    .findLastVisibleItemPosition();
                            // Example: with 10 items and position 5 as the last visible one, 10 <=
                            // 5 + 5 holds and a load starts. isLoading is set even when no
                            // listener is registered, so nothing triggers again until setLoaded().
                            if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                if (onLoadMoreListener != null) {
                                    onLoadMoreListener.onLoadMore();
                                }
                                isLoading = true;
                            }
                        }
                });
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a loading row and any other entry a family row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof familyViewHolder) {

            // An item without a name shows an empty row: a recycled row is cleared of the image,
            // texts, nested list and click handler it had.
            if (mItemList.get(position).getName() == null) {
                Glide.with(mContext.getApplicationContext()).clear(((familyViewHolder) holder).item_img);
                ((familyViewHolder) holder).item_title.setText(null);
                ((familyViewHolder) holder).familyHerbCount.setText(null);
                ((familyViewHolder) holder).item_description.setText(null);
                ((familyViewHolder) holder).recyclerView.setAdapter(null);
                ((familyViewHolder) holder).cv_container.setOnClickListener(null);
                return;
            }

            // Glide loads the icon as a bitmap into the row image; the application context ties
            // the request to the app's lifetime rather than the activity's.
            RequestBuilder<Bitmap> requestBuilder = Glide
                    .with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(mItemList.get(position).getIconPath());

            requestBuilder.into(((familyViewHolder) holder).item_img);
            ((familyViewHolder) holder).item_title.setText(mItemList.get(position).getName());
            ((familyViewHolder) holder).familyHerbCount.setText(String.format(mContext.getApplicationContext()
                    .getString(R.string.count_plants), String.valueOf(mItemList.get(position).getCount())));
            ((familyViewHolder) holder).item_description.setText(mItemList.get(position).getDescription());

            // A fresh adapter and horizontal layout manager are set on every bind, so a recycled
            // row never keeps the herbs of the family it showed before.
            AdapterRecentHerbs adapterRecentHerbs = new AdapterRecentHerbs(mContext, mItemList.get(position).getHerbs(), 2);
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ((familyViewHolder) holder).recyclerView.setLayoutManager(horizontalLayoutManager);
            ((familyViewHolder) holder).recyclerView.setAdapter(adapterRecentHerbs);

            ((familyViewHolder) holder).cv_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads the list at the position captured when the row was bound;
                    // the id and count are sent as strings.
                    Intent intent = new Intent(mContext.getApplicationContext(), FamilyDetailsActivity.class);
                    intent.putExtra(Constants.INTENT_FAMILY_ID, String.valueOf(mItemList.get(position).getId()));
                    intent.putExtra(Constants.INTENT_FAMILY_NAME, mItemList.get(position).getName());
                    intent.putExtra(Constants.INTENT_FAMILY_DESCRIPTION, mItemList.get(position).getDescription());
                    intent.putExtra(Constants.INTENT_COUNT, String.valueOf(mItemList.get(position).getCount()));
                    intent.putExtra(Constants.INTENT_FAMILY_IMAGE, mItemList.get(position).getIconPath());
                    mContext.startActivity(intent);
                }
            });


        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_families for family rows and item_loading for the loading row, matching
        // the two values getItemViewType returns.
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_families, parent, false);
            return new familyViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * Called by the owner after a page has been added, so the scroll listener may ask for the next
     * one.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    static class familyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_container)
        CardView cv_container;
        @BindView(R.id.item_img)
        ImageView item_img;
        @BindView(R.id.item_title)
        TextView item_title;
        @BindView(R.id.familyHerbCount)
        TextView familyHerbCount;
        @BindView(R.id.item_description)
        TextView item_description;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        familyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar)
        ProgressBar progressBar;

        LoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
