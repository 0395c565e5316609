/*
 * Shows a paged list of coin history entries in a RecyclerView, where a null entry in the list
 * stands for a loading row at the bottom. The constructor adds a scroll listener to the given
 * RecyclerView. That listener fires the load-more callback once the user nears the end, and a busy
 * flag blocks further calls until setLoaded clears it. The caller owns the list: it adds and
 * removes the null placeholder, appends pages and then notifies this adapter.
 */
package com.lantaza.herbs.UI.MyCoins.History;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.Coins.History;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.databinding.ItemHistoryBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterHistory extends RecyclerView.Adapter {
    /**
     * Held by reference, so after a notify call the adapter shows whatever the caller has put in
     * this list.
     */
    private List<History.Data> mItemList;
    private Context mContext;


    /**
     * True from the moment a load-more request fires until setLoaded is called; while it is set,
     * scrolling triggers nothing more.
     */
    private boolean isLoading;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * How many rows from the end the last visible row may be before the next page is asked for.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    private OnLoadMoreListener onLoadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public AdapterHistory(RecyclerView recyclerview, Context context, List<History.Data> items) {
        this.mItemList = items;
        this.mContext = context;


        // The cast needs the RecyclerView to have a LinearLayoutManager set before this adapter is
        // built.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 the last visible one, 20 <= 15 + 5 holds and
                // the request fires; with row 14 last visible it does not.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // Close to the end of the list: ask for the next page
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // This is set even when no listener is attached, so only setLoaded lets a
                    // later scroll ask again.
                    isLoading = true;
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the placeholder the caller adds while a page loads.
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == VIEW_TYPE_ITEM) {
            ItemHistoryBinding binding = ItemHistoryBinding.inflate(inflater, parent, false);
            return new historyViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            return new LoadingViewHolder(binding);

        }
        return null;


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof historyViewHolder) {
            // An entry with no amount is skipped entirely, so its date and description are not set
            // either.
            if (mItemList.get(position).getAmount() == null) {
                return;
            }
            int Amount = mItemList.get(position).getAmount();


            // A positive amount gets the ic_coin1 icon, green text and an explicit plus sign, so
            // 25 shows as "+25".
            if (mItemList.get(position).getAmount() > 0) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext.getApplicationContext()).asBitmap().error(R.drawable.icon);
                requestBuilder.load(R.drawable.ic_coin1).into(((historyViewHolder) holder).binding.itemImg);
                ((historyViewHolder) holder).binding.itemTitle.setText("+" + Amount);
                ((historyViewHolder) holder).binding.itemTitle.setTextColor(mContext.getResources().getColor(R.color.md_green_600));
            }
            // A negative amount gets the ic_coin0 icon in red, and String.valueOf already carries
            // the minus sign, so -10 shows as "-10".
            if (mItemList.get(position).getAmount() < 0) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(mContext.getApplicationContext()).asBitmap().error(R.drawable.icon);
                requestBuilder.load(R.drawable.ic_coin0).into(((historyViewHolder) holder).binding.itemImg);
                ((historyViewHolder) holder).binding.itemTitle.setTextColor(mContext.getResources().getColor(R.color.md_red_500));

                ((historyViewHolder) holder).binding.itemTitle.setText(String.valueOf(Amount));

            }
            ((historyViewHolder) holder).binding.itemDate.setText(mItemList.get(position).getCreatedAt());
            ((historyViewHolder) holder).binding.itemDescription.setText(mItemList.get(position).getDescription());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();

    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    static class historyViewHolder extends RecyclerView.ViewHolder {


        ItemHistoryBinding binding;

        historyViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the progress row shown for a null entry; onBindViewHolder binds nothing to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    /**
     * Must be called after each page is appended, or the scroll listener never requests another
     * page.
     */
    public void setLoaded() {
        isLoading = false;
    }


}
