/*
 * Supplies a horizontal RecyclerView row of herbs in one of two circular item layouts, chosen once
 * by the type given to the constructor. onCreateViewHolder inflates the layout for that type and
 * wraps it in a ViewHolder that holds only that binding. onBindViewHolder then fills the same
 * binding with the herb's image and name, plus a click handler that opens the details screen.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.HerbsList;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemHerbsCyrcle1Binding;
import com.lantaza.herbs.databinding.ItemHerbsCyrcle2Binding;

import java.util.List;

public class AdapterRecentHerbs extends RecyclerView.Adapter<AdapterRecentHerbs.ViewHolder> {
    private Context mContext;
    private List<HerbsList> recentHerbs;
    /**
     * 2 selects the Cyrcle2 layout, and any other value, such as the 1 the home screen passes,
     * selects Cyrcle1. The value is fixed for the adapter's lifetime, so every holder uses the
     * same layout.
     */
    private int mType;

    public AdapterRecentHerbs(Context context, List<HerbsList> list, int type) {
        this.recentHerbs = list;
        mContext = context;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (mType == 2) {
            ItemHerbsCyrcle2Binding itemHerbsBinding =
                    ItemHerbsCyrcle2Binding.inflate(layoutInflater, parent, false);
            return new ViewHolder(itemHerbsBinding, null);
        } else {
            ItemHerbsCyrcle1Binding itemHerbsBinding =
                    ItemHerbsCyrcle1Binding.inflate(layoutInflater, parent, false);
            return new ViewHolder(null, itemHerbsBinding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mType == 2) {
            // Glide is given the application context, so the load follows the app's lifecycle
            // rather than a screen's. Only binding2 is read here, and it is non-null because
            // onCreateViewHolder built it for the same mType.
            Glide.with(mContext.getApplicationContext()).asBitmap().load(recentHerbs.get(position).getImage()).into(holder.binding2.image);
            holder.binding2.name.setText(recentHerbs.get(position).getName());
            holder.binding2.itemContainer.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, HerbDetailsActivity.class);
                // The details screen receives both the herb id and its name as extras.
                intent.putExtra(Constants.INTENT_ID, recentHerbs.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME, recentHerbs.get(position).getName());
                mContext.startActivity(intent);
            });
        } else {
            // Mirrors the branch above using binding1, which is the only binding set when mType is
            // not 2.
            Glide.with(mContext.getApplicationContext()).asBitmap().load(recentHerbs.get(position).getImage()).into(holder.binding1.image);
            holder.binding1.name.setText(recentHerbs.get(position).getName());
            holder.binding1.itemContainer.setOnClickListener(view -> {
                Intent intent = new Intent(mContext, HerbDetailsActivity.class);
                intent.putExtra(Constants.INTENT_ID, recentHerbs.get(position).getId());
                intent.putExtra(Constants.INTENT_NAME, recentHerbs.get(position).getName());
                mContext.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return recentHerbs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemHerbsCyrcle2Binding binding2;
        ItemHerbsCyrcle1Binding binding1;

        public ViewHolder(ItemHerbsCyrcle2Binding itemHerbsBinding, ItemHerbsCyrcle1Binding itemHerbsBinding1) {
            // Exactly one binding is expected to be non-null: the item view comes from binding1
            // when it is set, and from binding2 otherwise.
            super(itemHerbsBinding1 == null ? itemHerbsBinding.getRoot() : itemHerbsBinding1.getRoot());
            this.binding1 = itemHerbsBinding1;
            this.binding2 = itemHerbsBinding;
            // setTextSize(float) reads 10 as scaled pixels, so names in both layouts render at
            // that size whatever their XML says.
            if (binding1 != null)
                binding1.name.setTextSize(10);

            if (binding2 != null)
                this.binding2.name.setTextSize(10);
        }

    }
}
