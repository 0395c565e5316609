/*
 * Shows herb search results in a RecyclerView and tells the owner when the user scrolls near the
 * end, so the owner can fetch the next page. A null entry in the shared list stands for a loading
 * row, and every other entry is bound to a herb card whose click opens the details screen with
 * that herb's id and name. The list is held by reference, so the caller adds, removes and appends
 * entries and then notifies the adapter. The isLoading flag is set when a load is requested and
 * stays set until the caller calls setLoaded, which blocks repeated requests while a page is in
 * flight.
 */
package com.lantaza.herbs.UI.Search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemHerbListBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterSearch extends RecyclerView.Adapter {
    /**
     * View type codes that getItemViewType returns and onCreateViewHolder matches; a null list
     * entry maps to the loading type.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Context mContext;
    private List<HerbsList> herbList;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load-more request fires until setLoaded is called; while it is true,
     * further scrolling fires nothing.
     */
    private boolean isLoading;
    /**
     * How many rows from the end the last visible row may be before a load is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    /**
     * The RecyclerView must already have a LinearLayoutManager, or a subclass such as
     * GridLayoutManager, because the manager is cast here and captured by the scroll listener.
     */
    public AdapterSearch(RecyclerView recyclerView, Context mContext, List<HerbsList> herbList) {
        this.mContext = mContext;
        this.herbList = herbList;


        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Removing earlier listeners leaves only this adapter's listener, so a listener from an
        // older adapter on the same view no longer fires load requests.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 rows and a threshold of 5, a load fires once the last visible position
                // reaches 15 or more, because 20 <= 15 + 5.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so nothing fires again
                    // until setLoaded is called.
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
        return herbList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Returns the row's position as its id.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Stays null if viewType matches neither constant, but getItemViewType only ever produces
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            ItemHerbListBinding myViewHolder = ItemHerbListBinding.inflate(layoutInflater, parent, false);
            viewHolder = new AdapterSearch.viewHolder(myViewHolder);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding loadingViewHolder = ItemLoadingBinding.inflate(layoutInflater, parent, false);
            viewHolder = new AdapterSearch.LoadingViewHolder(loadingViewHolder);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder  holder, int position) {
        // Loading rows have nothing to bind, so only herb holders are filled.
        if (holder instanceof viewHolder) {
            AdapterSearch.viewHolder herbHolder = (AdapterSearch.viewHolder) holder;
            herbHolder.binding.name.setText(herbList.get(position).getName());
            herbHolder.binding.family.setText(herbList.get(position).getFamily());
            herbHolder.binding.otherNames.setText(herbList.get(position).getOtherNames());
            // Glide gets the application context, so the image load is not tied to the lifecycle
            // of mContext.
            Glide.with(mContext.getApplicationContext()).asBitmap().load(herbList.get(position).getImage()).into(herbHolder.binding.image);
            // The lambda reads the list at click time, using the position this row was bound with.
            herbHolder.binding.cdContainer.setOnClickListener(v -> {
                Intent intent=new Intent(mContext, HerbDetailsActivity.class);
                intent.putExtra(Constants.INTENT_ID,herbList.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME,herbList.get(position).getName());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return herbList == null ? 0 : herbList.size();
    }

    /**
     * Must be called after the caller appends a page, or the scroll listener makes no further
     * load-more request.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Holds the binding of the loading row; nothing is bound into it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Holds the herb card binding that onBindViewHolder fills.
     */
    static class viewHolder extends RecyclerView.ViewHolder {
        ItemHerbListBinding binding;

        viewHolder (ItemHerbListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
