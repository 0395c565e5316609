/*
 * Shows the account tab. When a user is stored, it fills the user card with name, email and
 * picture; when none is stored, it changes nothing. Menu rows open other screens, and some of them
 * first ask the user to log in. The presenter is created while inflating and calls straight back
 * into onGetAccount, and onResume repeats that call so the card matches the current user after
 * returning from another screen. Login and logout arrive as EventBus UserEvents on the main
 * thread. A logout event switches to the login card, turns on loading and asks the presenter to
 * sign out; the presenter's success or failure callback then turns loading off.
 */
package com.lantaza.herbs.UI.MainActivity.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lantaza.herbs.Annotations.UsersOption;
import com.lantaza.herbs.Events.UserEvent;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseFragment;
import com.lantaza.herbs.UI.Custom.SliderPopup.DialogSliderPopUps;
import com.lantaza.herbs.UI.Favourites.FavouritesActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MyCoins.MyCoinsActivity;
import com.lantaza.herbs.UI.Profile.ProfileActivity;
import com.lantaza.herbs.UI.Settings.SettingsActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.FragmentAccountBinding;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class FragmentAccount extends BaseFragment implements FragmentAccountPresenter.View {
    /**
     * Assigned in onLayoutInflate and read by every other method, so all of them rely on the view
     * having been inflated first.
     */
    private FragmentAccountBinding binding;
    /**
     * The hosting activity, captured at inflate time; click handlers use it, or its application
     * context, to start screens.
     */
    private Context mContext;
    private FragmentAccountPresenter mPresenter;
    /**
     * The advertise click handler assigns a new instance here on each tap, so the dialog shown is
     * built from that instance.
     */
    @Inject
    DialogSliderPopUps mDialogSliderPopUps;

    public FragmentAccount() {
    }

    @Override
    public BaseFragment provideFragment() {
        // Returns a fresh instance on each call rather than this one.
        return new FragmentAccount();
    }

    @Override
    public View onLayoutInflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater);
        mContext = getActivity();
        mPresenter = new FragmentAccountPresenter(this);
        // Runs before the view is returned, so the user card is filled through onGetAccount before
        // the first layout.
        mPresenter.getAccount();
        // EventBus throws if the same subscriber registers twice. The view can be inflated again
        // while this instance lives on, and unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each bounce pass lasts 2000 ms and the repeat count is 10, so the animation stops on its
        // own instead of looping forever.
        YoYo.with(Techniques.Bounce)
                .duration(2000)
                .repeat(10)
                .playOn(binding.txtNew);

        // Favorites and coins share one rule: with a stored user they open their screen; without
        // one they show the login prompt and open LoginActivity.
        binding.lnFavorites.setOnClickListener(view -> {
            if (UserUtils.getUser() != null) {
                startActivity(new Intent(mContext.getApplicationContext(), FavouritesActivity.class));
            } else {
                showMessage(getResources().getString(R.string.please_login));
                mContext.startActivity(new Intent(mContext.getApplicationContext(), LoginActivity.class));
            }
        });
        binding.txtLogin.setOnClickListener(v -> startActivity(new Intent(mContext.getApplicationContext(), LoginActivity.class)));

        binding.imgLogout.setOnClickListener(v -> UserUtils.performLogout(mContext));
        // Tapping the username and tapping the edit icon both lead to ProfileActivity.
        binding.txtUsername.setOnClickListener(v -> startActivity(new Intent(mContext.getApplicationContext(), ProfileActivity.class)));
        binding.lnPremium.setOnClickListener(v -> showMessage(getResources().getString(R.string.coming_soon)));
        // Builds a plain-text share with the app name as subject, then wraps it in a chooser so
        // the user picks the target app on every tap.
        binding.lnRefer.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            String shareBody = getResources().getString(R.string.share_body);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_via)));
        });
        binding.lnSettings.setOnClickListener(v -> startActivity(new Intent(mContext.getApplicationContext(), SettingsActivity.class)));
        binding.lnCoins.setOnClickListener(v-> {
            if (UserUtils.getUser() != null) {
                startActivity(new Intent(mContext.getApplicationContext(), MyCoinsActivity.class));
            } else {
                showMessage(getResources().getString(R.string.please_login));
                mContext.startActivity(new Intent(mContext.getApplicationContext(), LoginActivity.class));
            }
        });
        // Each tap builds a new popup in this order: bind it to the activity, build it, then load
        // the ads_types titles with Constants.ADS_IMGS and show it.
        binding.lnAdvertise.setOnClickListener(v->{
            mDialogSliderPopUps = new DialogSliderPopUps();
            mDialogSliderPopUps.with(getActivity());
            mDialogSliderPopUps.build();
            mDialogSliderPopUps.loadPopUps(getResources().getStringArray(R.array.ads_types), Constants.ADS_IMGS).show();
        });
        binding.imgEditProfile.setOnClickListener(v -> startActivity(new Intent(mContext.getApplicationContext(), ProfileActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the stored user each time the tab becomes visible again.
        onGetAccount();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onGetAccount() {
        // With no stored user nothing is touched, so both cards keep whatever visibility they
        // already had.
        if (UserUtils.getUser() != null) {
            binding.clLogin.setVisibility(View.GONE);
            binding.clUser.setVisibility(View.VISIBLE);
            binding.txtUsername.setText(UserUtils.getUser().getName());
            binding.txtEmail.setText(UserUtils.getUser().getEmail());
            // An empty image path falls back to the launcher icon; any other value is passed to
            // Glide.
            if (!UserUtils.getUser().getImage().equals("")){
                Glide.with(this).load(UserUtils.getUser().getImage()).into(binding.imgProfile);

            }else {
                binding.imgProfile.setImageResource(R.mipmap.ic_launcher_round);
            }
        }
    }

    /**
     * Reached from the Retrofit callback. On Android that callback is delivered on the main
     * thread, so views can be touched. The answer can arrive after the user has left the tab; the
     * message then needs a context the fragment no longer has, so it is skipped.
     */
    @Override
    public void onSignoutSuccess() {
        binding.clLogin.setVisibility(View.VISIBLE);
        binding.clUser.setVisibility(View.GONE);
        showLoading(false);
        if (isAdded()) showMessage(getResources().getString(R.string.logged_out_success));
    }

    /**
     * Loading is cleared on failure as well as on success, so the spinner from a logout event is
     * always switched off by one of the two callbacks.
     */
    @Override
    public void onFailedSignout() {
        if (isAdded()) showMessage(getResources().getString(R.string.error));
        showLoading(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEventMainThread(UserEvent event) {
        // Logs the current thread name at error level.
        Timber.e(Thread.currentThread().getName());
        // 1: user logged in, 2: user logged out
        switch (event.event) {
            // Fills the user card the same way onGetAccount does, reading the user that the login
            // just stored.
            case UsersOption.LOGIN:
                binding.clLogin.setVisibility(View.GONE);
                binding.clUser.setVisibility(View.VISIBLE);
                if (!UserUtils.getUser().getImage().equals("")){
                    Glide.with(this).load(UserUtils.getUser().getImage()).into(binding.imgProfile);

                }else {
                    binding.imgProfile.setImageResource(R.mipmap.ic_launcher_round);
                }
                binding.txtUsername.setText(UserUtils.getUser().getName());
                binding.txtEmail.setText(UserUtils.getUser().getEmail());
                break;
            // Switches to the login card before the server confirms. The loading state started
            // here is cleared by onSignoutSuccess or onFailedSignout.
            case UsersOption.LOGOUT:
                binding.clLogin.setVisibility(View.VISIBLE);
                binding.clUser.setVisibility(View.GONE);
                if (!UserUtils.getUser().getImage().equals("")){
                    Glide.with(this).load(UserUtils.getUser().getImage()).into(binding.imgProfile);

                }else {
                    binding.imgProfile.setImageResource(R.mipmap.ic_launcher_round);
                }
                showLoading(true);
                mPresenter.signOut();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onLayoutInflate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
