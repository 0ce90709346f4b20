/*
 * Builds a context whose resources resolve against the given language code by copying the current
 * configuration with that locale, and also makes the locale the process-wide default.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageContextWrapper {
    public static Context wrap(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
