/*
 * Builds contexts whose resources use a chosen language, either read from or saved through
 * AppController's instance. Both public methods end in updateResources, which also changes the JVM
 * default locale as a side effect.
 */
package com.lantaza.herbs.Util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Gives a context that uses the saved language.
     */
    public static Context onAttach(Context context) {
        return updateResources(context, AppController.getInstance().getLang());
    }

    /**
     * Saves the language and gives a context that uses it.
     */
    public static Context setLocale(Context context, String language) {
        AppController.getInstance().setLang(language);
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This is process-wide, so code that formats with Locale.getDefault() also switches
        // language.
        Locale.setDefault(locale);

        // The current configuration is copied, so only the returned context carries the new locale
        // and the passed context is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language mirrors layouts.
        configuration.setLayoutDirection(locale);

        return context.createConfigurationContext(configuration);
    }
}
