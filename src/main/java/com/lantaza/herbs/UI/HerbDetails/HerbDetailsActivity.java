/*
 * Loads and displays one herb's full record. onCreate reads the herb id from the launching intent
 * and asks HerbDetailsPresenter to fetch it, while a shimmer placeholder runs. onGetHerbDetails
 * then hides the shimmer and shows either the no-connection panel (null result) or the toolbar,
 * image slider, text sections, gallery and favorite icon, and after that it queries Firestore for
 * related products. The load fills shared fields such as herbName, herbImage, herbImg and
 * herbLinks, which the click handlers for sharing, references, the large image and comments read
 * later, so those handlers depend on a load having succeeded. Favorite toggling goes through the
 * presenter and returns through onToggleFavorite.
 */
package com.lantaza.herbs.UI.HerbDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Comments.FragmentComments;
import com.lantaza.herbs.UI.HerbDetails.GalleryActivity.BigImageActivity;
import com.lantaza.herbs.UI.HerbDetails.ReferenceActivity.ReferenceActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.NutritionLabel.NutritionLabelActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.AppUtils;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.DynamicLinksUtil;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityHerbsDetailsBinding;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

public class HerbDetailsActivity extends BaseActivity implements HerbDetailsPresenter.View {
    private ActivityHerbsDetailsBinding binding;

    HerbDetailsPresenter mPresenter;

    /**
     * Stays 0 when the activity starts without extras; the retry button would then request id 0.
     */
    int herbId;
    String herbImage, herbName;
    /**
     * Parsed from the loaded image URL and handed to the dynamic-link share; null until details
     * arrive.
     */
    Uri herbImg;
    /**
     * Set only when the intent carries the notification extra, otherwise false. It makes back and
     * up navigation open MainActivity first.
     */
    boolean hasNotification;
    List<HerbDetails.Link> herbLinks;
    List<HerbDetails.GalleryImage> herbGallery;
    private FirebaseFirestore db = FirebaseFirestore.getInstance();

    SliderAdapter adapter;
    String herbCat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHerbsDetailsBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);


        intUI();

        mPresenter = new HerbDetailsPresenter(this);

        // Without extras no request is sent, so the shimmer started in intUI stays on screen.
        if (getIntent().getExtras() != null) {
            herbId = getIntent().getExtras().getInt(Constants.INTENT_ID);
            herbName = getIntent().getExtras().getString(Constants.INTENT_NAME);
            if (getIntent().getExtras().containsKey(Constants.INTENT_HAS_NOTIFICATION))
                hasNotification = getIntent().getExtras().getBoolean(Constants.INTENT_HAS_NOTIFICATION);
            mPresenter.getHerbDetails(herbId);
        }


        // Restores the loading state exactly as intUI does, so the next onGetHerbDetails call can
        // hide the shimmer again.
        binding.connection.tryAgain.setOnClickListener(view -> {
            binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
            binding.shimmer.shimmerViewContainer.startShimmer();
            binding.connection.noConnection.setVisibility(View.GONE);
            mPresenter.getHerbDetails(herbId);
        });


        showNativeAd();
    }

    /**
     * Reads the document products/<herbId> and passes its "amazon" field, cast to a raw List, to
     * the products strip. The strip is made visible only when the document exists, and a failed
     * read leaves it untouched.
     */
    private void getFirebaseProducts() {
        db.collection("products").document(String.valueOf(herbId)).get().addOnSuccessListener(documentSnapshot -> {
            if (documentSnapshot.exists()) {
                List products = (List) documentSnapshot.get("amazon");
                binding.content.layoutProducts.setVisibility(View.VISIBLE);
                binding.content.layoutProducts.setProducts(products, herbId, herbName);
            }
        });
    }

    /**
     * Starts the shimmer before any request is made and increments the app-wide pop counter once
     * per screen creation.
     */
    private void intUI() {
        binding.shimmer.shimmerViewContainer.setVisibility(View.VISIBLE);
        binding.shimmer.shimmerViewContainer.startShimmer();

        showAd(binding.ad);

        AppController.getInstance().setPopCount(AppController.getInstance().getPopCount() + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Slider auto-scroll follows the activity lifecycle: it resumes here and pauses in onPause
        // before super.onPause, so it does not run while the screen is hidden.
        binding.layoutSlider.viewpager.resumeAutoScroll();

    }

    @Override
    public void onPause() {
        binding.layoutSlider.viewpager.pauseAutoScroll();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_herbs_details, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow behaves like back. When the screen came from a notification, MainActivity
        // is started with CLEAR_TOP, which removes any activities above an existing instance,
        // before this screen finishes and the popup is shown.
        if (item.getItemId() == android.R.id.home) {
            if (hasNotification)
                startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
            showPopup();
        } else if (item.getItemId() == R.id.share) {
            // herbName and herbImg come from the last successful load, so sharing before the load
            // finishes sends the intent name and a null image.
            DynamicLinksUtil.createShortLink(String.valueOf(herbId), herbName, herbImg, "details", this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * A null argument covers both a network failure and a response with no body, as the presenter
     * passes both through as null.
     */
    @Override
    public void onGetHerbDetails(HerbDetails herbDetails) {
        binding.shimmer.shimmerViewContainer.setVisibility(View.GONE);
        binding.shimmer.shimmerViewContainer.stopShimmer();

        if (herbDetails == null) {
            binding.connection.noConnection.setVisibility(View.VISIBLE);
        } else {

            binding.connection.noConnection.setVisibility(View.GONE);

            herbName = herbDetails.getName();
            herbImage = herbDetails.getImage();

            // The action bar is installed only after a successful load, so the up arrow does not
            // appear while loading or after a failure.
            setSupportActionBar(binding.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            binding.toolbar.setTitle(" ");

            binding.toolbarLayout.setTitleEnabled(true);
            binding.toolbarLayout.setTitle(herbName);

            herbImg = Uri.parse(herbDetails.getImage());

            adapter = new SliderAdapter(herbDetails.getSlider(), true);

            binding.layoutSlider.viewpager.setAdapter(adapter);

            // The indicator dots are built in code at 25 by 10 pixels, not dp: unselected dots are
            // white at 40% alpha and the highlighter uses the primary colour.
            binding.layoutSlider.indicator.setUnselectedViewDelegate(id -> {
                View view = new View(HerbDetailsActivity.this);
                view.setLayoutParams(new LinearLayout.LayoutParams(25, 10));
                view.setBackgroundColor(getResources().getColor(R.color.md_white_1000));
                view.setAlpha(0.4f);
                return view;
            });

            binding.layoutSlider.indicator.setHighlighterViewDelegate(id -> {
                View view = new View(HerbDetailsActivity.this);
                view.setLayoutParams(new FrameLayout.LayoutParams(25, 10));
                view.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                return view;
            });

            // Forwards every scroll offset and page selection to the indicator so the highlighter
            // moves along with a swipe.
            binding.layoutSlider.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    binding.layoutSlider.indicator.onPageScrolled(position, positionOffset);
                }

                @Override
                public void onPageSelected(int position) {
                    binding.layoutSlider.indicator.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The dot count comes from the pager's getIndicatorCount, not from the size of the
            // slider list.
            binding.layoutSlider.indicator.updateIndicatorCounts(binding.layoutSlider.viewpager.getIndicatorCount());

            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(herbDetails.getImage())
                    .into(binding.content.image);

            binding.content.name.setText(herbDetails.getName());
            binding.content.family.setText(herbDetails.getFamily());
            binding.content.otherNames.setText(herbDetails.getOtherNames());
            binding.content.usedPart.setText(herbDetails.getUsedParts());
            binding.content.description.setText(herbDetails.getDescription());

            // With no nutrition label image, the chemical composition is shown as text. Otherwise
            // the image row is shown and the text hidden, so only one of the two is visible.
            if(herbDetails.getNutritional_value_image()==null){
                binding.content.nutritionalValue.setText(herbDetails.getChemicalComposition());
                binding.content.lnNutritionTxt.setVisibility(View.VISIBLE);
            }else{
                binding.content.lnNutritionImg.setVisibility(View.VISIBLE);
                binding.content.nutritionalValue.setVisibility(View.GONE);
            }


            // The click listener is attached in both cases, but the row it sits on is made visible
            // only in the image branch.
            binding.content.lnNutritionImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(HerbDetailsActivity.this, NutritionLabelActivity.class);
                    // The lambda captures this load's herbDetails, so the label opened is the one
                    // from the most recent successful load.
                    i.putExtra(Constants.INTENT_URL,herbDetails.getNutritional_value_image());
                    startActivity(i);

                }
            });

            binding.content.healthBenefits.setText(herbDetails.getMedicalUsages());
            binding.content.otherUsages.setText(herbDetails.getOtherUsages());
            binding.content.warnings.setText(herbDetails.getWarnings());
            // The favorite icon starts from the server's isFavorite flag; after that,
            // onToggleFavorite changes it.
            binding.fab.setImageResource(herbDetails.getIsFavorite() ? R.drawable.ic_fav : R.drawable.ic_fav0);

            herbLinks = new ArrayList<>();
            herbLinks = herbDetails.getLinks();
            herbCat = herbDetails.getCat().toString();

            // The gallery section appears only when the list has at least one image, and it
            // receives herbId and herbName for its own navigation.
            if (!herbDetails.getGalleryImages().isEmpty()) {
                herbGallery = new ArrayList<>();
                herbGallery = herbDetails.getGalleryImages();

                binding.content.layoutGallery.setVisibility(View.VISIBLE);
                binding.content.layoutGallery.setGalleryImages(herbGallery, herbId, herbName);
            }

            // Keeps the whole loaded record in the app-wide AppController.
            AppController.getInstance().setTempHerb(herbDetails);

            // The related-products strip shows only for herbs that have products.
            getFirebaseProducts();

        }

    }

    /**
     * Clears the loading state that imgFave set. On success the presenter always passes a non-null
     * message. Any message containing "added" fills the heart, and every other success message is
     * treated as a removal.
     */
    @Override
    public void onToggleFavorite(boolean isSuccess, String message) {
        showLoading(false);

        if (!isSuccess) {
            showMessage(getResources().getString(R.string.error));
        } else {
            if (message.contains("added")) {
                showMessage(getResources().getString(R.string.added_fave));
                binding.fab.setImageResource(R.drawable.ic_fav);
            } else {
                showMessage(getResources().getString(R.string.removed_fave));
                binding.fab.setImageResource(R.drawable.ic_fav0);
            }

            YoYo.with(Techniques.Swing).playOn(binding.fab);

        }

    }


    /**
     * Passes the links from the last load as a parcelable list; before any load herbLinks is null.
     */
    public void btnReferences(View view) {
        Intent i = new Intent(HerbDetailsActivity.this, ReferenceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(Constants.INTENT_DATA, (ArrayList) herbLinks);
        i.putExtras(bundle);
        startActivity(i);

    }


    /**
     * Only signed-in users can toggle. showLoading(true) here is paired with showLoading(false) in
     * onToggleFavorite, which runs on both success and failure.
     */
    public void imgFave(View view) {

        if (UserUtils.getUser() != null) {
            showLoading(true);
            mPresenter.toggleFavorite(herbId);
        } else {
            showMessage(getResources().getString(R.string.please_login));
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }


    /**
     * The comments sheet receives only the herb id and loads its own data.
     */
    public void btnComments(View view) {
        FragmentComments fragmentComments = new FragmentComments();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.INTENT_ID, herbId);
        fragmentComments.setArguments(bundle);
        fragmentComments.show(getSupportFragmentManager(), "tag");
    }

    /**
     * Uses the herb image as a shared element under the transition name "viewContainer", so
     * BigImageActivity must use the same name for the animation to connect.
     */
    public void imgHerb(View view) {
        Intent intent = new Intent(HerbDetailsActivity.this, BigImageActivity.class);
        intent.putExtra("imgUrl", herbImage);
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(HerbDetailsActivity.this, binding.content.image, "viewContainer").toBundle());

    }

    /**
     * Anchors a bubble on the attention icon. Tapping the bubble opens the longer disclaimer
     * dialog, tapping the dimmed background dismisses it, and taps on the target or the close icon
     * do nothing.
     */
    public void btnDisclaimer(View view) {
        new BubbleShowCaseBuilder(HerbDetailsActivity.this)
                .title(getResources().getString(R.string.attention))
                .description(getResources().getString(R.string.disclaimer_desc1))
                .backgroundColor(getResources().getColor(R.color.colorPrimary))
                .image(getResources().getDrawable(R.drawable.ic_attention))
                .targetView(binding.content.attention)
                .listener(new BubbleShowCaseListener() {
                    @Override
                    public void onTargetClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onCloseActionImageClick(BubbleShowCase bubbleShowCase) {

                    }

                    @Override
                    public void onBubbleClick(BubbleShowCase bubbleShowCase) {
                        AppUtils.showCustomDialogMsg(HerbDetailsActivity.this, R.drawable.ic_disclaimer,
                                getResources().getString(R.string.disclaimer),
                                getResources().getString(R.string.attention),
                                getResources().getString(R.string.disclaimer_desc2),
                                getResources().getString(R.string.disclaimer_agree));
                    }

                    @Override
                    public void onBackgroundDimClick(BubbleShowCase bubbleShowCase) {
                        bubbleShowCase.dismiss();
                    }
                })
                .show();
    }


    /**
     * Mirrors the up-arrow path: for notification launches MainActivity is started first, and the
     * popup is requested before super finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (hasNotification)
            startActivity(new Intent(getApplicationContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        showPopup();
        super.onBackPressed();
    }

    /**
     * Maps each copy button's id to a section label and that section's full text. getOriginalText
     * is read for the expandable sections, and the more/less labels are stripped from it. For
     * example, copy_nutri copies the nutritional value text with the nutritional_value label, and
     * any unlisted id copies the herb name.
     */
    public void copyContent(View view) {
        String toast = "", txt = "";

        switch (view.getId()) {
            case R.id.copy_desc:
                toast = getResources().getString(R.string.description);
                txt = replaceMoreLess(binding.content.description.getOriginalText().toString());
                break;
            case R.id.copy_nutri:
                toast = getResources().getString(R.string.nutritional_value);
                txt = replaceMoreLess(binding.content.nutritionalValue.getOriginalText().toString());
                break;
            case R.id.copy_benefits:
                toast = getResources().getString(R.string.health_benefits);
                txt = replaceMoreLess(binding.content.healthBenefits.getOriginalText().toString());
                break;
            case R.id.copy_other:
                toast = getResources().getString(R.string.other_uses);
                txt = replaceMoreLess(binding.content.otherUsages.getOriginalText().toString());
                break;
            case R.id.copy_warnings:
                toast = getResources().getString(R.string.warnings);
                txt = replaceMoreLess(binding.content.warnings.getOriginalText().toString());
                break;
            default:
                toast = getResources().getString(R.string.name);
                txt = replaceMoreLess(binding.content.name.getText().toString());
                break;
        }

        AppUtils.copyText(this, toast, txt);

    }

    /**
     * Uses the same id-to-section mapping as copyContent, but with the share_ ids, and sends plain
     * text without a dynamic link.
     */
    public void shareContent(View view) {
        String txt = "";
        switch (view.getId()) {
            case R.id.share_desc:
                txt = binding.content.description.getOriginalText().toString();
                break;
            case R.id.share_nutri:
                txt = binding.content.nutritionalValue.getOriginalText().toString();
                break;
            case R.id.share_benefits:
                txt = binding.content.healthBenefits.getOriginalText().toString();
                break;
            case R.id.share_other:
                txt = binding.content.otherUsages.getOriginalText().toString();
                break;
            case R.id.share_warnings:
                txt = binding.content.warnings.getOriginalText().toString();
                break;
            default:
                txt = binding.content.name.getText().toString();
                break;
        }

        txt = replaceMoreLess(txt);

        DynamicLinksUtil.shareWithoutLink(this, txt);
    }

    /**
     * String.replace removes every occurrence of the more_ and less_ strings, including any that
     * happen to appear inside the body text itself.
     */
    private String replaceMoreLess(String text) {
        String txt = text;
        txt = txt.replace(getResources().getString(R.string.more_), "");
        return txt.replace(getResources().getString(R.string.less_), "");
    }


}
