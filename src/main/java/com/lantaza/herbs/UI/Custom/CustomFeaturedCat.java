/*
 * Shows a vertical list of featured categories, each with its herbs, inside a layout inflated from
 * XML. setData turns each FeaturedCat into a BlockFeaturedModel and hands the list to a new
 * adapter. It relies on the binding, which only the AttributeSet constructor creates.
 */
package com.lantaza.herbs.UI.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.Network.Model.BlockFeaturedModel;
import com.lantaza.herbs.Network.Model.FeaturedCat;
import com.lantaza.herbs.Network.Model.FeaturedCatHerb;
import com.lantaza.herbs.UI.MainActivity.Home.AdapterBlockFeatured;
import com.lantaza.herbs.databinding.CustomFeaturedCatLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class CustomFeaturedCat extends LinearLayout {

    CustomFeaturedCatLayoutBinding binding;

    public CustomFeaturedCat(Context context) {
        super(context);
    }

    public CustomFeaturedCat(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding =CustomFeaturedCatLayoutBinding.inflate(inflater,this,true);
    }


    /**
     * Each call builds a new adapter and replaces the previous list; an empty input gives an empty
     * list.
     */
    public void setData(List<FeaturedCat> featured, Context context) {
        ArrayList<BlockFeaturedModel> featuredCats = new ArrayList<>();
        for (FeaturedCat i : featured) {
            List<FeaturedCatHerb> list = i.getHerbs();
            for (int j = 0; j < list.size(); j++) {
                // Only herb names that are not null are logged.
                if (list.get(j).getName() != null)
                {
                    Log.e("Featured:", list.get(j).getName());
                }
            }
            // Type "Type1" maps to view type 0 and every other type maps to 1; for example,
            // "Type2" gives 1.
            featuredCats.add(new BlockFeaturedModel(i.getType().equals("Type1") ?
                    0 : 1, i.getName(), (i.getId()), list));
        }
        AdapterBlockFeatured adapter = new AdapterBlockFeatured(featuredCats, context);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Turned off so that an enclosing scrolling parent handles the scroll instead of this
        // list.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }
}
