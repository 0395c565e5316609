/*
 * Binds a list of cases into a RecyclerView and uses null entries in that list as placeholders
 * that show a loading row. A scroll listener asks for another page when the user nears the end.
 * The list is shared with the caller, which adds items and placeholders and sends the notify calls
 * itself; the adapter only reads it. Once the listener fires onLoadMore it sets isLoading and
 * makes no further request until the caller calls setLoaded. Taps on a case image report the
 * adapter position through OnItemClickListener.
 */
package com.lantaza.herbs.UI.Cases;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.databinding.ItemCaseBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterCases extends RecyclerView.Adapter {

    private OnItemClickListener mOnItemClickListener;
    private List<Cases.Data> mItemList;
    private Context mContext;


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * getItemViewType picks VIEW_TYPE_LOADING for null entries and VIEW_TYPE_ITEM for every other
     * entry.
     */
    private final int VIEW_TYPE_ITEM = 0, VIEW_TYPE_LOADING = 1;
    /**
     * How close to the end a load is triggered. With 20 items, a load starts once the last visible
     * position reaches 15, because 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterCases(RecyclerView recyclerView, Context context, List<Cases.Data> items,
                        OnItemClickListener onItemClickListener) {
        this.mItemList = items;
        mContext = context;
        mOnItemClickListener = onItemClickListener;

        // The layout manager must already be set before this constructor runs. A GridLayoutManager
        // passes this cast because it extends LinearLayoutManager.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        // Removes the listeners of any earlier adapter on this RecyclerView, so only this
        // adapter's trigger fires. Any other scroll listener is removed as well.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // isLoading is set even when no listener is registered, so the trigger stays off
                // until setLoaded is called.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached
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
        // A null entry is the caller's loading placeholder, not missing data.
        Cases.Data item = mItemList.get(position);
        if (item == null) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            ItemCaseBinding binding = ItemCaseBinding.inflate(inflater, parent, false);
            return new caseViewHolder(binding, mOnItemClickListener);
        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            return new LoadingViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof caseViewHolder) {
            // Entries without a name are skipped, so no image load starts and no title is set for
            // them.
            if (mItemList.get(position).getName() == null)
                return;
            // Glide is given the application context, so the load is not tied to the lifecycle of
            // the activity.
            RequestBuilder<Bitmap> builder = Glide.with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(mItemList.get(position).getImagePath());
            builder.into(((caseViewHolder) holder).binding.itemImg);

            ((caseViewHolder) holder).binding.itemTitle.setText((mItemList.get(position).getName()));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * The caller calls this after appending a page, so that scrolling can trigger the next load.
     */
    public void setLoaded() {
        isLoading = false;
    }


    /**
     * Only the image view takes clicks; the rest of the row does not respond to taps.
     */
    static class caseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ItemCaseBinding binding;
        OnItemClickListener onItemClickListener;

        caseViewHolder(ItemCaseBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            binding.itemImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects later inserts and removals in the
            // list.
            onItemClickListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * The loading row shows static content and needs no binding in onBindViewHolder.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
