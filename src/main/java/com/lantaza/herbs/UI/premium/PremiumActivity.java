/*
 * Shows the premium upgrade screen and runs a one-time Google Play Billing purchase for it. Each
 * resume reads the cached user from AppController. A user whose subscription equals
 * Constants.PREMIUM sees the already-premium text. Anyone else gets a new BillingClient that
 * connects and queries the in-app product, which fills in the price and the upgrade button. A
 * purchase that is PURCHASED and unacknowledged goes to handlePurchase, which asks
 * PremiumPresenter to set the subscription on the server and then reload the user. onGetUserInfo
 * re-runs the premium check, so the screen switches to the already-premium state.
 */
package com.lantaza.herbs.UI.premium;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityPremiumBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PremiumActivity extends BaseActivity implements PremiumPresenter.View {
    private BillingClient billingClient;
    private ActivityPremiumBinding binding;
    /**
     * Created in intUI; it reports back through the PremiumPresenter.View methods implemented
     * below.
     */
    PremiumPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // binding is inflated and set as content before intUI, because intUI uses its views and
        // creates the presenter that handlePurchase needs later.
        intUI();



    }
    private void intUI(){
        binding.mCustomToolbar.setupToolbar(this,getResources().getString(R.string.premium));
        // ORs the underline flag into the current paint flags, so flags already set on the contact
        // text are kept.
        binding.txtContact.setPaintFlags(binding.txtContact.getPaintFlags()   | Paint.UNDERLINE_TEXT_FLAG );
        mPresenter=new PremiumPresenter(this);
    }


    public void btnBack(View view) { finish(); }

    /**
     * The premium check runs on every resume, so coming back from login or the billing screen
     * refreshes the state. In the non-premium branch each resume builds and connects a fresh
     * BillingClient.
     */
    @Override protected void onResume() {super.onResume();isAlreadyPremium();}

    @Override public void onBackPressed() {
        super.onBackPressed();
        showPopup();}


    /**
     * Reached only for purchases that are PURCHASED and not yet acknowledged. It sends
     * Constants.PREMIUM to the server and shows loading until one of the presenter callbacks hides
     * it.
     */
    void handlePurchase(Purchase purchase) {
        Log.e("DebugLog","wefwef");
        mPresenter.updateUserInfo(Constants.PREMIUM);
        showLoading(true);
        Timber.e(purchase.getSkus().toString());
    }

    @Override
    public void onUpdateUserInfoFailed() {showLoading(false);showMessage(getResources().getString(R.string.error));}


    @Override
    public void onUpdateUserInfo() {
        mPresenter.getUserInfo();
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {
        showLoading(false);
        showMessage(getString(R.string.congratulations));
        // getUserInfo has already saved the fresh user in AppController, so this check sees the
        // updated subscription.
        isAlreadyPremium();
    }

    private void isAlreadyPremium(){
        // Each getUser_2 call parses the stored JSON again. A missing user or a null subscription
        // falls through to the purchase branch instead of throwing.
        if (AppController.getInstance().getUser_2()!=null && AppController.getInstance().getUser_2().getSubscription()!=null && AppController.getInstance().getUser_2().getSubscription().equals(Constants.PREMIUM)){
            binding.txtDesc.setText(R.string.already_premium_user);
            binding.txtPrice.setText(R.string.for_life);
            binding.btnUpgrade.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            Log.e("DebugLog","1");
        }else {
            Log.e("DebugLog","2");
            // This listener receives the outcome of launchBillingFlow. enablePendingPurchases is
            // set on the builder before build.
            billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        Log.e("DebugLog","3");
                        for (Purchase purchase : purchases) {
                            Log.e("DebugLog","4");
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                                Log.e("DebugLog","5");
                            }
                            if (!purchase.isAcknowledged()){
                                Log.e("DebugLog","6");
                            }
                            // Only purchases that are both PURCHASED and unacknowledged are
                            // handled; pending or already acknowledged ones are passed over.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                    && !purchase.isAcknowledged()) {
                                Log.e("DebugLog","7");
                                handlePurchase(purchase);
                            }
                        }
                    } else if (billingResult.getResponseCode() ==
                            BillingClient.BillingResponseCode.USER_CANCELED) {
                        // A cancelled purchase replaces the description and price with an error
                        // and hides the button. Response codes other than OK and USER_CANCELED
                        // change nothing.
                        showMessage(getString(R.string.error));
                        binding.txtDesc.setText(getString(R.string.error));
                        binding.txtPrice.setText(":(");
                        binding.btnUpgrade.setVisibility(View.GONE);
                    }
                }

            }).enablePendingPurchases().build();
            connectToGooglePlayBilling();
        }
    }
    private void connectToGooglePlayBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    getProductDetails();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                // On disconnect it starts a new connection with a new listener, so a reconnect
                // that succeeds queries the product details again.
                connectToGooglePlayBilling();
            }
        });
    }

    private void getProductDetails() {
        List<String> skuList = new ArrayList<>();
        // Queries one in-app product id; the result is read at index 0 below.
        skuList.add("premium_users");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        // Holds the activity because inside the anonymous listener, and in the lambda nested in
        // it, this refers to the listener.
        PremiumActivity activity = this;
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        // The button gets its label and click handler only after a successful
                        // query, so before that it has neither from here.
                        if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null) {
                            binding.txtPrice.setText(skuDetailsList.get(0).getPrice());
                            binding.btnUpgrade.setText(getString(R.string.upgrade));
                            binding.btnUpgrade.setOnClickListener(v -> {
                                // Without a logged-in user no purchase starts and LoginActivity
                                // opens instead. On return, onResume runs the premium check again.
                                if (UserUtils.getUser()==null){
                                    showMessage(getResources().getString(R.string.please_login));
                                    startActivity(new Intent(activity, LoginActivity.class));
                                }
                                else {
                                    // The billing flow uses the same SkuDetails whose price was
                                    // shown above.
                                    BillingFlowParams billingFlowParams =
                                            BillingFlowParams.newBuilder()
                                                    .setSkuDetails(skuDetailsList.get(0))
                                                    .build();
                                    billingClient.launchBillingFlow(
                                            activity, billingFlowParams);
                                }
                                });
                        }
                    }
                });
    }
    @Override
    public void onGetUserInfoFailed() {
        showLoading(false);
        showMessage(getResources().getString(R.string.error));
    }

    public void btnContact(View view) {
        startActivity(new Intent(getApplicationContext(),ContactActivity.class));}
}
