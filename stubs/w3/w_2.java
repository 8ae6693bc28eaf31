// Stands for androidx.navigation.NavBackStackEntry (navigation-common): a facade; c is getSavedStateHandle, t.a() getArguments.
package w3;

import androidx.navigation.NavBackStackEntry;

public final class w_2 {
    public final NavBackStackEntry entry;

    public final Args t;

    private w_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.t = new Args();
    }

    /** The entry's arguments (R8 reads them through a holder: t.a()). */
    public final class Args {
        public android.os.Bundle a() {
            return entry.getArguments();
        }
    }

    /** The facade for an entry, or null for no entry. */
    public static w_2 w(NavBackStackEntry entry) {
        return entry == null ? null : new w_2(entry);
    }

    public androidx.lifecycle.Z_2 c() {
        return androidx.lifecycle.Z_2.w(entry.getSavedStateHandle());
    }
}
