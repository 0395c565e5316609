/*
 * Hosts the main screen: one container whose fragment is swapped between home, newest and account
 * in response to NavigationEvent posts, plus buttons that open favourites, search and news. On
 * creation it shows the home fragment and asks MainPresenter for a server popup, which onGetPopUps
 * shows only on some receipts, depending on the counter the presenter keeps in AppController. The
 * activity is subscribed to EventBus only between onStart and onStop.
 */
package com.lantaza.herbs.UI.MainActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.lantaza.herbs.Annotations.ToolbarOption;
import com.lantaza.herbs.Events.NavigationEvent;
import com.lantaza.herbs.Network.Model.Popup;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.BaseActivity;
import com.lantaza.herbs.UI.Custom.CustomDialogPopUps;
import com.lantaza.herbs.UI.Favourites.FavouritesActivity;
import com.lantaza.herbs.UI.Login.LoginActivity;
import com.lantaza.herbs.UI.MainActivity.Account.FragmentAccount;
import com.lantaza.herbs.UI.MainActivity.Home.FragmentHome;
import com.lantaza.herbs.UI.MainActivity.Newest.FragmentNewest;
import com.lantaza.herbs.UI.News.NewsActivity;
import com.lantaza.herbs.UI.Search.SearchActivity;
import com.lantaza.herbs.Util.AppController;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.UserUtils;
import com.lantaza.herbs.databinding.ActivityMainBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainPresenter.View {
    MainPresenter mPresenter;
    private ActivityMainBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPresenter = new MainPresenter(this);

        mPresenter.getMainActivity();

        onGetHomeFragment();

        mPresenter.getPopUps();
    }

    private long backPressedTime; // used by onBackPressed()
    private Toast backToast; // used by onBackPressed()
    @Override
    public void onBackPressed() {
        // A back press within 2000 ms of the previous one exits; otherwise a hint toast is shown
        // and the time recorded. Presses at 10.0 s and 11.5 s exit, while presses at 10.0 s and
        // 12.5 s show the toast twice. The first press always takes the else branch because
        // backPressedTime starts at 0, so backToast is set before cancel can run.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            backToast.cancel();
            super.onBackPressed();
            return;
        } else {
            backToast = Toast.makeText(getBaseContext(), getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT);
            backToast.show();
        }
        backPressedTime = System.currentTimeMillis();
    }

    public void onGetHomeFragment() {
        // replace drops whatever fragment is in container_body, so only one section is shown at a
        // time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, new FragmentHome()).commit();
    }


    CustomDialogPopUps mDialogPopUps;
    @Override
    public void onGetPopUps(Popup popup) {
        // The popup is shown only when the receive count is a multiple of
        // Constants.CMS_POPUP_COUNTER; with a counter of N, counts 0, N, 2N show it and every
        // other count returns early.
        if (AppController.getInstance().getCmsPopupCount() % Constants.CMS_POPUP_COUNTER > 0) {
            return;
        }
        // The presenter only calls this with a non-null title, so an empty title is the remaining
        // case that suppresses the dialog.
        if (!popup.getTitle().isEmpty()) {
            try {
                // The dialog is built once and reused for later popups while this activity lives.
                if (mDialogPopUps == null) {
                    mDialogPopUps = new CustomDialogPopUps();
                    mDialogPopUps.with(MainActivity.this).build(null);
                }
                mDialogPopUps.show(popup);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Being sticky, the latest NavigationEvent is delivered again each time onStart registers, so
     * the last chosen section is restored; an unknown value falls back to home.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNavigationEventMainThread(NavigationEvent event) {
        switch (event.event) {
            case ToolbarOption.HOME:
                onGetHomeFragment();
                break;
            case ToolbarOption.NEWEST:
                getSupportFragmentManager().beginTransaction().replace(R.id.container_body, new FragmentNewest()).commit();
                break;
            case ToolbarOption.ACCOUNT:
                getSupportFragmentManager().beginTransaction().replace(R.id.container_body, new FragmentAccount()).commit();
                break;
            default:
                getSupportFragmentManager().beginTransaction().replace(R.id.container_body, new FragmentHome()).commit();
                break;
        }
    }

    public void bntFave(View view) {
        // Favourites need a logged-in user; without one the login screen opens instead.
        if (UserUtils.getUser() != null) {
            startActivity(new Intent(this, FavouritesActivity.class));
        } else {
            showMessage(getResources().getString(R.string.please_login));
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    public void btnSearch(View view) {
        startActivity(new Intent(this, SearchActivity.class));

    }

    public void btnNews(View view) {
        startActivity(new Intent(this, NewsActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Must stay paired with the unregister in onStop, since EventBus throws when the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onGetMainActivity() {


    }
}
