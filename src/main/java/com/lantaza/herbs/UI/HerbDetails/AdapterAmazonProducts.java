/*
 * Binds a list of product maps to cards that show an image and a name, and opens the product's
 * link when a card is tapped. Each map is read by the string keys image, name and link. Glide
 * loads the image as a bitmap using the application context, so the load is tied to the
 * application's lifecycle rather than a screen's.
 */
package com.lantaza.herbs.UI.HerbDetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.databinding.ItemAmazonProductBinding;

import java.util.HashMap;
import java.util.List;

public class AdapterAmazonProducts extends RecyclerView.Adapter<AdapterAmazonProducts.ViewHolder> {

    /**
     * One map per product; the adapter only reads it, and its size is the item count.
     */
    private List<HashMap<String, String>> mItems;
    /**
     * Used for Glide and to launch the view intent.
     */
    private Context mContext;

    public AdapterAmazonProducts(Context context, List<HashMap<String, String>> mItems) {
        this.mItems = mItems;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAmazonProductBinding binding = ItemAmazonProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @SuppressLint("QueryPermissionsNeeded")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(mItems.get(position).get("image"))
                .into(holder.binding.imgProduct);

        holder.binding.txtName.setText(mItems.get(position).get("name"));
        // Set again on every bind, replacing the listener left from the holder's previous
        // position.
        holder.binding.cvProduct.setOnClickListener(v -> {
            // ACTION_VIEW with the parsed link lets the system choose an app, normally a browser,
            // to open the URL.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mItems.get(position).get("link")));
            mContext.startActivity(browserIntent);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAmazonProductBinding binding;

        public ViewHolder(ItemAmazonProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
