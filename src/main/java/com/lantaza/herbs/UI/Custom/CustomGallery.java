/*
 * Horizontal strip of a herb's gallery images, with a More button that opens the full gallery
 * screen for that herb. setGalleryImages stores the herb id and name that the button later passes
 * to GalleryActivity, so it should be called before the button is used.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.UI.HerbDetails.AdapterGallery;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.GalleryActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.LayoutGalleryBinding;

import java.util.List;

public class CustomGallery extends LinearLayout {

    LayoutGalleryBinding binding;
    int herbId;
    String herbName;

    public CustomGallery(Context context) {
        super(context);
    }

    public CustomGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LayoutGalleryBinding.inflate(inflater, this, true);
        // Reads herbId and herbName when tapped, not when the listener is set. Before
        // setGalleryImages runs they hold 0 and null.
        binding.btnMore.setOnClickListener(view -> {
            Intent intent = new Intent(getContext().getApplicationContext(), GalleryActivity.class);
            intent.putExtra(Constants.INTENT_ID, herbId);
            intent.putExtra(Constants.INTENT_NAME, herbName);
            getContext().startActivity(intent);
        });
    }

    public void setGalleryImages(List<HerbDetails.GalleryImage> images, int id, String name) {
        herbId = id;
        herbName = name;
        // Each call sets a new layout manager and adapter, which replace the previous images.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvGallery.setLayoutManager(layoutManager);
        AdapterGallery adapterGallery = new AdapterGallery(getContext(), images);
        binding.rvGallery.setAdapter(adapterGallery);
    }

}
