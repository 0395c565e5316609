/*
 * Builds Firebase Dynamic Links for a piece of content and opens the system share chooser with
 * text that embeds the link. createShortLink shows a progress dialog and requests a short link; if
 * the request fails, it falls back to a long link built locally. Either way the result is stored
 * in the static dynamicLink field and then shared by shareWithLink, which reads that field. The
 * static field is the only channel between the completion callback and the share step.
 * shareWithoutLink shares plain text with no link.
 */
package com.lantaza.herbs.Utilities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.lantaza.herbs.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import timber.log.Timber;

public class DynamicLinksUtil {
    /**
     * Written in the completion callback and read by shareWithLink and by the return statement of
     * createShortLink; it holds the value from the most recent completed request.
     */
    private static String dynamicLink;

    private static Uri createLongLink(String id, final String name, Uri imgUrl, String target, Activity activity){
        Uri longLink= null;

        final FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        final DynamicLink.Builder dynamicLinkBuilder = firebaseDynamicLinks.createDynamicLink();
        DynamicLink link =
                dynamicLinkBuilder
                        .setLink(Uri.parse(((target.equals("details"))?
                                "https://www.plantguide.example/"+AppController.getInstance().getLang()+"/herbs/" + id + "?id=":
                                "https://plantguide.example/?id=")+id+"&name="+name+"&target="+target))
                        .setDomainUriPrefix("https://links.plantguide.example")
                        .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(53).build())
                        .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                                .setTitle(name + " - " + activity.getResources().getString(R.string.app_name))
                                .setImageUrl(imgUrl)
                                .setDescription(String.format(activity.getResources().getString(R.string.share_content_dynamic), name))
                                .build())
                        .buildDynamicLink();

        Timber.e("Long Dynamic link : " + link.getUri().toString());
        longLink = link.getUri();
        return longLink;
    }

    public static String createShortLink(final String id, final String name, Uri imgUrl, String target, Activity activity){
        // An indeterminate progress dialog stays up until the task completes, and both branches
        // dismiss it.
        final ProgressDialog dialog = ProgressDialog.show(
                activity, "",activity.getResources().getString(R.string.preparing_link), true);

        final FirebaseDynamicLinks firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
        final DynamicLink.Builder dynamicLinkBuilder = firebaseDynamicLinks.createDynamicLink();

        Task<ShortDynamicLink> shortLinkTask = dynamicLinkBuilder
                .setLink(Uri.parse(((target.equals("details"))?
                        "https://www.plantguide.example/"+AppController.getInstance().getLang()+"/herbs/" + id + "?id=":
                        "https://plantguide.example/?id=")+id+"&name="+name+"&target="+target))
                .setDomainUriPrefix("https://links.plantguide.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().setMinimumVersion(53).build())
                .setSocialMetaTagParameters(new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(name + " - " + activity.getResources().getString(R.string.app_name))
                        .setImageUrl(imgUrl)
                        .setDescription(String.format(activity.getResources().getString(R.string.share_content_dynamic), name))
                        .build())
                .buildShortDynamicLink();


        // Passing the activity scopes the listener to it, so the callback is dropped if the
        // activity stops before the task completes.
        shortLinkTask.addOnCompleteListener(activity, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(Task<ShortDynamicLink> task) {
                if (task.isSuccessful()) {

                    // Short link created
                    Uri shortLink = task.getResult().getShortLink();
                    Uri flowchartLink = task.getResult().getPreviewLink();
                    dynamicLink = shortLink.toString();
                    Timber.e("Short link : " + shortLink);
                    dialog.dismiss();
                    shareWithLink(activity, name);
                } else {
                    // Error: fall back to the long link
                    dynamicLink = createLongLink(id, name, imgUrl, target, activity).toString();
                    dialog.dismiss();
                    shareWithLink(activity, name);
                }
            }
        });

        return dynamicLink;
    }

    private static void shareWithLink(Activity activity, String name){
        // The share text is the formatted message followed directly by the link, with no separator
        // added between them.
        String APP_SHARE_CONTENT = String.format(activity.getResources().getString(R.string.share_content_dynamic), name );

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        String shareText =  APP_SHARE_CONTENT + dynamicLink;

        share.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        // The chooser lets the user pick the target app each time instead of using a saved
        // default.
        activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.share_via)));
    }

    /**
     * Shares the given text unchanged under the app name as subject, with no link added.
     */
    public static void shareWithoutLink(Activity activity, String shareText){
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        activity.startActivity(Intent.createChooser(share, activity.getResources().getString(R.string.share_via)));
    }
}
