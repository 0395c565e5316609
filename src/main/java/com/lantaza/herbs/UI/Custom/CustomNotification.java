/*
 * Message dialog anchored to the top of the screen, showing a fixed title and description, which
 * the user can close by pressing back or touching outside. The constructor builds it at once with
 * no app bar. Calling build again with an app bar sets the content again and moves the dialog
 * below that bar. show() and hide() act only when the dialog is in the matching state, so repeated
 * calls change nothing.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantaza.herbs.R;
import com.google.android.material.appbar.AppBarLayout;

public class CustomNotification {

    ImageView img_view;
    TextView txt_title;
    TextView txt_desc;

    private String mTitle;
    private String mDesc;
    private Dialog mDialog;
    private Context mContext;

    public CustomNotification(Context context, String title, String desc) {
        mContext = context;
        mTitle = title;
        mDesc = desc;
        mDialog = new Dialog(context);
        // build() already runs here with no app bar; a later build(appBarLayout) sets the content
        // again and places the dialog below that app bar.
        build(null);
    }

    /**
     * Can run more than once. Each run sets the layout again and points the three view fields at
     * the new views.
     */
    public CustomNotification build(AppBarLayout appBarLayout) {
        if (mDialog != null) {
            // A window feature can only be requested before content is first set.
            if (txt_title == null) mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches close this dialog, unlike the promotional popup.
            mDialog.setCancelable(true);
            mDialog.setContentView(R.layout.layout_custom_noti);
            img_view = mDialog.findViewById(R.id.img_view);
            txt_title = mDialog.findViewById(R.id.txt_title);
            txt_desc = mDialog.findViewById(R.id.txt_desc);

            if (mDialog.getWindow() != null) {
                // Anchored to the top, so the y offset set below is measured from the top edge.
                mDialog.getWindow().setGravity(Gravity.TOP);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                if (appBarLayout != null) {
                    // place the dialog below the app bar once it has been measured
                    appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself on its first call, so later layout
                            // passes do not move the dialog again.
                            appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                            // An app bar that measures 168 pixels puts the top of the dialog 168
                            // pixels down.
                            layoutParams.y = appBarLayout.getMeasuredHeight();
                            mDialog.getWindow().setAttributes(layoutParams);
                        }
                    });
                }
            }

            // The title and description come from the constructor, so every build shows the same
            // text.
            txt_title.setText(mTitle);
            txt_desc.setText(mDesc);
        }

        return this;
    }

    public void show() {
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
