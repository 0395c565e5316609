/*
 * Shows recent medical cases as image cards with titles. Tapping a card's image opens
 * CaseDetailsActivity with that case's id and name. Each holder fixes the card's maximum size and
 * the title text size once, when it is created.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Cases;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemCaseBinding;

import java.util.List;

public class AdapterRecentCase extends RecyclerView.Adapter<AdapterRecentCase.ViewHolder> {

    /**
     * Must be non-null: getItemCount calls size() on it with no guard.
     */
    private List<Cases.Data> mItemList;
    private Context mContext;

    public AdapterRecentCase(Context mContext, List<Cases.Data> mItemList) {
        this.mItemList = mItemList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCaseBinding binding = ItemCaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A case with a null name is skipped: no image, title or listener is set for it.
        if (mItemList.get(position).getName() == null){
            return;
        }
        // Loaded as a bitmap through the application context, so the request is not tied to the
        // screen.
        Glide
                .with(mContext.getApplicationContext())
                .asBitmap()
                .load(mItemList.get(position).getImagePath())
                .into(holder.binding.itemImg);
        holder.binding.itemTitle.setText(mItemList.get(position).getName());
        // Only the image responds to taps; the title text does not.
        holder.binding.itemImg.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CaseDetailsActivity.class);
            intent.putExtra(Constants.INTENT_ID, mItemList.get(position).getId());
            intent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCaseBinding binding;

        public ViewHolder(ItemCaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, so every card, recycled ones included, keeps a 310 by 420 bound
            // and a title size of 20.
            this.binding.clContainer.setMaxWidth(310);
            this.binding.clContainer.setMaxHeight(420);
            this.binding.itemTitle.setTextSize(20f);
        }
    }
}
