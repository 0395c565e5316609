/*
 * Builds the home list of featured blocks, each with a title, a "more" link and its own nested
 * RecyclerView. A block of type 0 gets a horizontal LinearLayoutManager with
 * AdapterBlockCHorizontal. A block of type 1 gets a three-column grid with AdapterBlockCGrid. Both
 * types inflate the same ItemFeaturedBinding; only the layout manager and the inner adapter
 * differ. "More" opens HerbsActivity with the block's id as text and its name.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.Network.Model.BlockFeaturedModel;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemFeaturedBinding;

import java.util.ArrayList;

import timber.log.Timber;

public class AdapterBlockFeatured extends RecyclerView.Adapter {
    /**
     * Must be non-null; its order is the order in which blocks appear on screen.
     */
    private ArrayList<BlockFeaturedModel> dataSet;
    private Context mContext;

    public AdapterBlockFeatured(ArrayList<BlockFeaturedModel> dataSet, Context mContext) {
        this.dataSet = dataSet;
        this.mContext = mContext;
    }

    // View types: 0 = horizontal list, 1 = grid
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 leaves this null when it is returned.
        RecyclerView.ViewHolder viewHolder = null;

        ItemFeaturedBinding binding = ItemFeaturedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (viewType == 0) {
            viewHolder = new HorizontalTypeViewHolder(binding);

        } else if (viewType == 1) {
            viewHolder = new GridTypeViewHolder(binding);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps block type 0 to 0 and 1 to 1; any other type, such as 2, becomes -1.
        switch (dataSet.get(position).type) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BlockFeaturedModel object = dataSet.get(position);
        // A null entry is left unbound.
        if (object != null) {
            switch (object.type) {
                case 0:
                    HorizontalTypeViewHolder horizontalTypeViewHolder = (HorizontalTypeViewHolder) holder;
                    horizontalTypeViewHolder.binding.catTitle.setText(object.name);
                    // A new layout manager and a new inner adapter are set on every bind, so a
                    // recycled holder shows the current block's herbs and not the ones it showed
                    // before.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                    horizontalTypeViewHolder.binding.recyclerView.setLayoutManager(layoutManager);
                    AdapterBlockCHorizontal horizontalAdapter = new AdapterBlockCHorizontal(mContext, object.itemsList);
                    horizontalTypeViewHolder.binding.recyclerView.setAdapter(horizontalAdapter);
                    horizontalTypeViewHolder.binding.catMore.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, HerbsActivity.class);
                        // The id is converted to text before it is passed, for example block 5
                        // becomes "5".
                        intent.putExtra(Constants.INTENT_ID, String.valueOf(object.id));
                        intent.putExtra(Constants.INTENT_NAME, object.name);
                        Timber.e(String.valueOf(object.id));
                        Timber.e(String.valueOf(object.name));
                        mContext.startActivity(intent);
                    });
                    break;
                case 1:
                    GridTypeViewHolder gridViewHolder = (GridTypeViewHolder) holder;
                    gridViewHolder.binding.catTitle.setText(object.name);
                    // Three columns, so a block of 7 herbs fills rows of 3, 3 and 1.
                    gridViewHolder.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    AdapterBlockCGrid gridAdapter = new AdapterBlockCGrid(mContext, object.itemsList);
                    gridViewHolder.binding.recyclerView.setAdapter(gridAdapter);
                    gridViewHolder.binding.catMore.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, HerbsActivity.class);
                        intent.putExtra(Constants.INTENT_ID, String.valueOf(object.id));
                        intent.putExtra(Constants.INTENT_NAME, object.name);
                        Timber.e(String.valueOf(object.id));
                        Timber.e(String.valueOf(object.name));
                        mContext.startActivity(intent);
                    });
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Both holder classes wrap the same binding; keeping them separate lets onBindViewHolder cast
     * according to the block type.
     */
    static class HorizontalTypeViewHolder extends RecyclerView.ViewHolder {
        ItemFeaturedBinding binding;

        HorizontalTypeViewHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class GridTypeViewHolder extends RecyclerView.ViewHolder {
        ItemFeaturedBinding binding;

        GridTypeViewHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
