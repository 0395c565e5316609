/*
 * Builds Firebase Dynamic Links for sharing an item and opens the system share chooser with the
 * link appended to a localized message. createShortLink shows a progress dialog and asks Firebase
 * for a short link. If that task fails, it falls back to a long link built locally. Either way it
 * then calls shareWithLink, which reads the static dynamicLink field assigned just before.
 * shareWithoutLink shares plain text with no link.
 */
package com.lantaza.herbs.Util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.lantaza.herbs.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import timber.log.Timber;

public class DynamicLinksUtil {
    /**
     * Shared by createShortLink's completion listener and shareWithLink, and it keeps the last
     * link built across calls.
     */
    private static String dynamicLink;

    /**
     * The return value is whatever dynamicLink held when the call was made, since the listener
     * assigns this call's link only after the task completes.
     */
    public static String createShortLink(String id,String name, Uri image, String target, Activity activity){

        // Indeterminate progress dialog. Both branches of the listener dismiss it before sharing.
        ProgressDialog dialog = ProgressDialog.show(activity, "", activity.getResources().getString(R.string.preparing_link), true);

        // Target details builds a path from the current language, herbs and the id, such as
        // en/herbs/12, plus an id, name and target query. Any other target puts only that query on
        // the site root.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(target.equals("details") ? "https://www.plant-library.example/"+AppController.getInstance().getLang()+"/herbs/"+id+"?id="+id+"&name="+name+"&target="+target : "https://plant-library.example/?id="+id+"&name="+name+"&target="+target))
                .setDomainUriPrefix("https://links.plant-library.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(73).build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(name+" - "+activity.getResources().getString(R.string.app_name))
                                .setImageUrl(image)
                                .setDescription(String.format(activity.getResources().getString(R.string.share_content_dynamic), name))
                                .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
                    // Registered against the activity, so the listener is removed if the activity
                    // stops before the task completes.
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {

                        if (task.isSuccessful()) {
                            Uri shortLink = task.getResult().getShortLink();
                            Uri flowchartLink = task.getResult().getPreviewLink();
                            dynamicLink = shortLink.toString();
                            Timber.e("Short link : "+shortLink);
                            dialog.dismiss();
                            shareWithLink(activity,name);
                        } else {
                            // Fall back to a long link when the short link could not be built
                            dynamicLink = createLongLink(id,name,image,target,activity).toString();
                            dialog.dismiss();
                            shareWithLink(activity,name);
                        }
                    }
                });
        return  dynamicLink;
    }


    private static void shareWithLink(Activity activity,String name){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The message is formatted with the name, and the link is appended directly after it with
        // no separator.
        String shareContent = String.format(activity.getResources().getString(R.string.share_content_dynamic), name)+dynamicLink;
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_via)));
    }

    public static void shareWithoutLink(Activity activity,String shareContent){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
        activity.startActivity(Intent.createChooser(sendIntent, activity.getResources().getString(R.string.share_via)));
    }

    /**
     * Uses the same parameters as the short link, but buildDynamicLink assembles the URI locally
     * without a request, so the fallback returns at once.
     */
    private static Uri createLongLink(String id,String name, Uri image, String target, Activity activity){
        DynamicLink dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(target.equals("details") ? "https://www.plant-library.example/"+AppController.getInstance().getLang()+"/herbs/"+id+"?id="+id+"&name="+name+"&target="+target : "https://plant-library.example/?id="+id+"&name="+name+"&target="+target))
                .setDomainUriPrefix("https://links.plant-library.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(73).build())
                .setSocialMetaTagParameters(
                        new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(name+" - "+activity.getResources().getString(R.string.app_name))
                                .setImageUrl(image)
                                .setDescription(String.format(activity.getResources().getString(R.string.share_content_dynamic), name))
                                .build())
                .buildDynamicLink();

                Uri DynamicLongLink = dynamicLink.getUri();
                Timber.e("Long Dynamic link : " + DynamicLongLink.toString());
        return DynamicLongLink;
    }

}
