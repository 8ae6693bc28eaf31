/*
 * Builds a dictionary from the init parameters and tells registered listeners once start is
 * called. Listeners are kept under the instance lock, and whether a connection is still set
 * decides the restored flag they receive. close drops both, so a later start reaches no one.
 */
package app.ping;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The instance's configuration: the dictionary built from the init parameters, the stored values,
 * the metadata key map and the defaults; start hands the configuration to the listeners.
 */
public final class AppSettings {

    /**
     * Told when a configuration is there; restored is true when it was taken over from an earlier
     * instance.
     */
    public interface ConfigListener {
        void onConfigReceived(boolean restored, AppApi appApi);
    }

    public final Context context;
    public final AppApi api;
    public AppConnection connection;
    public CatApiLogger apiLogger;
    public final MetadataLookup dictionary;
    public final HashMap<String, String> cache = new HashMap<>();
    public final HashMap<String, String> metadataMap = new HashMap<>();
    public final HashMap<String, String> defaultValues = new HashMap<>();
    public final ArrayList<ConfigListener> listeners = new ArrayList<>();

    public AppSettings(Context context, HashMap<String, String> initParams, AppConnection connection, AppApi api) {
        this.context = context;
        this.api = api;
        this.connection = connection;
        this.dictionary = new MetadataLookup(api, null);
        for (Map.Entry<String, String> entry : initParams.entrySet()) {
            dictionary.put(entry.getKey(), entry.getValue());
        }
    }

    public final synchronized void addListener(ConfigListener listener) {
        // contains uses equals, so registering the same listener twice keeps one entry.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void start() {
        ArrayList<ConfigListener> current;
        synchronized (this) {
            // Listeners are copied under the lock and called outside it, so a listener may call
            // addListener without a ConcurrentModificationException. One added during start is not
            // called in that pass.
            current = new ArrayList<>(listeners);
        }
        boolean restored = connection != null;
        for (ConfigListener listener : current) {
            listener.onConfigReceived(restored, api);
        }
    }

    /**
     * Stores the user's opt-out link; the last path segment 1 opts out, 0 opts in.
     */
    public final void applyOptOut(String optOutUrl) {
        DeviceInfo utilities = api.utilities;
        if (utilities == null) {
            return;
        }
        utilities.optOutUrl = optOutUrl;
        utilities.store.putString("nol_useroptout", optOutUrl);
        // The dictionary follows the link's last character: a link ending in 1 stores true, and
        // one ending in 0 stores an empty string.
        dictionary.put("nol_useroptout", utilities.userOptedOut() ? "true" : "");
        api.log('I', "User opt-out set to %s", optOutUrl);
    }

    public final void setDisabled(boolean disabled) {
        api.setSuppressed(disabled);
        // The dictionary value is always the string true or false, unlike the opt-out entry, which
        // uses an empty string.
        dictionary.put("nol_appdisable", disabled ? "true" : "false");
        api.log('I', "App SDK %s", disabled ? "disabled" : "enabled");
    }

    public final synchronized void close() {
        listeners.clear();
        connection = null;
    }
}
