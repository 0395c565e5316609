/*
 * Shows herbs of one featured-category block in a horizontal row, each with image, name and
 * family. Tapping a row opens herb details with the herb's id and name. AdapterBlockFeatured
 * creates one for each block of type 0, on a horizontal LinearLayoutManager.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.FeaturedCatHerb;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemHerbSmall2Binding;

import java.util.List;

public class AdapterBlockCHorizontal extends RecyclerView.Adapter<AdapterBlockCHorizontal.ViewHolder> {
    /**
     * Must be non-null: getItemCount calls size() on it with no guard.
     */
    private List<FeaturedCatHerb> itemsList;
    private Context mContext;

    AdapterBlockCHorizontal(Context mContext, List<FeaturedCatHerb> itemsList) {
        this.itemsList = itemsList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHerbSmall2Binding binding = ItemHerbSmall2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loaded through the application context, so the request is tied to the application rather
        // than the screen.
        Glide
                .with(mContext.getApplicationContext())
                .asBitmap()
                .load(itemsList.get(position).getImage())
                .into(holder.binding.image);
        holder.binding.name.setText(itemsList.get(position).getName());
        holder.binding.family.setText(itemsList.get(position).getFamily());
        // The tap reads the herb again at the bound position, then starts the details screen from
        // the context given at construction.
        holder.binding.itemContainer.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HerbDetailsActivity.class);
            intent.putExtra(Constants.INTENT_ID, itemsList.get(position).getId());
            intent.putExtra(Constants.INTENT_NAME, itemsList.get(position).getName());
            mContext.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives an empty row; a null list throws here.
        return itemsList.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can fill the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHerbSmall2Binding binding;

        public ViewHolder(ItemHerbSmall2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
