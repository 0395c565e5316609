package com.lantaza.herbs.UI.HerbDetails.GalleryActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Gallery;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.databinding.ItemBigGalleryBinding;

import java.util.ArrayList;

public class
AdapterGalleryPager extends PagerAdapter {

    private ArrayList<Gallery.Data> mDataSet;
    private Context mContext;

    AdapterGalleryPager(Context context, ArrayList<Gallery.Data> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public int getCount() {
        return mDataSet.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i) {
        // Inflated with attachToParent false, so the explicit addView below is the only attach.
        ItemBigGalleryBinding binding = ItemBigGalleryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        Glide.with(mContext).asBitmap()
                .load(mDataSet.get(i).getUrl())
                .into(binding.photoView);

        container.addView(binding.getRoot());
        // Uses getEnTitle when the app language is "en" and getArTitle for any other value.
        binding.txtTitle.setText(AppController.getInstance().getLang().equals("en") ? mDataSet.get(i).getEnTitle() : mDataSet.get(i).getArTitle());
        binding.txtCopyrights.setText(mDataSet.get(i).getCopyright());
        return binding.getRoot();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


}
