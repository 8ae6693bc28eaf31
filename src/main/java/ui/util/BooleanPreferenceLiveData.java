package ui.util;

import android.content.SharedPreferences;

/**
 * Boolean preference exposed as live data; the key comes from the base class.
 */
public final class BooleanPreferenceLiveData extends PreferenceLiveData<Boolean> {

    /**
     * Constructor for the boolean preference.
     * @param preferences The preferences to use
     * @param defaultValue The default value to obtain, if the value does not exist as preference
     */
    public BooleanPreferenceLiveData(final SharedPreferences preferences, final Boolean defaultValue) {
        super(preferences, defaultValue);
    }
}
