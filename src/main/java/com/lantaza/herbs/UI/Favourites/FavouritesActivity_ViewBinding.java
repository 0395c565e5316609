/*
 * Finds the favourites screen's toolbar, tab strip and pager in a view tree and assigns them to
 * the activity's fields; unbind() nulls them again. No listeners are attached here, so unbinding
 * only clears fields.
 */
package com.lantaza.herbs.UI.Favourites;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantaza.herbs.R;
import com.google.android.material.tabs.TabLayout;

public class FavouritesActivity_ViewBinding implements Unbinder {
    private FavouritesActivity target;

    public FavouritesActivity_ViewBinding(FavouritesActivity target) {
        // Uses the window's decor view as the search root, so call it only after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    public FavouritesActivity_ViewBinding(FavouritesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FavouritesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tab_layout = null;
        target.view_pager = null;
    }
}
