/*
 * Shows a list of plant families with an extra loading row and asks for more data as the user
 * nears the end. Each family row shows an icon, name, herb count, description and a nested
 * horizontal list of its herbs; tapping it opens FamilyDetailsActivity with that family's fields
 * as extras. A null list entry is drawn as a loading row. A scroll listener calls
 * OnLoadMoreListener once and then sets isLoading. It fires again only after the owner calls
 * setLoaded. The adapter keeps the caller's list object, so the owner changes that list and then
 * calls the notify methods.
 */
package com.lantaza.herbs.UI.Families;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Families;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.FamilyDetails.FamilyDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.OnLoadMoreListener;
import com.lantaza.herbs.UI.MainActivity.Home.AdapterRecentHerbs;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemFamiliesBinding;
import com.lantaza.herbs.databinding.ItemLoadingBinding;

import java.util.List;

@SuppressWarnings("ALL")
public class AdapterFamilies extends RecyclerView.Adapter {
    /**
     * The caller's own list, not a copy, so the owner's add and remove calls are what the adapter
     * shows. It may hold null entries that stand for the loading row.
     */
    private List<Families.Data> mItemList;

    private OnLoadMoreListener onLoadMoreListener;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Stops onLoadMore from firing on every scroll event while a page is on its way. It is set in
     * the scroll listener and cleared only by setLoaded.
     */
    private boolean isLoading;
    /**
     * How many rows from the end the last visible row must be before more data is asked for.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private Context mContext;


    public AdapterFamilies(RecyclerView recyclerView, Context context, List<Families.Data> itemList) {
        mItemList = itemList;
        mContext = context;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Removes every scroll listener on this RecyclerView, including one left by an earlier
        // adapter built for the same view. Only this adapter's trigger then runs.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items and the last visible row at position 15, 20 <= 15 + 5 holds and
                // the load starts. At position 14, 20 <= 19 fails.
                if (!isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when no listener is registered, so no later scroll triggers until
                    // setLoaded is called.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    /**
     * The view type comes from whether the entry is null. onCreateViewHolder then picks the layout
     * for that type.
     */
    @Override
    public int getItemViewType(int position) {
        // null entries are placeholders for the loading row
        return mItemList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_ITEM) {
            ItemFamiliesBinding binding = ItemFamiliesBinding.inflate(mInflater, parent, false);
            return new familyViewHolder(binding);
        }
        if (viewType == VIEW_TYPE_LOADING) {
            ItemLoadingBinding binding = ItemLoadingBinding.inflate(mInflater, parent, false);
            return new LoadingViewHolder(binding);
        }
        return null;
    }

    /**
     * Holds the inflated family row binding so onBindViewHolder can reach its views without
     * lookups.
     */
    static class familyViewHolder extends RecyclerView.ViewHolder {
        ItemFamiliesBinding binding;

        familyViewHolder(@NonNull ItemFamiliesBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows fall through with nothing bound. Their layout is static.
        if (holder instanceof familyViewHolder) {
            // Items with a null name show an empty row: a recycled row is cleared of the image,
            // texts, nested list and click handler it had.
            if (mItemList.get(position).getName() == null) {
                Glide.with(mContext.getApplicationContext()).clear(((familyViewHolder) holder).binding.itemImg);
                ((familyViewHolder) holder).binding.itemTitle.setText(null);
                ((familyViewHolder) holder).binding.familyHerbCount.setText(null);
                ((familyViewHolder) holder).binding.itemDescription.setText(null);
                ((familyViewHolder) holder).binding.recyclerView.setAdapter(null);
                ((familyViewHolder) holder).binding.cvContainer.setOnClickListener(null);
                return;
            }
            // Loads through the application context, so the request is not tied to the activity's
            // lifecycle.
            Glide.with(mContext.getApplicationContext()).asBitmap().load((mItemList.get(position).getIconPath())).into(((familyViewHolder) holder).binding.itemImg);
            ((familyViewHolder) holder).binding.itemTitle.setText((mItemList.get(position).getName()));
            ((familyViewHolder) holder).binding.familyHerbCount.setText(String.format(mContext.getApplicationContext().getString(R.string.count_plants), String.valueOf(mItemList.get(position).getCount())));

            ((familyViewHolder) holder).binding.itemDescription.setText((mItemList.get(position).getDescription()));
            // A new nested adapter and horizontal layout manager are built on every bind. This
            // replaces whatever a recycled row showed.
            final AdapterRecentHerbs herbAdapter = new AdapterRecentHerbs(mContext, mItemList.get(position).getHerbs(), 2);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            ((familyViewHolder) holder).binding.recyclerView.setLayoutManager(manager);
            ((familyViewHolder) holder).binding.recyclerView.setAdapter(herbAdapter);
            ((familyViewHolder) holder).binding.cvContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext.getApplicationContext(), FamilyDetailsActivity.class);
                    intent.putExtra(Constants.INTENT_ID, String.valueOf(mItemList.get(position).getId()));
                    intent.putExtra(Constants.INTENT_NAME, (mItemList.get(position).getName()));
                    intent.putExtra(Constants.INTENT_DESC, (mItemList.get(position).getDescription()));
                    intent.putExtra(Constants.INTENT_COUNT, String.valueOf(mItemList.get(position).getCount()));
                    intent.putExtra(Constants.INTENT_IMAGE, mItemList.get(position).getIconPath());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are asked for.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Called by the owner after it has appended a page. This lets the next scroll near the end
     * trigger onLoadMore again.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * The loading row has nothing to bind. It only keeps the binding that was inflated for it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        ItemLoadingBinding binding;

        LoadingViewHolder(@NonNull ItemLoadingBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }


}
