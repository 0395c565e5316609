package com.lantaza.herbs.UI.HerbDetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.databinding.ItemSmallGallery1Binding;

import java.util.List;

public class AdapterGallery extends RecyclerView.Adapter<AdapterGallery.ViewHolder>  {

    /**
     * Source of the thumbnails; only read, and its size is the item count.
     */
    private List<HerbDetails.GalleryImage> mGalleryImages;
    /**
     * Cast to Activity when a thumbnail is tapped, so only an Activity context works here.
     */
    private Context mContext;

    public AdapterGallery(Context context , List<HerbDetails.GalleryImage> mGalleryImages) {
        this.mGalleryImages = mGalleryImages;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSmallGallery1Binding binding;

        public ViewHolder(ItemSmallGallery1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSmallGallery1Binding binding = ItemSmallGallery1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(mGalleryImages.get(position).getUrl())
                .into(holder.binding.image);

        // The listener is replaced on each bind and captures that bind's position.
        holder.binding.image.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BigImageActivity.class);
            intent.putExtra("position", position);
            // The English title is used only when the language is exactly "en"; any other value
            // falls back to getArTitle.
            intent.putExtra("title", AppController.getInstance().getLang().equals("en") ? mGalleryImages.get(position).getEnTitle() : mGalleryImages.get(position).getArTitle());
            intent.putExtra("link", mGalleryImages.get(position).getLink());
            intent.putExtra("copyright", mGalleryImages.get(position).getCopyright());
            intent.putExtra("imgUrl", mGalleryImages.get(position).getUrl());
            // The tapped view is paired with the transition name viewContainer; the target screen
            // must give its view the same name for the animation to link the two.
            ActivityOptionsCompat options =
                    ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext,
                            v,
                            "viewContainer");
            mContext.startActivity(intent , options.toBundle());
        });
    }

    @Override
    public int getItemCount() {
        return mGalleryImages.size();
    }
}
