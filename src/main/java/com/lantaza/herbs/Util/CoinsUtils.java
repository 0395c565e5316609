/*
 * Shows modal dialogs for results. The coins dialog adds the coins to the cached user and saves it
 * back when isWin is true. The image dialog shows a right or wrong mark. The coins dialog cannot
 * be cancelled, and its button both dismisses it and finishes the calling activity. The image
 * dialog closes on a tap or one second after it appears.
 */
package com.lantaza.herbs.Util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;

public class CoinsUtils {

    /**
     * isWin chooses the tint, the icon and whether the coins are credited; the coin count is shown
     * either way.
     */
    public static void showAlertDialog(Activity activity, boolean isWin, int coins, String title, String message) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View layoutView = activity.getLayoutInflater().inflate(R.layout.custom_coins_dialog, null);
        ConstraintLayout cl_container = layoutView.findViewById(R.id.cl_container);
        Button dialogButton = layoutView.findViewById(R.id.btnDialog);
        ImageView img_icon = layoutView.findViewById(R.id.img_icon);
        TextView txt_title = layoutView.findViewById(R.id.txt_title);
        TextView txt_message = layoutView.findViewById(R.id.txt_message);
        TextView txt_point_count = layoutView.findViewById(R.id.txt_point_count);

        if (isWin) {
            cl_container.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.md_green_200));
            img_icon.setImageResource(R.drawable.ic_coins_reward);
            // Credits by reading the stored user, adding the coins and saving it back; for
            // example, 40 stored plus 10 won saves 50. A logged-in user is required here, because
            // the returned user is used without a null check.
            UserInfo user=UserUtils.getUser();
            user.setCoins(user.getCoins()+coins);
            AppController.getInstance().setUser(user);
            Log.e("DebugLog", "" + UserUtils.getUser().getCoins());
        }
        else {
            cl_container.setBackgroundTintList(ContextCompat.getColorStateList(activity, R.color.md_deep_orange_200));
            img_icon.setImageResource(R.drawable.ic_coins_failed);
        }

        txt_title.setText(title);
        txt_message.setText(message);
        txt_point_count.setText(String.valueOf(coins));
        dialogBuilder.setView(layoutView);
        AlertDialog alertDialog = dialogBuilder.create();
        // Not cancellable, so back or a tap outside does nothing. Only the button closes it, and
        // that also finishes the activity.
        alertDialog.setCancelable(false);
        // Window attributes are set after create, when getWindow is available, and before show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                alertDialog.dismiss();
                activity.finish();
            }
        });
    }

    public static void showImageDialog(Activity activity,boolean isWin){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View layoutView = activity.getLayoutInflater().inflate(R.layout.custom_img, null);
        ImageView img_icon = layoutView.findViewById(R.id.img_icon);

        if (isWin) {
            img_icon.setImageResource(R.drawable.ic_true);
        }
        else {
            img_icon.setImageResource(R.drawable.ic_false);
        }

        dialogBuilder.setView(layoutView);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();


        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Dismisses 1000 ms after showing whether or not the icon was tapped. new Handler() binds
        // to the calling thread's looper, so this must run on a thread with one, such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 1000);
    }
}
