/*
 * Fills a grid of herb tiles, each with a name, family and image, inside one featured-category
 * block. A tap opens herb details with that herb's id and name. AdapterBlockFeatured creates one
 * of these for each grid-type block and lays it out with a three-column GridLayoutManager.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.FeaturedCatHerb;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemHerbSmall1Binding;

import java.util.List;

public class AdapterBlockCGrid extends RecyclerView.Adapter<AdapterBlockCGrid.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports 0.
     */
    private List<FeaturedCatHerb> itemsList;

    AdapterBlockCGrid(Context mContext, List<FeaturedCatHerb> itemsList) {
        this.mContext = mContext;
        this.itemsList = itemsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHerbSmall1Binding binding = ItemHerbSmall1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(itemsList.get(position).getName());
        holder.binding.family.setText(itemsList.get(position).getFamily());

              // Loading through the application context ties the request to the application's
              // lifecycle rather than to a single screen.
              Glide
                .with(mContext.getApplicationContext())
                .asBitmap()
                .load(itemsList.get(position).getImage())
                .into(holder.binding.herbImg);

        // The listener keeps the position from this bind and looks the herb up again when tapped.
        holder.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HerbDetailsActivity.class);
                intent.putExtra(Constants.INTENT_ID, itemsList.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME, itemsList.get(position).getName());
                mContext.startActivity(intent);
            }

        });
    }

    /**
     * Uses the herb's id as the RecyclerView item id, so herb 17 gives item id 17.
     */
    @Override
    public long getItemId(int position) {
        return itemsList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return itemsList != null ? itemsList.size() : 0;
    }

    /**
     * Holds the inflated tile binding so onBindViewHolder can fill it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHerbSmall1Binding binding;

        public ViewHolder(ItemHerbSmall1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
