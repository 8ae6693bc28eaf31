/*
 * Wraps a preference store built from the given context and offers only string reads, passing
 * defValue through to it.
 */
package shared.config.client.core.store;

import android.content.Context;

import app.prefs.SharedPreferenceStore;

/**
 * The launcher's view of the remote config's settings: the app's "rcm_config_store" preferences.
 */
public final class ConfigStore {
    public final SharedPreferenceStore preferences;

    public ConfigStore(Context context) {
        this.preferences = new SharedPreferenceStore(context, 0);
    }

    public final String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
