/*
 * Reads settings from a PreferenceStore: strings under a prefixed key, and an int under
 * perautTemplate_bookmarkCount.
 */
package app.config2;

import app.prefs.PreferenceStore;

import Zb.n_2;

public final class BookmarkConfig {
    public final PreferenceStore configStore;

    public BookmarkConfig(PreferenceStore configStore) {
        n_2.f(configStore, "configStore");
        this.configStore = configStore;
    }

    public static String getStringWithPrefix(PreferenceStore store, String prefix, String key, String defValue) {
        // The stored key is prefix followed by key, for example prefix "a" and key "b" read "ab".
        String string = store.getString(prefix.concat(key), defValue);
        n_2.e(string, "getString(...)");
        return string;
    }

    public final int getBookmarkCount() {
        return configStore.getInt(30, "perautTemplate_bookmarkCount");
    }
}
