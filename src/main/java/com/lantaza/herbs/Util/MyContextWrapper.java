/*
 * Reads the primary locale of a Configuration in one of two ways: the first entry of its locale
 * list, or its deprecated single locale field.
 */
package com.lantaza.herbs.Util;

import android.content.res.Configuration;

import java.util.Locale;

public class MyContextWrapper {

    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }
}
