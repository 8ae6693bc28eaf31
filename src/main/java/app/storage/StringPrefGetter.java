/*
 * Reads a string preference through the SharedPreferences held by PreferencesHolder. The second
 * argument is the fallback.
 */
package app.storage;

import kotlin.jvm.functions.Function2;
import ui.util.PreferencesHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StringPrefGetter implements Function2 {
    public final PreferencesHolder prefs;

    public StringPrefGetter(PreferencesHolder p0) {
        this.prefs = p0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        String k = (String) p0;
        String v = (String) p1;
        // Only the key is null-checked. A null default is passed on, so a missing key then yields
        // null.
        Intrinsics.checkNotNullParameter(k, "k");
        return this.prefs.preferences.getString(k, v);
    }
}
