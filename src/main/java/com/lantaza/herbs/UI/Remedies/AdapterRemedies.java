/*
 * Shows a scrolling list of remedies that asks for more rows as the user nears the end. The
 * constructor puts a scroll listener on the given RecyclerView. Once the last visible row comes
 * within five rows of the end, the listener calls the registered OnLoadMoreListener and sets a
 * loading flag, and no further calls happen until setLoaded clears it. A null list entry is drawn
 * as a loading row. Every other entry gets a Glide-loaded image, a title and a tap handler that
 * opens the detail screen. The list belongs to the caller, which appends to it and notifies the
 * adapter.
 */
package com.lantaza.herbs.UI.Remedies;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.Remedies;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemLoadingBinding;
import com.lantaza.herbs.databinding.ItemRemediesBinding;

import java.util.List;

public class AdapterRemedies extends RecyclerView.Adapter {
    /**
     * These view type codes are returned by getItemViewType and matched again in
     * onCreateViewHolder.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Only the reference is stored, so any items or null placeholders the caller adds or removes
     * show up here once the adapter is notified.
     */
    private List<Remedies.Data> mItemList;
    private Context mContext;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * The flag is set after each trigger and stays set until setLoaded, so scroll events during a
     * pending load don't fire again.
     */
    private boolean isLoading;
    /**
     * With 20 items and last visible position 15, 20 <= 15 + 5 triggers a load. At position 14, 20
     * <= 19 does not.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterRemedies(RecyclerView recyclerView, Context mContext, List<Remedies.Data> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
        // The cast needs a LinearLayoutManager to be set before the adapter is built, and
        // RemediesActivity sets one just before doing so.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Each first-page response builds a new adapter on the same RecyclerView, so older
        // adapters' listeners are removed here to stop them firing too.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so later scrolls stay
                    // blocked until setLoaded runs.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row added while the next page is requested.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            ItemRemediesBinding binding = ItemRemediesBinding.inflate(inflater, parent, false);
            return new newsViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            return new LoadingViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof newsViewHolder) {
            // Entries without a name skip binding entirely, so no image, title or click handler is
            // set on that row.
            if (mItemList.get(position).getName() == null) return;

            // Glide is given the application context, so the request is tied to the app's lifetime
            // and not the activity's.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext.getApplicationContext()).
                    asBitmap().load(mItemList.get(position).getImagePath());
            ((newsViewHolder) holder).binding.itemImg.setOnClickListener(view -> {
                Intent intent = new Intent(mContext.getApplicationContext(), RemedyDetailsActivity.class);
                // The details screen gets the entry's id and name as extras.
                intent.putExtra(Constants.INTENT_ID, mItemList.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getName());
                mContext.startActivity(intent);
            });
            requestBuilder.into(((newsViewHolder) holder).binding.itemImg);
            ((newsViewHolder) holder).binding.itemTitle.setText(mItemList.get(position).getName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, not as an error.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * This must run after a new page is added, or the scroll listener never triggers again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach the image and title views without
     * lookups.
     */
    static class newsViewHolder extends RecyclerView.ViewHolder {
        ItemRemediesBinding binding;

        newsViewHolder(ItemRemediesBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
