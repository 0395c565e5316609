/*
 * Shows two custom dialogs over an activity. The coins dialog credits coins to the stored user on
 * success and finishes the activity when its button is pressed. The answer dialog shows a right or
 * wrong image that closes on tap or after one second. Both use the DialogAnimation style and a
 * transparent window background.
 */
package com.lantaza.herbs.Utilities;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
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
     * On success, adds coins to the stored user before the dialog appears. On failure, only the
     * colours and icon change.
     */
    public static void showAlertDialog(final Activity mActivity, boolean state, final int coins, String title, String message) {
        //state => true rewarding the user with coins || false failure
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.custom_coins_dialog, null);

        final ConstraintLayout cl_container = alertLayout.findViewById(R.id.cl_container);
        final Button btnDialog = alertLayout.findViewById(R.id.btnDialog);
        final ImageView img_icon = alertLayout.findViewById(R.id.img_icon);
        final TextView txt_title = alertLayout.findViewById(R.id.txt_title);
        final TextView txt_message = alertLayout.findViewById(R.id.txt_message);
        final TextView txt_point_count = alertLayout.findViewById(R.id.txt_point_count);

        if (state) { //rewarding the user with Coins
            cl_container.setBackgroundTintList(ContextCompat.getColorStateList(mActivity, R.color.md_green_200));
            img_icon.setImageResource(R.drawable.ic_coins_reward);
            // Reads the user, adds the amount and writes the user back. For example, 40 stored
            // coins plus coins = 10 stores 50. If getUser returns null, the next line throws.
            UserInfo user =UserUtils.getUser();
            user.setCoins(user.getCoins() + coins);
            AppController.getInstance().setUser(user);
            Log.e("Rowan", UserUtils.getUser().getCoins() + "");
        } else {
            cl_container.setBackgroundTintList(ContextCompat.getColorStateList(mActivity, R.color.md_deep_orange_200));
            img_icon.setImageResource(R.drawable.ic_coins_failed);
        }

        txt_title.setText(title);
        txt_message.setText(message);
        // The amount is shown in both cases, so a failure dialog still displays the coins value
        // passed in.
        txt_point_count.setText(String.valueOf(coins));

        builder.setView(alertLayout);
        final AlertDialog alertDialog = builder.create();
        // The dialog cannot be cancelled, so back presses and outside taps leave it open; the
        // button is the only way to close it.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Closing the dialog also ends the calling activity.
                mActivity.finish();
            }
        });
    }

    /**
     * Shows ic_true or ic_false in a dialog that closes on tap or after a delay.
     */
    public static void showImageDialog(Activity activity, boolean state) {
        //state => true correct Answer || false incorrect Answer
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.custom_img, null);

        final ImageView img_icon = alertLayout.findViewById(R.id.img_icon);
        if (state) {
            img_icon.setImageResource(R.drawable.ic_true);
        } else {
            img_icon.setImageResource(R.drawable.ic_false);
        }

        builder.setView(alertLayout);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        img_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        // A Handler with no arguments binds to the calling thread's looper, so this method must
        // run on a looper thread such as the main thread. Dismiss runs after 1000 ms even if the
        // user has already tapped the image.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                alertDialog.dismiss();
            }
        }, 1000);
    }
}
