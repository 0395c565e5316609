/*
 * Holds the views of the activity_news_details layout: a LinearLayout root with an ad frame, a
 * toolbar, an image, a title text and a WebView for the description. Both inflate overloads pass
 * the inflated root to bind. bind looks up the five children in a fixed order and throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  /**
   * The description is a WebView, not a TextView, so callers fill it through WebView methods; it
   * has no setText.
   */
  @NonNull
  public final WebView newsDesc;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNewsDetailsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull WebView newsDesc, @NonNull ImageView newsImg, @NonNull TextView newsTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ad = ad;
    this.newsDesc = newsDesc;
    this.newsImg = newsImg;
    this.newsTitle = newsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root. If attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.news_desc;
      // The lookup's result takes the type this variable declares, so a view with this ID of
      // another type would fail on assignment.
      WebView newsDesc = ViewBindings.findChildViewById(rootView, id);
      if (newsDesc == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = ViewBindings.findChildViewById(rootView, id);
      if (newsImg == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityNewsDetailsBinding((LinearLayout) rootView, ad, newsDesc, newsImg,
          newsTitle, toolbar);
    }
    // The numeric ID is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
