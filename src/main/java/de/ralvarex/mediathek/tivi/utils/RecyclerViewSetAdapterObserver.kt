/*
 * Lifecycle observer whose onCreate reads a static view map and evaluates a check; every other
 * callback keeps the default empty behavior.
 */
package de.ralvarex.mediathek.tivi.utils

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import p1.C_2
import p1.L_2
import java.util.WeakHashMap

class RecyclerViewSetAdapterObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // WeakHashMap holds its View keys weakly, so entries do not keep views alive.
        val animatorMap: WeakHashMap<View, L_2> = C_2.a
        // Ends in a NullPointerException whether or not the check passes.
        if (!C_2.g_2.b(null)) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
