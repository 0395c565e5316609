/*
 * Shows a promotional popup: an image and a title in a centered dialog that can't be cancelled,
 * where tapping the image opens a destination chosen by the popup's target type. Calls must run in
 * order. with() creates the dialog for an activity, build() inflates the layout, sizes the window
 * and sets the close and image listeners, and show() loads one Popup into the views. The Popup
 * given to show() is kept in a field so the image listener can read its target type, id and title
 * when it is tapped.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lantaza.herbs.Network.Model.Popup;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.CaseDetails.CaseDetailsActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.Util.Constants;
import com.google.android.material.appbar.AppBarLayout;

import timber.log.Timber;

public class CustomDialogPopUps {

    private Activity mActivity;
    private Dialog mDialog;
    private Popup mPopup;
    ImageView img_popup;
    TextView txt_title;
    ImageButton btn_close;

    /**
     * Must be called first, because build() and show() do nothing while the dialog is null. Each
     * call replaces any earlier dialog.
     */
    public CustomDialogPopUps with(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        return this;
    }

    /**
     * Needs with() first and must run before show(), which writes into the views looked up here.
     * With a null app bar the dialog stays at the window's center with no offset.
     */
    public CustomDialogPopUps build(AppBarLayout appBarLayout) {
        if (mDialog != null) {
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches do not close it; only the close button or a tap on
            // the image does.
            mDialog.setCancelable(false);
            mDialog.setContentView(R.layout.custom_dialog_pop_up);
            img_popup = mDialog.findViewById(R.id.img_popup);
            txt_title = mDialog.findViewById(R.id.txt_title);
            btn_close = mDialog.findViewById(R.id.btn_close);

            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(Gravity.CENTER);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                if (appBarLayout != null) {
                    // place the dialog below the app bar once it has been measured
                    appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so the offset is
                            // applied once, from the first measured height.
                            appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                            // Shifts the window down by the app bar height; for example, a
                            // 168-pixel app bar moves it 168 pixels lower.
                            layoutParams.y = appBarLayout.getMeasuredHeight();
                            mDialog.getWindow().setAttributes(layoutParams);
                        }
                    });
                }
            }

            btn_close.setOnClickListener(v -> {
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();
            });
            img_popup.setOnClickListener(v -> {
                // Reads the Popup stored by the last show(). Herb and MedicalCase targets pass the
                // id parsed as an int, Category passes it as the raw string, and External treats
                // it as a URI for any app that can view it. A type that matches no case starts
                // nothing.
                switch (mPopup.getTargetType()) {
                    case "Herb":
                        Intent intent_herb = new Intent(mActivity, HerbDetailsActivity.class);
                        intent_herb.putExtra(Constants.INTENT_ID, Integer.parseInt(mPopup.getTargetId()));
                        intent_herb.putExtra(Constants.INTENT_NAME, mPopup.getTitle());
                        mActivity.startActivity(intent_herb);
                        Timber.e("Herb");
                        break;
                    case "MedicalCase":
                        Intent intent = new Intent(mActivity, CaseDetailsActivity.class);
                        intent.putExtra(Constants.INTENT_ID, Integer.parseInt(mPopup.getTargetId()));
                        intent.putExtra(Constants.INTENT_NAME, mPopup.getTitle());
                        mActivity.startActivity(intent);
                        Timber.e("MedicalCase");
                        break;
                    case "Category":
                        Intent intent_category = new Intent(mActivity, HerbsActivity.class);
                        intent_category.putExtra(Constants.INTENT_ID, mPopup.getTargetId());
                        intent_category.putExtra(Constants.INTENT_NAME, mPopup.getTitle());
                        mActivity.startActivity(intent_category);
                        Timber.e("Category");
                        break;
                    case "External":
                        Intent intent_external = new Intent(Intent.ACTION_VIEW);
                        intent_external.setData(Uri.parse(mPopup.getTargetId()));
                        mActivity.startActivity(intent_external);
                        Timber.e("External");
                        break;
                }
                // Runs after every branch, including an unmatched type, so a tap on the image
                // always closes the popup.
                mDialog.dismiss();
            });
        }

        return this;
    }

    public void show(Popup popup) {
        // Ignored while a popup is already showing, so a second call replaces neither the content
        // nor the stored Popup.
        if (mDialog != null && !mDialog.isShowing()) {
            mPopup = popup;
            // Glide loads the image asynchronously, so the dialog is shown at once and the image
            // appears when it is ready.
            Glide.with(mActivity)
                    .asBitmap()
                    .load(popup.getImage())
                    .into(img_popup);
            txt_title.setText(popup.getTitle());
            mDialog.show();
        }
    }
}
