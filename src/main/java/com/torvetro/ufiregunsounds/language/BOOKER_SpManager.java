package com.torvetro.ufiregunsounds.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the language choice and the guide state in SharedPreferences. initializingSharedPreference
 * must run before any getter or setter.
 */
public class BOOKER_SpManager {
    private static final String PREF_NAME = "BOOKER_SpManager";
    private static final String KEY_LANGUAGE_SELECTED = "language_selected";
    private static final String KEY_GUIDE_COMPLETED = "guide_completed";
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_LANGUAGE_CODE_SNIP = "language_code_snip";

    /**
     * Null until initializingSharedPreference runs; any getter or setter before that throws
     * NullPointerException.
     */
    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        // BaseActivity calls this on every screen's create; each call opens the same private file,
        // so values last across screens and restarts.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once a language has been chosen on the language screen.
     */
    public static boolean getLanguageSelected() {
        return sharedPreferences.getBoolean(KEY_LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        // apply() updates memory at once and writes the file in the background, so a getter right
        // after sees the new value.
        sharedPreferences.edit().putBoolean(KEY_LANGUAGE_SELECTED, selected).apply();
    }

    /**
     * True once the intro guide has been finished with Done.
     */
    public static boolean getGuideCompleted() {
        return sharedPreferences.getBoolean(KEY_GUIDE_COMPLETED, false);
    }

    public static void setGuideCompleted(boolean completed) {
        sharedPreferences.edit().putBoolean(KEY_GUIDE_COMPLETED, completed).apply();
    }

    /**
     * Saves the shown name of the chosen language, e.g. "English".
     */
    public static void setLanguageCode(String languageName) {
        // Key language_code holds the display name; the locale code is kept under
        // language_code_snip.
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE, languageName).apply();
    }

    /**
     * Saves the locale code of the chosen language, e.g. "en"; BaseActivity applies it.
     */
    public static void setLanguageCodeSnip(String code) {
        sharedPreferences.edit().putString(KEY_LANGUAGE_CODE_SNIP, code).apply();
    }

    /**
     * The saved locale code, or null when no language has been chosen yet.
     */
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(KEY_LANGUAGE_CODE_SNIP, null);
    }
}
