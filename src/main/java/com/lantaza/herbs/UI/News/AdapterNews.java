/*
 * Shows a paged news list in a RecyclerView. A null entry is drawn as a loading row, and any other
 * entry as a news row whose image opens NewsDetails. The constructor adds a scroll listener that
 * calls the load-more listener once the last visible row is within five of the end. It then sets
 * isLoading so it will not fire again until the owner calls setLoaded. The list reference is kept,
 * not copied, so the owner adds and removes entries and notifies the adapter itself.
 */
package com.lantaza.herbs.UI.News;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.News;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.UI.NewsDetails.NewsDetails;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemLoadingBinding;
import com.lantaza.herbs.databinding.ItemNewsBinding;

import java.util.List;

public class AdapterNews extends RecyclerView.Adapter {
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    private Context mContext;
    private List<News.Data> mItemList;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * Rows from the end at which loading starts: with 20 items and the last visible row at
     * position 15, 20 <= 15 + 5, so load-more fires; at position 14 it does not.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterNews(RecyclerView mRecyclerView, Context context, List<News.Data> items) {
        mItemList = items;
        mContext = context;
        // The recycler view must already have a LinearLayoutManager when the adapter is built,
        // since the scroll listener reads counts and positions from it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // isLoading becomes true whether or not a listener is registered, and only
                // setLoaded clears it.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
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
        // The owner appends null while a page is being fetched, so that entry maps to the loading
        // row.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            ItemNewsBinding binding = ItemNewsBinding.inflate(inflater, parent, false);
            viewHolder = new newsViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            viewHolder = new LoadingViewHolder(binding);

        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Loading rows have nothing to bind.
        if (holder instanceof newsViewHolder) {
            // Items without a title are left unbound; a recycled row is cleared of the item it
            // showed before.
            if (mItemList.get(position).getTitle() == null) {
                Glide.with(mContext.getApplicationContext()).clear(((newsViewHolder) holder).binding.itemImg);
                ((newsViewHolder) holder).binding.itemTitle.setText(null);
                ((newsViewHolder) holder).binding.itemDate.setText(null);
                ((newsViewHolder) holder).binding.itemImg.setOnClickListener(null);
                return;
            }
            Glide.with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(mItemList.get(position).getImage())
                    .into(((newsViewHolder) holder).binding.itemImg);
            ((newsViewHolder) holder).binding.itemTitle.setText(mItemList.get(position).getTitle());
            ((newsViewHolder) holder).binding.itemDate.setText(mItemList.get(position).getDate());
            ((newsViewHolder) holder).binding.itemImg.setOnClickListener(view -> {
                Intent intent = new Intent(mContext.getApplicationContext(), NewsDetails.class);
                intent.putExtra(Constants.INTENT_ID, mItemList.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getTitle());
                intent.putExtra(Constants.INTENT_DESC, mItemList.get(position).getDesc());
                intent.putExtra(Constants.INTENT_IMAGE, mItemList.get(position).getImage());
                mContext.startActivity(intent);

            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * The owner must call this after a page is added; until then, scrolling never asks for another
     * page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Keeps the binding so the row's views are reachable without findViewById.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the generated binding that onBindViewHolder fills with image, title, date and the
     * click handler.
     */
    static class newsViewHolder extends RecyclerView.ViewHolder {
        ItemNewsBinding binding;

        newsViewHolder(ItemNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
