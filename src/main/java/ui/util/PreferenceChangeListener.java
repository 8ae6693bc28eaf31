/*
 * Pushes a new boolean into a PreferenceLiveData whenever the SharedPreferences entry under that
 * live data's key changes, and ignores changes to every other key.
 */
package ui.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceLiveData liveData;

    /**
     * Creates the listener
     * @param preferenceLiveData The live data object for which any listener callback might get triggered
     */
    public PreferenceChangeListener(final PreferenceLiveData preferenceLiveData) {
        this.liveData = preferenceLiveData;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        final PreferenceLiveData liveData = this.liveData;
        if (Intrinsics.areEqual(liveData.key, key)) {
            final Boolean defaultValue = liveData.defaultValue;
            // The cast requires the live data to be a BooleanPreferenceLiveData; any other
            // subclass throws ClassCastException here, and a null defaultValue throws when unboxed
            // on the next line.
            final PreferenceLiveData booleanLiveData = (BooleanPreferenceLiveData) liveData;
            final boolean fallback = defaultValue;
            // The value is read back from the preferences rather than taken from the event, using
            // defaultValue when the key was removed.
            liveData.j(booleanLiveData.preferences.getBoolean(key, fallback));
        }
    }

}
