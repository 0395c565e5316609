/*
 * Holds app-wide values: popup thresholds, language codes, plan prices as strings, sign-up
 * platform names, content type labels, category ids, intent extra keys and a list of ad image
 * drawables. Apart from isRelease, the fields are public static but not final, so any code can
 * reassign them at runtime.
 */
package com.lantaza.herbs.Utilities;

import com.lantaza.herbs.R;

public final class Constants {

    public static int CMS_POPUP_COUNTER = 2; //To Get A CMS PopUp
    /**
     * AdsManager.showPopUp requires the stored pop count to be greater than this value. With 10,
     * the count has to reach 11.
     */
    public static int ADS_POPUP_COUNTER = 10; //To Get An PopUp From Google APIs


    public static final boolean isRelease = true;

    public static String LANGUAGE_AR = "ar";
    /**
     * This matches the "en" literal that AppController passes to LocaleHelper.
     */
    public static String LANGUAGE_EN = "en";

    /**
     * Prices are held as strings, so any arithmetic on them needs parsing first.
     */
    public static String PLAN1PRICE = "0.00";
    public static String PLAN2PRICE = "5.99";
    public static String PLAN3PRICE = "25.99";

    public static String SIGNUP_PLATFORM_APP = "app";
    public static String SIGNUP_PLATFORM_GOOGLE = "google";
    public static String SIGNUP_PLATFORM_FACEBOOK = "facebook";

    /**
     * Most labels end with " - ", while the three detail labels carry no separator.
     */
    public static String TYPE_HERBS_LIST = "Herbs List - ";
    public static String TYPE_BANNER = "Banner - ";
    public static String TYPE_NEWS = "News - ";
    public static String TYPE_REMEDIES = "Remedies - ";
    public static String TYPE_FAMILIES = "Families - ";
    public static String TYPE_MY_COINS = "MyCoins - ";
    public static String TYPE_POPUP = "PopUp - ";
    public static String TYPE_GALLERY = "Gallery - ";
    public static String TYPE_HERB_DETAILS = "Herb Details";
    public static String TYPE_REMEDY_DETAILS = "Remedy Details";
    public static String TYPE_NEWS_DETAILS = "News Details";

    /**
     * Category ids are strings, not ints, so they must be compared as text.
     */
    public static String CATEGORY_ID_FRUITS = "1";
    public static String CATEGORY_ID_VEGETABLES = "2";
    public static String CATEGORY_ID_MEDICINAL_HERBS = "3";




    /**
     * Keys for intent extras; the sending and receiving screens must use the same constant.
     */
    public static String INTENT_DATA = "data";
    public static String INTENT_NEWS_IMG = "newsImage";
    public static String INTENT_NEWS_ID= "newsId";
    public static String INTENT_NEWS_TITLE= "newsTitle";
    public static String INTENT_NEWS_DESC= "newsDesc";
    public static String INTENT_RATING_TEXT = "rateText";
    public static String INTENT_RATING_TITLE = "rateTitle";
    public static String INTENT_HERB_NAME = "herbName";
    public static String INTENT_HERB_ID = "herbId";
    public static String INTENT_FAMILY_NAME = "familyName";
    public static String INTENT_FAMILY_ID = "familyId";
    public static String INTENT_FAMILY_IMAGE = "familyImage";
    public static String INTENT_FAMILY_DESCRIPTION = "familyDesc";

    public static String INTENT_COUNT = "count";
    public static String INTENT_HAS_NOTIFICATION = "HasNotification";

    public static String INTENT_CATEGORY_ID = "catId";
    public static String INTENT_CATEGORY_NAME = "catName";

    public static String INTENT_QUIZ_TYPE = "QuizType";

    public static String INTENT_URL = "url";
    public static String INTENT_ADS_ID = "adsId";
    public static String INTENT_ADS_TITLE = "adsTitle";

    public static String INTENT_EMAIL = "email";

    /**
     * Array order follows the numbers in the drawable names, from 0 to 7, so an index selects one
     * ad image.
     */
    public static int[] ADS_IMGS =new int[]{
            R.drawable.ad_0_banner,
            R.drawable.ad_1_slider,
            R.drawable.ad_2_popup_home,
            R.drawable.ad_3_popup_details,
            R.drawable.ad_4_news,
            R.drawable.ad_5_remedy,
            R.drawable.ad_6_google_banner,
            R.drawable.ad_7_google_popup,

    };
}
