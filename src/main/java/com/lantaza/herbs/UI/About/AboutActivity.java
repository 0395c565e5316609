/*
 * Screen that fills its version line from the build's version name and closes when the toolbar's
 * up arrow is tapped. Extending BaseActivity gives it the saved locale through attachBaseContext.
 */
package com.lantaza.herbs.UI.About;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lantaza.herbs.BuildConfig;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;

/**
 * The about screen: app name, version and a short text.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.about));
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns this toolbar only after setSupportActionBar above, so the
        // order matters.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView txtVersion = findViewById(R.id.txt_version);
        // String.format fills the first slot in version_no with VERSION_NAME; a string with no
        // slot shows no version.
        txtVersion.setText(String.format(getString(R.string.version_no), BuildConfig.VERSION_NAME));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled above; finishing returns to the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
