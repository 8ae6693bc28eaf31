/*
 * Function0 that detaches one preference listener from the settings store's SharedPreferences when
 * invoked. The store is asked for its preferences at call time, so it must return the same
 * instance the listener was registered on.
 */
package app.videoplayer;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnregisterPreferenceListenerAction implements Function0<Unit> {
    public final PlaybackSettingsStore settings;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public UnregisterPreferenceListenerAction(PlaybackSettingsStore settingsManager, SharedPreferences.OnSharedPreferenceChangeListener preferenceListener) {
        this.settings = settingsManager;
        this.listener = preferenceListener;
    }

    @Override
    public Unit invoke() {
        SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = this.listener;
        this.settings.getPrefs().unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
        return Unit.INSTANCE;
    }
}
