/*
 * Binds home banners into a RecyclerView, loading each image with Glide and routing a tap by the
 * banner's target type. "MedicalCase" and "Herb" open the case or herb detail screen, with the
 * target id parsed to an int. "Category" opens the herb list with the id kept as text. "External"
 * treats the target id as a URI and opens it with ACTION_VIEW. Any other target type does nothing
 * when tapped.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Banners;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ItemBannersBinding;

import java.util.List;

import timber.log.Timber;

public class AdapterBanners extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports 0 and nothing is bound.
     */
    private List<Banners.Data> mItemList;
    private Activity mActivity;

    AdapterBanners(Activity mActivity, List<Banners.Data> mItemList) {
        this.mItemList = mItemList;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBannersBinding binding = ItemBannersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new bannersViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A banner with a null title is skipped entirely: no image is loaded and no click listener
        // is attached for it.
        if (mItemList.get(position).getTitle() == null) {
            return;
        }

        Glide
                .with(mActivity.getApplicationContext())
                .asBitmap()
                .load(mItemList.get(position).getImage()).into(((bannersViewHolder) holder).binding.itemImg);
        ((bannersViewHolder) holder).binding.itemImg.setOnClickListener(v -> {
            // The lambda reads the list at click time using the position captured at bind time.
            switch (mItemList.get(position).getTargetType()) {
                case "MedicalCase":
                    Intent intent = new Intent(mActivity, CaseDetailsActivity.class);
                    // The target id must be numeric text here, for example "42" becomes 42;
                    // parseInt throws on anything else, such as "abc".
                    intent.putExtra(Constants.INTENT_ID, Integer.parseInt(mItemList.get(position).getTargetId()));
                    intent.putExtra(Constants.INTENT_NAME, String.valueOf(mItemList.get(position).getTitle()));
                    mActivity.startActivity(intent);
                    Timber.e("MedicalCase");
                    break;
                case "Herb":
                    Intent herbIntent = new Intent(mActivity, HerbDetailsActivity.class);
                    herbIntent.putExtra(Constants.INTENT_ID, Integer.parseInt(mItemList.get(position).getTargetId()));
                    herbIntent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getTitle());
                    mActivity.startActivity(herbIntent);
                    Timber.e("Herb");
                    break;
                case "External":
                    // For external banners the target id holds the whole address, and the system
                    // picks which app opens it.
                    Intent externalIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mItemList.get(position).getTargetId()));
                    mActivity.startActivity(externalIntent);
                    Timber.e("External");
                    break;
                case "Category":
                    Intent categoryIntent = new Intent(mActivity, HerbsActivity.class);
                    // The id is passed as a String, the same form AdapterBlockFeatured uses when
                    // opening HerbsActivity.
                    categoryIntent.putExtra(Constants.INTENT_ID, String.valueOf(mItemList.get(position).getTargetId()));
                    categoryIntent.putExtra(Constants.INTENT_NAME, mItemList.get(position).getTitle());
                    mActivity.startActivity(categoryIntent);
                    Timber.e("Category");
                    break;
            }
        });
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the image view after casting.
     */
    static class bannersViewHolder extends RecyclerView.ViewHolder {
        ItemBannersBinding binding;

        bannersViewHolder(ItemBannersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
