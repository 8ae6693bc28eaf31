package ui.util;

import android.content.SharedPreferences;

import androidx.lifecycle.I_2;

/**
 * Live data for one boolean preference; the key is fixed to "download_only_on_wifi" whatever the
 * subclass.
 */
public abstract class PreferenceLiveData<T> extends I_2<T> {

    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;
    public final PreferenceChangeListener listener;

    /**
     * Constructs a new generic preference live data object.
     * @param preferences The shared preferences instance to observe
     * @param defaultValue The default value to use, if the preference does not exist
     */
    public PreferenceLiveData(final SharedPreferences preferences, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = "download_only_on_wifi";
        this.defaultValue = defaultValue;
        this.listener = new PreferenceChangeListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void f() {
        final PreferenceLiveData<?> liveData = (BooleanPreferenceLiveData) this;
        final boolean fallback = this.defaultValue;
        final Object retrievedValue = liveData.preferences.getBoolean(this.key, fallback);
        this.j((T) retrievedValue);
        preferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final void g() {
        preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }

}
