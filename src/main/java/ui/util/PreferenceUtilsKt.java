/*
 * Stores one string preference with a single editor and an apply call. apply updates the in-memory
 * values at once and writes them to disk asynchronously; value must be non-null, while key is not
 * checked.
 */
package ui.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceUtilsKt {

    public static void putStringPreference(final SharedPreferences sharedPrefs, final String key, final String value) {
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
