/*
 * Builds and shows a popup dialog holding a horizontal, snapping, centre-zoomed carousel of items,
 * plus a quotation button and a close button. Calls must go in this order: with creates the
 * Dialog, build inflates the layout and finds the views, loadPopUps sets the adapter on the list
 * found by build, and show sizes and displays the window. Both buttons and the item taps dismiss
 * the same dialog.
 */
package com.lantaza.herbs.UI.Custom.SliderPopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Events.OtherEvent;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class DialogSliderPopUps {
    private Activity mActivity;
    private SliderPopUpsAdapter adapter;
    public RecyclerView rv_popups;
    public Button btn_quotation;
    public ImageButton btn_close;
    private Dialog mDialog;

    public DialogSliderPopUps() {
    }

    /**
     * Stores the activity used for view creation, screen metrics and starting activities, and
     * creates the dialog that the later calls depend on.
     */
    public DialogSliderPopUps with(Activity activity) {
        mActivity = activity;
        mDialog = new Dialog(activity);
        return this;
    }

    /**
     * All dialog and list setup happens only when with has created the dialog.
     */
    public DialogSliderPopUps build() {
        if (mDialog != null) {
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.custom_dialog_slider_pop_up);
            rv_popups = mDialog.findViewById(R.id.rv_popups);
            btn_close = mDialog.findViewById(R.id.btn_close);
            btn_quotation = mDialog.findViewById(R.id.btn_quotation);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setGravity(Gravity.CENTER);
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // This size is temporary; show replaces it with 90% of the screen each time before
                // showing.
                mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            // The snap helper settles the nearest item in the centre after a fling, where the zoom
            // layout draws it at full size.
            LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
            linearSnapHelper.attachToRecyclerView(rv_popups);
            // LinearLayout.HORIZONTAL has the same value as the RecyclerView horizontal
            // orientation, so the list scrolls sideways.
            CenterZoomLayoutManager centerZoomLayoutManager = new CenterZoomLayoutManager(mActivity, LinearLayout.HORIZONTAL, false);
            rv_popups.setLayoutManager(centerZoomLayoutManager);
        }

        // Draws attention to the quotation button: a bounce that starts after 2 seconds, runs 2
        // seconds, and has a repeat count of 3.
        YoYo.with(Techniques.Bounce)
                .delay(2000)
                .duration(2000)
                .repeat(3)
                .playOn(btn_quotation);

        btn_quotation.setOnClickListener(view -> {
            // A sticky post is kept by EventBus, so a subscriber that registers later, such as the
            // opened screen, still receives it.
            EventBus.getDefault().postSticky(new OtherEvent(1));
            Intent intent = new Intent(mActivity, ContactActivity.class);
            intent.putExtra(Constants.INTENT_ID, "8");
            intent.putExtra(Constants.INTENT_NAME, "all");
            mActivity.startActivity(intent);
            mDialog.dismiss();
        });

        btn_close.setOnClickListener(view -> mDialog.dismiss());

        return this;
    }

    /**
     * The adapter takes its item count from the image array, so the name array must be at least as
     * long.
     */
    public DialogSliderPopUps loadPopUps(String[] mItemsName, int[] mItemsImg) {
        adapter = new SliderPopUpsAdapter(
                mDialog,
                mItemsName,
                mItemsImg,
                mActivity);
        rv_popups.setAdapter(adapter);
        return this;
    }

    public void show() {
        // Showing again while the dialog is already visible does nothing.
        if (mDialog != null && !mDialog.isShowing()) {
            if (mDialog.getWindow() != null)
                mDialog.getWindow().setLayout((int) (ScreenUtils.getScreenWidth(mActivity) * 0.9F),
                        (int) (ScreenUtils.getScreenHeight(mActivity) * 0.9F));
            mDialog.show();
        }
    }

}
