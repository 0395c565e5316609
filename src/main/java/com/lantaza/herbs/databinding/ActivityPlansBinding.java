/*
 * View binding for activity_plans, which PlansActivity uses. It inflates the layout and finds the
 * upgrade button, the toolbar and the description and price text views by id, keeping them with
 * the LinearLayout root. bind throws NullPointerException naming the first missing id, so every
 * field is non-null in any instance.
 */
package com.lantaza.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantaza.herbs.R;

public final class ActivityPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * PlansActivity animates this button and sets it GONE for premium users or when billing fails.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPrice;

  private ActivityPlansBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpgrade,
      @NonNull Toolbar toolbar, @NonNull TextView txtDesc, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.toolbar = toolbar;
    this.txtDesc = txtDesc;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when requested, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is btn_upgrade, toolbar, txt_desc, txt_price; id holds the current one, so
    // if both text views are missing, the error names txt_desc.
    missingId: {
      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityPlansBinding((LinearLayout) rootView, btnUpgrade, toolbar, txtDesc,
          txtPrice);
    }
    // Turns the numeric id into its resource name, for example "com.lantaza.herbs:id/txt_price",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
