/*
 * Gives typed, non-null access to the views of the content_herbs_details layout, whose root is a
 * NestedScrollView. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves each required child by its R.id in a fixed order and passes them all to the private
 * constructor in one call. If a lookup fails, bind stops at that view and throws with its resource
 * name, so any instance it returns has every field set. No other state is kept, and all fields are
 * final and assigned once.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomAmazonProducts;
import com.lantaza.herbs.UI.Custom.CustomExpandableTextView;
import com.lantaza.herbs.UI.Custom.CustomGallery;
import com.google.android.ads.nativetemplates.TemplateView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentHerbsDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot(), whose narrowed return type lets callers use
   * NestedScrollView methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout attention;

  @NonNull
  public final CardView cardView0;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  /**
   * Each field's declared type is the type bind assigns from the generic findChildViewById result.
   * The view in the layout must be that class or a subclass, or bind fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ImageView copyBenefits;

  @NonNull
  public final ImageView copyDesc;

  @NonNull
  public final ImageView copyNutri;

  @NonNull
  public final ImageView copyOther;

  @NonNull
  public final ImageView copyWarnings;

  @NonNull
  public final CustomExpandableTextView description;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView family;

  @NonNull
  public final TextView familyTxt;

  @NonNull
  public final CustomExpandableTextView healthBenefits;

  @NonNull
  public final TextView healthBenefitsTxt;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomGallery layoutGallery;

  @NonNull
  public final CustomAmazonProducts layoutProducts;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout lnNutritionImg;

  @NonNull
  public final LinearLayout lnNutritionTxt;

  @NonNull
  public final TextView name;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final CustomExpandableTextView nutritionalValue;

  @NonNull
  public final TextView otherNames;

  @NonNull
  public final TextView otherNamesTxt;

  @NonNull
  public final CustomExpandableTextView otherUsages;

  @NonNull
  public final TextView otherUsagesTxt;

  @NonNull
  public final LinearLayout references;

  @NonNull
  public final ImageView shareBenefits;

  @NonNull
  public final ImageView shareDesc;

  @NonNull
  public final ImageView shareNutri;

  @NonNull
  public final ImageView shareOther;

  @NonNull
  public final ImageView shareWarnings;

  @NonNull
  public final TextView usedPart;

  @NonNull
  public final TextView usedPartTxt;

  @NonNull
  public final CustomExpandableTextView warnings;

  @NonNull
  public final TextView warningsTxt;

  private ContentHerbsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout attention, @NonNull CardView cardView0, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull ImageView copyBenefits, @NonNull ImageView copyDesc,
      @NonNull ImageView copyNutri, @NonNull ImageView copyOther, @NonNull ImageView copyWarnings,
      @NonNull CustomExpandableTextView description, @NonNull TextView descriptionTxt,
      @NonNull TextView family, @NonNull TextView familyTxt,
      @NonNull CustomExpandableTextView healthBenefits, @NonNull TextView healthBenefitsTxt,
      @NonNull CircleImageView image, @NonNull CustomGallery layoutGallery,
      @NonNull CustomAmazonProducts layoutProducts, @NonNull LinearLayout linear1,
      @NonNull LinearLayout lnNutritionImg, @NonNull LinearLayout lnNutritionTxt,
      @NonNull TextView name, @NonNull TemplateView nativeAd,
      @NonNull CustomExpandableTextView nutritionalValue, @NonNull TextView otherNames,
      @NonNull TextView otherNamesTxt, @NonNull CustomExpandableTextView otherUsages,
      @NonNull TextView otherUsagesTxt, @NonNull LinearLayout references,
      @NonNull ImageView shareBenefits, @NonNull ImageView shareDesc,
      @NonNull ImageView shareNutri, @NonNull ImageView shareOther,
      @NonNull ImageView shareWarnings, @NonNull TextView usedPart,
      @NonNull TextView usedPartTxt, @NonNull CustomExpandableTextView warnings,
      @NonNull TextView warningsTxt) {
    this.rootView = rootView;
    this.attention = attention;
    this.cardView0 = cardView0;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.copyBenefits = copyBenefits;
    this.copyDesc = copyDesc;
    this.copyNutri = copyNutri;
    this.copyOther = copyOther;
    this.copyWarnings = copyWarnings;
    this.description = description;
    this.descriptionTxt = descriptionTxt;
    this.family = family;
    this.familyTxt = familyTxt;
    this.healthBenefits = healthBenefits;
    this.healthBenefitsTxt = healthBenefitsTxt;
    this.image = image;
    this.layoutGallery = layoutGallery;
    this.layoutProducts = layoutProducts;
    this.linear1 = linear1;
    this.lnNutritionImg = lnNutritionImg;
    this.lnNutritionTxt = lnNutritionTxt;
    this.name = name;
    this.nativeAd = nativeAd;
    this.nutritionalValue = nutritionalValue;
    this.otherNames = otherNames;
    this.otherNamesTxt = otherNamesTxt;
    this.otherUsages = otherUsages;
    this.otherUsagesTxt = otherUsagesTxt;
    this.references = references;
    this.shareBenefits = shareBenefits;
    this.shareDesc = shareDesc;
    this.shareNutri = shareNutri;
    this.shareOther = shareOther;
    this.shareWarnings = shareWarnings;
    this.usedPart = usedPart;
    this.usedPartTxt = usedPartTxt;
    this.warnings = warnings;
    this.warningsTxt = warningsTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object bind received and cast, not a new view.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to resolve against
   * and the returned tree is detached.
   */
  @NonNull
  public static ContentHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ContentHerbsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attaching. With true, LayoutInflater.inflate
    // returns the parent rather than the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build LayoutParams suited to the parent's
    // type.
    View root = inflater.inflate(R.layout.content_herbs_details, parent, false);
    if (attachToParent) {
      // The view is attached before binding, so bind sees the same tree the caller will display.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means, as long as it came from this layout. Only the
   * lookups decide success; the root's type is checked last, by the cast in the return.
   */
  @NonNull
  public static ContentHerbsDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break. For example, if attention and cardView0 are found but cardView1 is not, id equals
    // R.id.cardView1 when the exception code runs.
    int id;
    // A break leaves the block and skips the return, falling through to the exception code below.
    // The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.attention;
      // findChildViewById returns null when no view with this id exists under the root, and that
      // null is the only failure the checks test for.
      LinearLayout attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      // The lookups run one after another, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.cardView0;
      CardView cardView0 = ViewBindings.findChildViewById(rootView, id);
      if (cardView0 == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.copy_benefits;
      ImageView copyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (copyBenefits == null) {
        break missingId;
      }

      id = R.id.copy_desc;
      ImageView copyDesc = ViewBindings.findChildViewById(rootView, id);
      if (copyDesc == null) {
        break missingId;
      }

      id = R.id.copy_nutri;
      ImageView copyNutri = ViewBindings.findChildViewById(rootView, id);
      if (copyNutri == null) {
        break missingId;
      }

      id = R.id.copy_other;
      ImageView copyOther = ViewBindings.findChildViewById(rootView, id);
      if (copyOther == null) {
        break missingId;
      }

      id = R.id.copy_warnings;
      ImageView copyWarnings = ViewBindings.findChildViewById(rootView, id);
      if (copyWarnings == null) {
        break missingId;
      }

      // The layout must declare a CustomExpandableTextView, or a subclass, for this id. A plain
      // TextView here would pass the null check and then fail the implicit cast.
      id = R.id.description;
      CustomExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.family;
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.family_txt;
      TextView familyTxt = ViewBindings.findChildViewById(rootView, id);
      if (familyTxt == null) {
        break missingId;
      }

      id = R.id.health_benefits;
      CustomExpandableTextView healthBenefits = ViewBindings.findChildViewById(rootView, id);
      if (healthBenefits == null) {
        break missingId;
      }

      id = R.id.health_benefits_txt;
      TextView healthBenefitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (healthBenefitsTxt == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Views of the project's own classes and library classes are required like the platform
      // widgets; any of them missing aborts the whole bind.
      id = R.id.layout_gallery;
      CustomGallery layoutGallery = ViewBindings.findChildViewById(rootView, id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layout_products;
      CustomAmazonProducts layoutProducts = ViewBindings.findChildViewById(rootView, id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.ln_nutrition_img;
      LinearLayout lnNutritionImg = ViewBindings.findChildViewById(rootView, id);
      if (lnNutritionImg == null) {
        break missingId;
      }

      id = R.id.ln_nutrition_txt;
      LinearLayout lnNutritionTxt = ViewBindings.findChildViewById(rootView, id);
      if (lnNutritionTxt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The TemplateView comes from the Google native ad templates library. The layout must
      // contain it for binding to succeed, whether or not an ad is later loaded into it.
      id = R.id.nativeAd;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nutritional_value;
      CustomExpandableTextView nutritionalValue = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalValue == null) {
        break missingId;
      }

      id = R.id.other_names;
      TextView otherNames = ViewBindings.findChildViewById(rootView, id);
      if (otherNames == null) {
        break missingId;
      }

      id = R.id.other_names_txt;
      TextView otherNamesTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherNamesTxt == null) {
        break missingId;
      }

      id = R.id.other_usages;
      CustomExpandableTextView otherUsages = ViewBindings.findChildViewById(rootView, id);
      if (otherUsages == null) {
        break missingId;
      }

      id = R.id.other_usages_txt;
      TextView otherUsagesTxt = ViewBindings.findChildViewById(rootView, id);
      if (otherUsagesTxt == null) {
        break missingId;
      }

      id = R.id.references;
      LinearLayout references = ViewBindings.findChildViewById(rootView, id);
      if (references == null) {
        break missingId;
      }

      id = R.id.share_benefits;
      ImageView shareBenefits = ViewBindings.findChildViewById(rootView, id);
      if (shareBenefits == null) {
        break missingId;
      }

      id = R.id.share_desc;
      ImageView shareDesc = ViewBindings.findChildViewById(rootView, id);
      if (shareDesc == null) {
        break missingId;
      }

      id = R.id.share_nutri;
      ImageView shareNutri = ViewBindings.findChildViewById(rootView, id);
      if (shareNutri == null) {
        break missingId;
      }

      id = R.id.share_other;
      ImageView shareOther = ViewBindings.findChildViewById(rootView, id);
      if (shareOther == null) {
        break missingId;
      }

      id = R.id.share_warnings;
      ImageView shareWarnings = ViewBindings.findChildViewById(rootView, id);
      if (shareWarnings == null) {
        break missingId;
      }

      id = R.id.used_part;
      TextView usedPart = ViewBindings.findChildViewById(rootView, id);
      if (usedPart == null) {
        break missingId;
      }

      id = R.id.used_part_txt;
      TextView usedPartTxt = ViewBindings.findChildViewById(rootView, id);
      if (usedPartTxt == null) {
        break missingId;
      }

      // The last two lookups. Reaching the return means all forty-one child references below the
      // root were found.
      id = R.id.warnings;
      CustomExpandableTextView warnings = ViewBindings.findChildViewById(rootView, id);
      if (warnings == null) {
        break missingId;
      }

      id = R.id.warnings_txt;
      TextView warningsTxt = ViewBindings.findChildViewById(rootView, id);
      if (warningsTxt == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after every child was found, so a missing child is
      // reported before a wrong root type is.
      return new ContentHerbsDetailsBinding((NestedScrollView) rootView, attention, cardView0,
          cardView1, cardView2, cardView4, cardView5, cardView6, copyBenefits, copyDesc, copyNutri,
          copyOther, copyWarnings, description, descriptionTxt, family, familyTxt, healthBenefits,
          healthBenefitsTxt, image, layoutGallery, layoutProducts, linear1, lnNutritionImg,
          lnNutritionTxt, name, nativeAd, nutritionalValue, otherNames, otherNamesTxt,
          otherUsages, otherUsagesTxt, references, shareBenefits, shareDesc, shareNutri, shareOther,
          shareWarnings, usedPart, usedPartTxt, warnings, warningsTxt);
    }
    // Reached only through a break, so id always holds an R.id constant from one of the lookups
    // above. getResourceName turns it into the package:id/entry form, which names the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without warnings_txt yields a message ending in id/warnings_txt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
