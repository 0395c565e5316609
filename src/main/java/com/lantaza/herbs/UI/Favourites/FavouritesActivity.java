/*
 * Hosts the favourites screen as three tabs (plants, remedies and conditions), each a fragment
 * that loads its own list. Setup reads an optional has-notification flag from the starting intent,
 * shows an ad and wires the tabs to the view pager. It also enables the toolbar's up arrow and
 * raises the app's pop count by one. Leaving through the up arrow or back first starts
 * MainActivity when the flag is set, and both paths call showPopup.
 */
package com.lantaza.herbs.UI.Favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Favourites.Case.FragmentCaseFave;
import com.lantaza.herbs.UI.Favourites.Herb.FragmentHerbFave;
import com.lantaza.herbs.UI.Favourites.Remedy.FragmentRemedyFave;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityFavouritesBinding;
import com.google.android.material.tabs.TabLayout;

public class FavouritesActivity extends BaseActivity {

    private ActivityFavouritesBinding binding;
    /**
     * False unless the starting intent carries INTENT_HAS_NOTIFICATION set to true.
     */
    boolean hasNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavouritesBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        intUI();
    }

    private void intUI() {
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
            hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
//        Ad
        showAd(binding.ad);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(new FragmentHerbFave(), getString(R.string.plants));
        viewPagerAdapter.addFragment(new FragmentRemedyFave(), getString(R.string.remedies));
        viewPagerAdapter.addFragment(new FragmentCaseFave(), getString(R.string.title_condition));
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Fixed mode shows all three tabs at once instead of in a scrolling strip.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Set toolbar as the ActionBar
        setSupportActionBar(binding.toolbar);
        // Get a support ActionBar corresponding to this toolbar
        ActionBar ab = getSupportActionBar();
        // Clicks on the up arrow reach onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true);
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (hasNotification) {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    // If a MainActivity is already in the task, CLEAR_TOP closes every activity
                    // above it instead of stacking a new copy on top.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
                showPopup();
        }
        // Any other menu item skips the home case and goes straight to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        if (hasNotification) {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        showPopup();
        // The popup and the optional MainActivity start come before the default back handling
        // finishes this activity.
        super.onBackPressed();
    }


}
