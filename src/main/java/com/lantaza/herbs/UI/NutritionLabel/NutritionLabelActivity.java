/*
 * Displays a nutrition-label image whose URL arrives as the INTENT_URL extra, with a progress bar
 * visible until Glide delivers the bitmap. A CustomTarget receives the decoded bitmap and sets it
 * on the image view itself, then hides the progress bar. The progress bar is also hidden when
 * Glide clears the load. The home button and back both finish the screen and then call showPopup.
 */
package com.lantaza.herbs.UI.NutritionLabel;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityNutritionLabelBinding;

public class NutritionLabelActivity extends BaseActivity {

    /**
     * Starts as an empty string so that load() gets a non-null value when the extra is missing.
     */
    String url = "";

    private ActivityNutritionLabelBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNutritionLabelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();

        // The containsKey check means that an absent extra leaves url as "" rather than setting it
        // to null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.INTENT_URL)) {
            url = getIntent().getExtras().getString(Constants.INTENT_URL);
        }

        // Glide.with(this) ties the request to this activity's lifecycle, so Glide clears it when
        // the activity is destroyed.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.imgNutrition.setImageBitmap(resource);
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    // Glide calls this when the request is cleared, and after that the bitmap must
                    // no longer be used; here only the progress bar is hidden.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });

    }

    private void intUI() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showAd(binding.ad);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            showPopup();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showPopup();
    }
}
