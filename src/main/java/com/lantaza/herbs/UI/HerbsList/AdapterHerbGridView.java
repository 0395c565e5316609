/*
 * Feeds a grid of herbs to a RecyclerView and tells its owner when the user scrolls near the end.
 * A null entry in the list stands for a loading row and gets the loading layout. Every other entry
 * shows an image and a name, and tapping the image opens the herb details screen. A scroll
 * listener installed by the constructor fires the load-more callback once, then stays quiet until
 * the owner calls setLoaded. The list is the caller's own object, so the caller changes it and
 * then notifies this adapter.
 */
package com.lantaza.herbs.UI.HerbsList;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemHerbGridBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterHerbGridView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnLoadMoreListener onLoadMoreListener;
    private Activity mActivity;
    private List<HerbsList> herbsLists;
    final private int VIEW_TYPE_ITEM = 0;
    final private int VIEW_TYPE_LOADING = 2;
    /**
     * Stops repeated load-more calls while one page is in flight; the scroll listener sets it and
     * only setLoaded clears it.
     */
    private boolean isLoading;
    /**
     * Number of rows before the end at which loading starts; see the scroll check below.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterHerbGridView(RecyclerView recyclerView, Activity activity, List<HerbsList> data) {
        mActivity = activity;
        herbsLists = data;
        // The RecyclerView must already have a LinearLayoutManager, or a subclass such as
        // GridLayoutManager, set before this constructor runs, since it is captured and cast here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Drops listeners left by an earlier adapter on the same RecyclerView, so only this
        // adapter's scroll check fires.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items and the last visible position at 15, 20 <= 15 + 5 holds and
                // loading starts; at position 14 it does not. isLoading is set even when no
                // listener exists, so a listener added later still waits for setLoaded.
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
        // Null marks the placeholder row the owner appends while a page loads.
        return herbsLists.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            ItemHerbGridBinding binding = ItemHerbGridBinding.inflate(inflater, parent, false);
            return new HerbsViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            return new LoadingViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows have nothing to bind.
        if (holder instanceof HerbsViewHolder) {
            HerbsList herbsList = herbsLists.get(position);

            HerbsViewHolder herbsViewHolder = (HerbsViewHolder) holder;
            Glide.with(mActivity.getApplicationContext()).asBitmap()
                    .load(herbsList.getImage())
                    .into(herbsViewHolder.binding.image);

            herbsViewHolder.binding.name.setText(herbsList.getName());

            // Rebound on every bind, so a tap opens the herb currently shown in this recycled row.
            herbsViewHolder.binding.image.setOnClickListener(v -> {
                Intent intent = new Intent(mActivity, HerbDetailsActivity.class);
                intent.putExtra(Constants.INTENT_ID, herbsList.getId());
                intent.putExtra(Constants.INTENT_NAME, herbsList.getName());
                mActivity.startActivity(intent);
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return herbsLists == null ? 0 : herbsLists.size();
    }

    /**
     * Called by the owner after it appends a page, which re-arms the scroll check.
     */
    public void setLoaded() {
        isLoading = false;
    }

    class HerbsViewHolder extends RecyclerView.ViewHolder {
        ItemHerbGridBinding binding;

        HerbsViewHolder(ItemHerbGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
