/*
 * Shows a titled, horizontally scrolling list of related products for one herb. The layout is
 * inflated in the XML constructor, and setProducts fills the title and attaches
 * AdapterAmazonProducts with the given product maps.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbDetails.AdapterAmazonProducts;
import com.lantaza.herbs.databinding.LayoutAmazonProductsBinding;

import java.util.HashMap;
import java.util.List;

public class CustomAmazonProducts extends LinearLayout {

    LayoutAmazonProductsBinding binding;
    int herbId;
    String herbName;

    /**
     * Does not inflate the layout, so binding stays null; setProducts depends on the two-argument
     * constructor.
     */
    public CustomAmazonProducts(Context context) {
        super(context);
    }


    public CustomAmazonProducts(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load Layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = LayoutAmazonProductsBinding.inflate(inflater, this, true);

    }


    /**
     * Each call replaces the layout manager and adapter. herbName fills the "related products"
     * title format.
     */
    public void setProducts(List<HashMap<String, String>> products, int id, String name) {
        herbId = id;
        herbName = name;
        binding.txtTitle.setText(String.format(getContext().getResources().getString(R.string.s_related_products), herbName));
        binding.rvGallery.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        AdapterAmazonProducts amazonProductsAdapter = new AdapterAmazonProducts(getContext(), products);
        binding.rvGallery.setAdapter(amazonProductsAdapter);
    }


}
