/*
 * Builder-style wrapper around a message Dialog with an image, title, subtitle, message and close
 * button. with() stores the content and creates the Dialog, build() sets the layout, finds the
 * views, styles the window and wires the close button, show() fills the views and displays the
 * dialog, and hide() dismisses it. Calls must go with, build, show in that order, because show
 * writes into views that only build looks up.
 */
package com.lantaza.herbs.UI.Custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.google.android.material.appbar.AppBarLayout;

public class CustomDialogMsg {

    private Activity mActivity;
    private Dialog mDialog;
    private int mImg;
    private String mTitle, mSubtitle, mMessage, mClose;


    public ImageView imgView;
    public Button btn_close;
    public TextView txt_title, txt_subtitle, txt_message;


    /**
     * Each call creates a new Dialog, so a dialog built earlier from this object is no longer
     * referenced.
     */
    public CustomDialogMsg with(Activity activity, int img, String title, String subTitle, String message, String close) {
        this.mActivity = activity;
        this.mImg = img;
        this.mTitle = title;
        this.mSubtitle = subTitle;
        this.mMessage = message;
        this.mClose = close;
        mDialog = new Dialog(activity);
        return this;
    }

    /**
     * If with() was never called, mDialog is null and build, show and hide all do nothing.
     */
    public CustomDialogMsg build(AppBarLayout appBarLayout) {

        if (mDialog != null) {

            // Android requires requestWindowFeature to come before setContentView.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back presses and outside taps do not close it; only btn_close
            // does.
            mDialog.setCancelable(false);
            mDialog.setContentView(R.layout.custom_dialog_msg);

            // region init
            imgView = mDialog.findViewById(R.id.img);
            btn_close = mDialog.findViewById(R.id.btn_close);
            txt_title = mDialog.findViewById(R.id.txt_title);
            txt_subtitle = mDialog.findViewById(R.id.txt_subtitle);
            txt_message = mDialog.findViewById(R.id.txt_message);
            //endregion


            if (mDialog.getWindow() != null) {
                Window window = mDialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // Transparent window background with full width and content height, centred on
                // screen.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                if (appBarLayout != null) {
                    // Place the dialog just below the app bar once it has been measured
                    appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself, so the y offset is applied only once,
                            // at the first layout pass.
                            appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                            layoutParams.y = appBarLayout.getMeasuredHeight();
                            mDialog.getWindow().setAttributes(layoutParams);
                        }
                    });
                }


            }

            btn_close.setOnClickListener((View view) -> {
                // The registration-success dialog is detected by comparing the title with the
                // resource string; only then does it finish the activity and open LoginActivity,
                // before hiding.
                if (mTitle.equals(mActivity.getResources().getString(R.string.register_success_title))) {
                    mActivity.finish();
                    mActivity.startActivity(new Intent(mActivity.getApplicationContext(), LoginActivity.class));
                }
                hide();
            });

            // Bounces the close button after a 3000 ms delay, for 2000 ms, with repeat(1).
            YoYo.with(Techniques.Bounce)
                    .delay(3000)
                    .duration(2000)
                    .repeat(1)
                    .playOn(btn_close);
        }
        return this;
    }

    /**
     * Does nothing if the dialog is already showing. The image is loaded by Glide from the mImg
     * resource id, and the texts come from the values stored in with().
     */
    public void show() {

        if (mDialog != null) {
            if (!mDialog.isShowing()) {
                Glide.with(mActivity.getApplicationContext())
                        .load(mImg)
                        .into(imgView);

                txt_title.setText(mTitle);
                txt_subtitle.setText(mSubtitle);
                txt_message.setText(mMessage);
                btn_close.setText(mClose);
                mDialog.show();
            }
        }
    }

    /**
     * Safe to call repeatedly; it dismisses only a dialog that is showing.
     */
    public void hide() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }


}
