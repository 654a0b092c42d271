package com.torvetro.ufiregunsounds.language;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of every screen: applies the language saved on the language screen before the subclass
 * sets its content, so every screen shows the chosen language.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the read below, which uses the static preferences.
        BOOKER_SpManager.initializingSharedPreference(this);
        String code = BOOKER_SpManager.getLanguageCodeSnip();
        // With no saved code the device language stays.
        if (code != null) {
            setLocale(this, code);
        }
    }

    /**
     * Makes code (e.g. "en", "hi") the default locale and the locale of the activity's resources.
     */
    public static void setLocale(Activity activity, String code) {
        Locale locale = new Locale(code);
        // Also sets the process default, so Locale-based formatting follows the chosen language.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        // Copies the current configuration so only the locale changes; orientation, density and
        // the rest stay.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
