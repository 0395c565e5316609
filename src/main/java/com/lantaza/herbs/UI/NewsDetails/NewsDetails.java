/*
 * Shows one news item passed in through intent extras: the title in the toolbar and in a text
 * view, the description rendered as HTML in a web view, and the image loaded with Glide. onCreate
 * runs intUI first, so the toolbar and ad are set up before the extras are read and the blank
 * toolbar title is then replaced. Each opening adds one to the pop count kept in AppController.
 * Both the home button and back finish the screen and then call showPopup.
 */
package com.lantaza.herbs.UI.NewsDetails;

import android.os.Bundle;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.databinding.ActivityNewsDetailsBinding;

public class NewsDetails extends BaseActivity {

    /**
     * These stay at their defaults (0 and null) when the intent has no extras.
     */
    int newsId;
    String newsTitle;
    String newsDesc;
    String newsImg;
    private ActivityNewsDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intUI();

        // Without extras, the views keep their layout defaults and the toolbar keeps the blank
        // title set in intUI.
        if (getIntent().getExtras() != null) {
            newsId = getIntent().getExtras().getInt(Constants.INTENT_ID);
            newsTitle = getIntent().getExtras().getString(Constants.INTENT_NAME);
            newsDesc = getIntent().getExtras().getString(Constants.INTENT_DESC);
            newsImg = getIntent().getExtras().getString(Constants.INTENT_IMAGE);
            binding.toolbar.setTitle(newsTitle);

            // Example: with language "ar" the page is "<html><body dir='rtl'>" + description +
            // "</body></html>", and with any other language the body tag gets no dir attribute.
            // The description is inserted as-is, so its own markup is rendered.
            String htmlPage =
                    new StringBuilder()
                            .append("<html><body ")
                            .append(AppController.getInstance().getLang().equals("ar") ? "dir='rtl'" : "")
                            .append(">").append(newsDesc)
                            .append("</body></html>")
                            .toString();

            // With a null base URL, relative links inside the description have nothing to resolve
            // against.
            binding.newsDesc.loadDataWithBaseURL(null, htmlPage, "text/html", "UTF-8", null);
            binding.newsTitle.setText(newsTitle);
            // The application context ties this request to the app's lifetime rather than to this
            // activity.
            // If the image fails to load, the app icon is shown instead.
            Glide.with(getApplicationContext()).asBitmap().error(R.drawable.icon).load(newsImg).into(binding.newsImg);
        }
    }

    private void intUI() {
        binding.toolbar.setTitle(" ");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        showAd(binding.ad);

        // This is the same app-wide counter that the profile screens also increment when they are
        // created.
        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish() is called before showPopup(), and super.onOptionsItemSelected still runs for
        // every item.
        if (id == android.R.id.home) {
            finish();
            showPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showPopup();
    }
}
