/*
 * Binds each Gallery.Data to a small cell whose image Glide loads as a bitmap, with a click
 * handler that copies the whole list into an intent along with the tapped index. The list is held
 * by reference, so changes to it appear after the caller notifies the adapter.
 */
package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.databinding.ItemSmallGallery1Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of a herb's gallery images. Tapping one opens BigImageActivity on the whole list at that
 * image.
 */
public class AdapterGalleryGrid extends RecyclerView.Adapter<AdapterGalleryGrid.ViewHolder> {

    private List<Gallery.Data> mData;
    /**
     * Used as Glide's lifecycle owner and to start the next screen.
     */
    private Activity mActivity;

    public AdapterGalleryGrid(Activity activity, List<Gallery.Data> data) {
        this.mActivity = activity;
        this.mData = data;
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
        // asBitmap decodes a single still frame, so an animated image shows only its first frame.
        Glide.with(mActivity)
                .asBitmap()
                .load(mData.get(position).getUrl())
                .into(holder.binding.image);

        holder.binding.image.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, BigImageActivity.class);
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type;
            // Gallery.Data must be Parcelable for this to compile.
            intent.putParcelableArrayListExtra("data", new ArrayList<>(mData));
            // Read at tap time instead of the bound position, so it stays correct after items
            // move; it is NO_POSITION (-1) if the item has been removed.
            intent.putExtra("position", holder.getAdapterPosition());
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
