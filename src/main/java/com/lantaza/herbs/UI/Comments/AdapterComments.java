/*
 * RecyclerView adapter that shows comment rows, plus a loading row for every null entry in the
 * list. It also raises a load-more event when scrolling nears the end. The constructor keeps the
 * caller's list reference and attaches a scroll listener. isLoading gates the event: it is set
 * after each trigger and cleared only by setLoaded, so a caller must call setLoaded after
 * appending items before another load-more can fire.
 */
package com.lantaza.herbs.UI.Comments;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Comments;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.databinding.ItemCommentBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterComments extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private OnLoadMoreListener onLoadMoreListener;
    private List<Comments.Data> mItems;
    private Activity mActivity;
    private int lastVisibleItem, totalItemCount;
    private boolean isLoading;
    private int visibleThreshold = 5;

    public AdapterComments(RecyclerView recyclerView, Activity mActivity,List<Comments.Data> items) {
        this.mItems = items;
        this.mActivity=mActivity;
        // The RecyclerView must already have a LinearLayoutManager when the adapter is built,
        // since the cast happens here. FragmentComments sets it just before constructing the
        // adapter.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // Fires when the last visible position is within visibleThreshold of the end.
                // Example: with 20 items, last visible 15 gives 20 <= 20 and fires, while last
                // visible 14 gives 20 <= 19 and does not.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so no later trigger
                    // happens until setLoaded is called.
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
        // A null entry in the list is the placeholder for the loading row.
        return mItems.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            ItemCommentBinding binding = ItemCommentBinding.inflate(layoutInflater, parent, false);
            return new ProductsViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(layoutInflater, parent, false);
            return new LoadingViewHolder(binding);
        }
        // Reached only for a view type other than the two that getItemViewType returns.
        return null;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows bind nothing; their layout is shown as inflated.
        if (holder instanceof ProductsViewHolder) {
            ProductsViewHolder vh = (ProductsViewHolder) holder;
            vh.binding.itemTitle.setText(mItems.get(position).getClientName());
            vh.binding.itemDate.setText(mItems.get(position).getCreatedAt());
            vh.binding.itemDesc.setText(mItems.get(position).getComment());
            // Uses the application context so the image load is not tied to the activity's
            // lifecycle. The icon drawable is shown if the image fails to load.
            Glide.with(mActivity.getApplicationContext())
                    .asBitmap()
                    .error(R.drawable.icon)
                    .load(mItems.get(position).getImage())
                    .into(vh.binding.itemImg);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItems == null ? 0 : mItems.size();
    }


    public void setLoaded() {
        isLoading = false;
    }

    class ProductsViewHolder extends RecyclerView.ViewHolder {
        ItemCommentBinding binding;

        ProductsViewHolder(ItemCommentBinding binding) {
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
