/*
 * Shows the gift shop screen with a toolbar whose up arrow, like the back key, closes the screen
 * and asks AdsManager for a pop-up. onCreate sets the layout and binds the toolbar through
 * ButterKnife before intUI runs, because intUI needs the bound toolbar. When hasNotification is
 * true, both exits first start MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so a MainActivity
 * already in the task comes forward and the screens above it are removed.
 */
package com.lantaza.herbs.UI.MyCoins.GiftShopActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.Utilities.AdsManager;
import com.lantaza.herbs.Utilities.AnalyticsUtils;
import com.lantaza.herbs.Utilities.Constants;

public class GiftShopActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void intUI() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AnalyticsUtils.logEventScreenView(
                this,
                Constants.TYPE_MY_COINS);
    }

    @Override
    public void onBackPressed() {
        if (hasNotification) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        AdsManager adsManager = new AdsManager(this);
        adsManager.showPopUp();
        super.onBackPressed();
    }

    /**
     * Package-private and false by default; only when it is true do the two exits relaunch
     * MainActivity.
     */
    boolean hasNotification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girft_shop);
        ButterKnife.bind(this);
        intUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (hasNotification) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
            finish();
            AdsManager adsManager = new AdsManager(this);
            adsManager.showPopUp();
        }
        // The home item still falls through to the superclass, whose result is returned for every
        // item.
        return super.onOptionsItemSelected(item);
    }
}
