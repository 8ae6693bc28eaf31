package ui.util;

import android.content.SharedPreferences;

/**
 * Holds one SharedPreferences instance; the reference is fixed at construction and never
 * reassigned.
 */
public final class PreferencesHolder {

    public final SharedPreferences preferences;

    /**
     * Creates a new holder for preferences
     * @param preferences The shared preferences to use
     */
    public PreferencesHolder(final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Counts one more start of the app; the count decides when the in-app review is offered.
     */
    public final void increaseAppStartCounter() {
        preferences.edit().putInt("app_start_count", preferences.getInt("app_start_count", 0) + 1).apply();
    }

}
