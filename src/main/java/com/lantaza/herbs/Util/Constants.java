/*
 * Holds shared values: category ids, language codes, popup counters, intent extra keys, the
 * premium subscription value, ad image resources and sign-up platform names. PREMIUM is the value
 * PremiumActivity sends to the server and compares with the stored user's subscription to decide
 * whether the user is already premium.
 */
package com.lantaza.herbs.Util;

import com.lantaza.herbs.R;

public final class Constants {
    public static String CATEGORY_ID_FRUITS = "1";

    public static String CATEGORY_ID_VEGETABLES = "2";

    public static String CATEGORY_ID_MEDICINAL_HERBS = "3";

    public static String LANGUAGE_EN = "en";
    /**
     * AppController.getLang compares the system locale's language with this value to choose the
     * default language.
     */
    public static String LANGUAGE_AR = "ar";

    public static int ADS_POPUP_COUNTER=8;
    public static int CMS_POPUP_COUNTER=2;

    public static String INTENT_TYPE="type";
    public static String INTENT_URL="url";
    public static String INTENT_COUNT="count";

    public static String INTENT_NAME="name";
    public static String INTENT_ID="id";
    public static String INTENT_EMAIL="email";

    public static String INTENT_DATA="data";
    public static String INTENT_HAS_NOTIFICATION="HasNotification";

    //Premium
    public static String PREMIUM="PREMIUM_ADVANCED";

    //Ads
    public static int[] ADS_IMGS={ R.drawable.ad_0_banner,R.drawable.ad_1_slider,R.drawable.ad_2_popup_home,R.drawable.ad_3_popup_details,R.drawable.ad_4_news,R.drawable.ad_5_remedy,R.drawable.ad_6_google_banner,R.drawable.ad_7_google_popup};

    public static String INTENT_IMAGE="image";
    public static String INTENT_DESC="desc";

    //AuthPlatForms
    public static String SIGNUP_PLATFORM_FACEBOOK="facebook";
    public static String SIGNUP_PLATFORM_GOOGLE="google";
    public static String SIGNUP_PLATFORM_APP="app";

    public final static boolean isRelease = true;
}
