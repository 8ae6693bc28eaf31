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

}
