/*
 * Keeps one shared language code for the app, read from private preferences on first use and
 * defaulting to "en". setLanguage stores a changed code and pushes it into the resources of the
 * passed context and of the application context. applySavedLanguage reapplies the stored code the
 * same way.
 */
package com.jalderix.noki.walayat_ojab;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Global language manager for handling language changes throughout the app
 */
public class LanguageManager {
    private static final String PREF_NAME = "ShiaEventsPrefs";
    private static final String KEY_LANGUAGE = "language";
    
    private static LanguageManager instance;
    private String currentLanguage;
    private SharedPreferences preferences;
    
    private LanguageManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        currentLanguage = preferences.getString(KEY_LANGUAGE, "en");
    }
    
    /**
     * Created lazily from the application context, so the argument of every later call is ignored.
     */
    public static LanguageManager getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageManager(context.getApplicationContext());
        }
        return instance;
    }
    
    public String getCurrentLanguage() {
        return currentLanguage;
    }
    
    public void setLanguage(Context context, String language) {
        // An equal code does nothing, so preferences and resources are left untouched; a null
        // language throws here.
        if (!language.equals(currentLanguage)) {
            currentLanguage = language;
            
            // Save to preferences
            preferences.edit().putString(KEY_LANGUAGE, language).apply();
            
            // Update application configuration
            updateResources(context, language);
        }
    }
    
    private void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        
        // Starts from an empty configuration rather than a copy of the current one and sets only
        // its locale.
        Configuration config = new Configuration();
        config.locale = locale;
        
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        
        // Also update application context
        context.getApplicationContext().getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
    
    public void applySavedLanguage(Context context) {
        updateResources(context, currentLanguage);
    }
    
    /**
     * True only for the exact code "ur".
     */
    public boolean isUrdu() {
        return "ur".equals(currentLanguage);
    }
}
