package com.lantaza.herbs.Util;

import android.content.Context;

import com.lantaza.herbs.Annotations.UsersOption;
import com.lantaza.herbs.Events.UserEvent;
import com.lantaza.herbs.Network.Model.Users.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class UserUtils {

    /**
     * The saved user, or null when nobody is logged in.
     */
    public static UserInfo getUser() {
        return AppController.getInstance().getUser_2();
    }

    /**
     * Posts the logged-out event; FragmentAccount then signs the user out.
     */
    public static void performLogout(Context context) {
        EventBus.getDefault().postSticky(new UserEvent(UsersOption.LOGOUT));
    }
}
