package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lantaza.herbs.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binds the full-screen image layout into one holder with a public field for each required child
 * view. inflate creates the layout and calls bind. bind checks each id in field order and throws
 * on the first one it does not find, so a successful instance never has a null field.
 */
public final class ActivityBigImageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is typed as LinearLayout because bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout detailsLinear;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView txtCopyrights;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityBigImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout detailsLinear, @NonNull PhotoView photoView,
      @NonNull TextView txtCopyrights, @NonNull TextView txtTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ad = ad;
    this.detailsLinear = detailsLinear;
    this.photoView = photoView;
    this.txtCopyrights = txtCopyrights;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for an unattached inflate; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root rather than the parent, and bind needs
    // that root; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigImageBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches rootView's children and their descendants, not
    // rootView itself. The first null breaks out of the block with id still naming that view.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.details_linear;
      LinearLayout detailsLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinear == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.txt_copyrights;
      TextView txtCopyrights = ViewBindings.findChildViewById(rootView, id);
      if (txtCopyrights == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if all six views were found.
      return new ActivityBigImageBinding((LinearLayout) rootView, ad, detailsLinear, photoView,
          txtCopyrights, txtTitle, viewPager);
    }
    // getResourceName turns the int id into a readable name, such as
    // com.lantaza.herbs:id/view_pager, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
