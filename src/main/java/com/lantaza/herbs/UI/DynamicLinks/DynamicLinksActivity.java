/*
 * Entry screen for incoming Firebase Dynamic Links. It reads the link's id, target and name query
 * parameters and opens the screen named by target. Missing network, a failed lookup, a missing
 * link or parameters, and a non-numeric id where a number is needed all end in showError, which
 * shows an error message and opens MainActivity. Every path started by a link result finishes this
 * activity, so Back does not return to it.
 */
package com.lantaza.herbs.UI.DynamicLinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.HerbDetails.HerbDetailsActivity;
import com.lantaza.herbs.UI.HerbsList.HerbsActivity;
import com.lantaza.herbs.UI.MainActivity.MainActivity;
import com.lantaza.herbs.UI.Remedies.RemediesActivity;
import com.lantaza.herbs.UI.RemedyDetails.RemedyDetailsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.NetworkUtil;
import com.lantaza.herbs.databinding.ActivityDynamicLinksBinding;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import timber.log.Timber;

public class DynamicLinksActivity extends BaseActivity {

    /**
     * Starts false, so a null link result falls through to showError.
     */
    boolean gotParameters = false;
    private ActivityDynamicLinksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDynamicLinksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 0 means no network connection
        if (NetworkUtil.getConnectivityStatus(this) == 0) {
            showError();
            return;
        }

        // Both listeners are registered with this activity, so Play Services removes them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(DynamicLinksActivity.this, pendingDynamicLinkData -> {
                    String id = null, campaign_name = null, mode = null;
                    // Get deep link from result (may be null if no link is found)
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        // Both the id and the target parameter must be present; the id may be empty.
                        if (deepLink.getQueryParameter("id") != null && deepLink.getQueryParameter("target") != null) {
                            // We got parameters
                            id = deepLink.getQueryParameter("id");
                            mode = deepLink.getQueryParameter("target");
                            // The name parameter is optional and may be null; it is passed on as
                            // is.
                            campaign_name = deepLink.getQueryParameter("name");
                            gotParameters = true;
                        } else {
                            // showError below opens MainActivity.
                            Timber.e("No Parameters");
                            gotParameters = false;
                        }
                    }

                    // If we didn't get target or mode, then show error and port to main activity
                    if (!gotParameters) {
                        showError();
                    } else try {
                        Intent mIntent;
                        // Mode cannot be null here, because target was checked before
                        // gotParameters was set.
                        switch (mode) {
                            case "cat":
                                mIntent = new Intent(DynamicLinksActivity.this, HerbsActivity.class);
                                // The category screen receives the id as a String, while the
                                // details and remedy screens receive an int.
                                mIntent.putExtra(Constants.INTENT_ID, id);
                                mIntent.putExtra(Constants.INTENT_NAME, campaign_name);
                                startActivity(mIntent);
                                finish();
                                Timber.e("Go to category with the id = " + id);
                                break;
                            case "details":
                                mIntent = new Intent(DynamicLinksActivity.this, HerbDetailsActivity.class);
                                // A non-numeric id makes parseInt throw NumberFormatException,
                                // which falls back to showError below.
                                mIntent.putExtra(Constants.INTENT_ID, Integer.parseInt(id));
                                mIntent.putExtra(Constants.INTENT_NAME, campaign_name);
                                startActivity(mIntent);
                                finish();
                                Timber.e("Go to herb details with the id = " + id + " + name = " + campaign_name);

                                break;
                            case "remedy":
                                // The id is non-null on this path, so String.valueOf leaves it
                                // unchanged. For example, target=remedy&id=12 opens
                                // RemedyDetailsActivity with 12, and an empty id opens the
                                // RemediesActivity list.
                                if (!String.valueOf(id).isEmpty()) {
                                    mIntent = new Intent(DynamicLinksActivity.this, RemedyDetailsActivity.class);
                                    mIntent.putExtra(Constants.INTENT_ID, Integer.parseInt(id));
                                    mIntent.putExtra(Constants.INTENT_NAME, campaign_name);
                                    Timber.e("Go to remedy with the id = " + id);

                                } else {
                                    mIntent = new Intent(DynamicLinksActivity.this, RemediesActivity.class);
                                    Timber.e("Go to RemediesActivity");

                                }
                                startActivity(mIntent);
                                finish();
                                break;
                            // Both branches open MainActivity without passing the id; only the log
                            // message differs.
                            case "case":
                                if (!String.valueOf(id).isEmpty()) {
                                    mIntent = new Intent(DynamicLinksActivity.this, MainActivity.class);
                                    Timber.e("Go to case with the id = " + id);
                                } else {
                                    mIntent = new Intent(DynamicLinksActivity.this, MainActivity.class);
                                    Timber.e("Go to Home page");
                                }
                                startActivity(mIntent);
                                finish();
                                break;
                            // An unknown target opens MainActivity without the error message.
                            default:
                                startActivity(new Intent(DynamicLinksActivity.this, MainActivity.class));
                                finish();
                                Timber.e("Default");
                                break;
                        }

                    } catch (NumberFormatException e) {
                        // A details or remedy id that is not a number is treated like a link
                        // without parameters.
                        showError();
                    }
                })
                .addOnFailureListener(this, e -> {
                    // The error and redirect happen first, then the exception is logged under the
                    // "Dynamic Links" tag.
                    showError();

                    Timber.tag("Dynamic Links").w(e, "getDynamicLink:onFailure");
                });

    }

    /**
     * Uses the application context for the intent, then finishes, so this activity does not stay
     * in the back stack.
     */
    private void showError() {
        showMessage(getString(R.string.error));
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
