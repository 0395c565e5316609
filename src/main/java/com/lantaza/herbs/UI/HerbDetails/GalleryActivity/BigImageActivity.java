package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.databinding.ActivityBigImageBinding;

import java.util.ArrayList;

public class BigImageActivity extends BaseActivity {

    private ActivityBigImageBinding binding;
    /**
     * Filled only when the intent carries "data"; when it is non-null, showImage uses pager mode.
     */
    private ArrayList<Gallery.Data> data;
    private String imgUrl, title, link, copyright;
    /**
     * Start page in pager mode; Bundle.getInt yields 0 when the extra is absent.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBigImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras == null) {
                    finish();
                    return;
                }
                if (getIntent().hasExtra("data")) {
                    data = extras.getParcelableArrayList("data");
                    position = extras.getInt("position");
                } else if (getIntent().hasExtra("imgUrl")) {
                    position = extras.getInt("position");
                    imgUrl = extras.getString("imgUrl");
                    title = extras.getString("title");
                    link = extras.getString("link");
                    copyright = extras.getString("copyright");
                }
                // Runs even if neither key was present; then data and imgUrl both stay null and
                // showImage changes no view.
                showImage();
            }
        }
    }

    private void intUI() {
        showAd(binding.ad);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    private void showImage() {
        if (data != null) {

            // The pager receives the application context, which it passes to Glide for every page
            // load.
            AdapterGalleryPager adapter = new AdapterGalleryPager(getApplicationContext(), data);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setClipToPadding(false);
            // Set after the adapter, so the index refers to the loaded pages; for example,
            // position 3 opens the fourth entry.
            binding.viewPager.setCurrentItem(position);
            binding.viewPager.setVisibility(View.VISIBLE);
        } else if (imgUrl != null) {
            binding.photoView.setVisibility(View.VISIBLE);
            // Shows the icon drawable instead if the URL fails to load.
            Glide.with(getApplicationContext()).asBitmap()
                    .error(R.drawable.icon)
                    .load(imgUrl)
                    .into(binding.photoView);

            binding.detailsLinear.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(title);
            binding.txtCopyrights.setText(copyright);
        }
    }

    /**
     * Takes a View so it can serve as a layout click handler; it only closes the screen.
     */
    public void imgClose(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
