/*
 * Shows the premium upgrade screen and sells one in-app product through Google Play Billing. On
 * every resume it checks the cached user's subscription. Premium users get a fixed message; for
 * everyone else InAppProductsTask builds and connects a BillingClient, then queries "sku_premium"
 * into _skuDetailsList and the price text. The upgrade button needs a logged-in user and launches
 * the purchase flow for the first queried product. A successful purchase goes to PlansPresenter,
 * which updates the server and reloads user info; its callbacks end loading and re-run the premium
 * check.
 */
package com.lantaza.herbs.UI.Plans;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Network.Model.Users.UserInfo;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.LocaleHelper;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityPlansBinding;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PlansActivity extends BaseActivity implements PurchasesUpdatedListener, PlansPresenter.View {
    private ActivityPlansBinding binding;

    /**
     * Created in intUI with this activity as its View, so server results come back through the
     * four callback methods below.
     */
    PlansPresenter mPresenter;

    /**
     * Assigned in InAppProductsTask.onPostExecute and null until that runs; btnUpgrade launches
     * purchases through it.
     */
    BillingClient _billingClient;

    /**
     * Filled by the SKU query response; btnUpgrade always buys element 0, the single queried
     * product.
     */
    List<SkuDetails> _skuDetailsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlansBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        intUI();
    }

    private void intUI() {

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Initialize presenter.
        mPresenter = new PlansPresenter(this);

        // Bounce animation of 2000 ms per cycle, repeated 10 times, on the upgrade button.
        YoYo.with(Techniques.Bounce)
                .duration(2000)
                .repeat(10)
                .playOn(binding.btnUpgrade);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // finish only requests the close, so showPopup from BaseActivity still runs in this
            // call.
            showPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, for example after returning from login, so the screen follows the
        // cached user. Non-premium users start a new billing connection and price query each time.
        isAlreadyPremium();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showPopup();
    }

    /*------------------------------------ Billing API -------------------------------------------*/
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // BillingClient calls this because the activity is registered as its listener in
        // doInBackground. A result of OK with a non-null list handles each purchase. A cancel only
        // shows the error string. Any other code also swaps the description and price and hides
        // the upgrade button.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            showMessage(getResources().getString(R.string.error));
        } else {
            showMessage(getResources().getString(R.string.error));

            //Just to show a message in case of the user can't pay.
            binding.txtDesc.setText("Sorry, google play billing is not available in your country.");
            binding.txtPrice.setText(":(");
            binding.btnUpgrade.setVisibility(View.GONE);
        }
    }

    void handlePurchase(Purchase purchase) {
        //Marks the user as premium on the server; the log line is for debugging.
        mPresenter.updateUserInfo(Constants.PREMIUM);
        // The loading state started here is cleared by onGetUserInfo or onGetUserInfoFailed at the
        // end of the presenter chain.
        showLoading(true);

        Timber.e(purchase.getSkus().toString());
    }

    /**
     * With no user from UserUtils, it prompts for login and opens LoginActivity. Otherwise it
     * launches the flow for the first queried SKU, which requires the SKU query to have filled
     * _skuDetailsList.
     */
    public void btnUpgrade(View view) {
        if (UserUtils.getUser() == null) {
            showMessage(getResources().getString(R.string.please_login));
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(_skuDetailsList.get(0)).build();
            _billingClient.launchBillingFlow(this, billingFlowParams);
        }
    }

    @Override
    public void onUpdateUserInfoFailed() {
        showMessage(getResources().getString(R.string.error));
    }

    @Override
    public void onUpdateUserInfo() {
        mPresenter.getUserInfo();
    }

    @Override
    public void onGetUserInfo(UserInfo userInfo) {
        showLoading(false);
        showMessage("Congrats!!");

        // Re-runs the check so the screen follows the refreshed user data.
        isAlreadyPremium();
    }

    private void isAlreadyPremium() {
        // Premium requires a user, a non-null subscription and equality with Constants.PREMIUM.
        // The checks run left to right, so a missing user or a missing subscription falls to the
        // else branch and starts the billing task.
        if (AppController.getInstance().getUser_2() != null && AppController.getInstance().getUser_2().getSubscription() != null && AppController.getInstance().getUser_2().getSubscription().equals(Constants.PREMIUM)) {
            binding.txtDesc.setText("You're already a premium user,\nenjoy the premium features");
            binding.txtPrice.setText("FOR LIFE");
            binding.btnUpgrade.setVisibility(View.GONE);
        } else new InAppProductsTask().execute();
    }

    @Override
    public void onGetUserInfoFailed() {
        showLoading(false);
        showMessage(getResources().getString(R.string.error));
    }

    /**
     * doInBackground builds the BillingClient and starts its connection. onPostExecute stores the
     * client and queries the product price.
     */
    class InAppProductsTask extends AsyncTask<String, Integer, BillingClient> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(BillingClient billingClient) {
            super.onPostExecute(billingClient);
            _billingClient = billingClient;
            //query sku details
            billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                            .setSkusList(Collections.singletonList("sku_premium"))
                            .setType(BillingClient.SkuType.INAPP)
                            .build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                _skuDetailsList = list;
                                binding.txtPrice.setText(list.get(0).getPrice());
                            } else {
                                Toast.makeText(PlansActivity.this, "Cannot query products", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
            );
        }

        /**
         * Builds the client with this activity as PurchasesUpdatedListener. startConnection is
         * asynchronous, so the client is returned before setup has finished.
         */
        @Override
        protected BillingClient doInBackground(String... seller) {
            //instantiate
            final BillingClient billingClient = BillingClient.newBuilder(PlansActivity.this)
                    .setListener(PlansActivity.this)
                    .enablePendingPurchases()
                    .build();

            //Connect
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Toast.makeText(PlansActivity.this, "Success to connect Billing", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(PlansActivity.this, "Failed " + billingResult.getResponseCode(), Toast.LENGTH_LONG).show();
                    }
                    // Once setup leaves the client ready, onPostExecute is also called from here,
                    // so the SKU query runs on a connected client.
                    if (billingClient.isReady()) {
                        onPostExecute(billingClient);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Only shows a toast; this listener does nothing else on disconnect.
                    Toast.makeText(PlansActivity.this, "You're disconnect from Billing", Toast.LENGTH_SHORT).show();
                }
            });
            return billingClient;
        }
    }
}
