package com.lantaza.herbs.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.Custom.CustomDialogMsg;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds the message dialog and shows it.
     */
    public static CustomDialogMsg showCustomDialogMsg(Activity activity, int img, String title, String subtitle, String message, String button) {
        CustomDialogMsg customDialogMsg = new CustomDialogMsg();
        customDialogMsg.with(activity, img, title, subtitle, message, button).build(null);
        customDialogMsg.show();
        return customDialogMsg;
    }

    /**
     * No store can be asked for a newer version, so the installed one counts as the newest: the
     * update label is disabled and hidden with its icon.
     */
    public static void versionCheck(TextView txtVersion, TextView txtUpdate, ImageView imgUpdate, Activity activity) {
        txtUpdate.setEnabled(false);
        txtUpdate.setVisibility(View.GONE);
        imgUpdate.setVisibility(View.GONE);
    }

    /**
     * Opens the app's store page, in the web browser when no store app is there.
     */
    public static void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Deletes the app's cache folder; true when it is gone.
     */
    public static boolean trimCache(Context context) {
        File dir = context.getCacheDir();
        return dir != null && deleteDir(dir);
    }

    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    if (!deleteDir(new File(dir, child))) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * Puts the text on the clipboard and tells the user what was copied.
     */
    public static void copyText(Activity activity, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(activity, label, Toast.LENGTH_SHORT).show();
    }

    public static boolean containLink(String text) {
        return Patterns.WEB_URL.matcher(text).find();
    }

    /**
     * A progress dialog that is not shown yet; the caller shows and dismisses it.
     */
    public static Dialog loadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static String getDateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(new Date());
    }
}
