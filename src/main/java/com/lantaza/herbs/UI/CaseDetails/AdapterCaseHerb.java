/*
 * RecyclerView adapter that lists the herbs of a medical case. Each row is an expandable card with
 * an HTML description and a link that opens the herb's details. Null entries in the list become
 * loading rows. The constructor installs a scroll listener that calls onLoadMore once when the
 * user nears the end. The isLoading flag then blocks further calls until the owner calls
 * setLoaded. The RecyclerView must already have a LinearLayoutManager when this adapter is
 * constructed.
 */
package com.lantaza.herbs.UI.CaseDetails;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.CaseDetails;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemCaseHerbBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

public class AdapterCaseHerb extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType. A non-null herb gets an item row, and a null
     * entry gets a loading row.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private List<CaseDetails.Herb> mItemList;
    private Context mContext;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean isLoading;
    /**
     * Number of rows before the end at which more data is requested. For example, with 20 items
     * and last visible position 15, 20 <= 15 + 5 holds and a load is triggered.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;

    public AdapterCaseHerb(RecyclerView recyclerView, Context context, List<CaseDetails.Herb> data) {
        this.mItemList = data;
        mContext = context;

        // Read once here and used by the scroll listener. The cast requires the layout manager to
        // be a LinearLayoutManager set before this constructor runs.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Counts are recomputed on every scroll event, and the isLoading check keeps a run
                // of scroll events from firing more than one load.
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so no further trigger happens until
                    // setLoaded clears it.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            ItemCaseHerbBinding binding = ItemCaseHerbBinding.inflate(inflater, parent, false);
            return new newsViewHolder(binding);

        } else if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(inflater, parent, false);
            return new LoadingViewHolder(binding);

        }
        // Reached only for a view type other than the two above.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof newsViewHolder) {
            // A herb with a null name leaves the row's views exactly as they were when the holder
            // was bound before.
            if (mItemList.get(position).getName() == null) return;
            Glide.with(mContext.getApplicationContext())
                    .asBitmap()
                    .load(mItemList.get(position).getImage())
                    .into(((newsViewHolder) holder).binding.itemImg);

            ((newsViewHolder) holder).binding.itemTitle.setText(mItemList.get(position).getName());
            ((newsViewHolder) holder).binding.itemDescription.setText(
                    Html.fromHtml(mItemList.get(position).getMedicalCaseDesc()));


            ((newsViewHolder) holder).binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the card toggles the description. The arrow is rotated to 90 when
                    // collapsed and -90 when expanded.
                    if (((newsViewHolder) holder).binding.clDescription.getVisibility() == View.VISIBLE) {
                        ((newsViewHolder) holder).binding.clDescription.setVisibility(View.GONE);
                        ((newsViewHolder) holder).binding.itemArrow.setRotation(90);
                    } else {
                        ((newsViewHolder) holder).binding.clDescription.setVisibility(View.VISIBLE);
                        ((newsViewHolder) holder).binding.itemArrow.setRotation(-90);
                    }
                }
            });

            ((newsViewHolder) holder).binding.txtTarget.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens herb details with this herb's id and name, started from mContext,
                    // which CaseDetailsActivity passes as itself.
                    Intent intent = new Intent(mContext, HerbDetailsActivity.class);
                    intent.putExtra(Constants.INTENT_ID, mItemList.get(position).getId());
                    intent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Re-arms the scroll trigger after the owner has appended the next page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Holder for herb rows. Setting LinkMovementMethod once at creation makes links in the HTML
     * description clickable in every bind.
     */
    static class newsViewHolder extends RecyclerView.ViewHolder {

        ItemCaseHerbBinding binding;

        newsViewHolder(ItemCaseHerbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.itemDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Holder for the loading row, which onBindViewHolder leaves unbound.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        ItemLoadingBinding binding;

        LoadingViewHolder(ItemLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
