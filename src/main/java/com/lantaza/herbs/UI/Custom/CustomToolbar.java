/*
 * App toolbar whose buttons are chosen from the title passed to setupToolbar. An empty title shows
 * the home controls, certain section titles show search, and category titles also show sort. Views
 * that a branch does not mention keep the visibility the layout gives them.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lantaza.herbs.R;
import com.lantaza.herbs.databinding.ToolbarBinding;

public class CustomToolbar extends Toolbar {

    Activity mActivity;
    Context context;
    private ToolbarBinding binding;

    public CustomToolbar(Context context) {
        super(context);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = ToolbarBinding.inflate(inflater, this, true);
            binding.getRoot();
        }

    }

    /**
     * Needs the binding, which only the AttributeSet constructor creates.
     */
    public void setupToolbar(Activity activity , String title)
    {
        mActivity = activity;

        binding.txtTitle.setText(title);

        if(title.equals("")) // no title: home screen
        {
            binding.clSearch.setVisibility(View.VISIBLE);
            binding.btnFave.setVisibility(View.VISIBLE);
            binding.btnNews.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.GONE);
        }

        else if(title.equals(getContext().getString(R.string.title_families)) ||
                title.equals(getContext().getString(R.string.title_remedies))||
                title.equals(getContext().getString(R.string.title_condition))) // families, remedies and condition screens
        {
            // The exact-match titles are tested before the category check, so a title equal to one
            // of them gets search only, even if it also contains the category word.
            binding.btnSearch.setVisibility(View.VISIBLE);
        }
        else if(title.contains(getContext().getString(R.string.category))) // category screen
        {
            binding.btnSort.setVisibility(View.VISIBLE);
            binding.btnSearch.setVisibility(View.VISIBLE);
        }


    }
}
