/*
 * Bundles four unrelated one-argument operations into a single Function1, choosing one by kind.
 * Each operation casts its untyped argument to the type that operation needs. Kind 0 tests an
 * entry's item count, kind 1 counts profile rows, kind 2 inflates a PlayerView, and any other kind
 * walks a navigation hierarchy.
 */
package app.player

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.sqlite.SQLiteConnection
import app.norvevik.PtmdEntry
import player.PlayerManager

class DispatchFunction(
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The player argument is not stored; this constructor only selects kind 2.
     */
    constructor(player: PlayerManager<*>) : this(2)

    override fun invoke(x: Any?): Any? {
        // A kind outside 0 to 2 falls to the last branch, and an argument of the wrong type throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val entry = x as PtmdEntry
                entry.content.items.size == 1
            }
            1 -> {
                val connection = x as SQLiteConnection
                val statement = connection.prepare("SELECT COUNT(id) FROM profile")
                try {
                    // When step() returns false the query gave no row, so the result is 0; finally
                    // closes the statement even if reading throws.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            2 -> {
                val context = x as Context
                // The view is inflated without a parent, so it is not attached until the caller
                // adds it to a layout.
                val playerView = LayoutInflater.from(context).inflate(2131558682, null, false) as PlayerView
                playerView
            }
            else -> {
                // Throws ClassCastException unless the initial state is a NavBackStackEntry whose
                // destination is a ComposeNavigator.Destination.
                val entry = (x as AnimatedContentTransitionScope<*>).initialState as NavBackStackEntry
                val destination = entry.destination as ComposeNavigator.Destination
                // No destination in the hierarchy contributes a value, so the result is null
                for (item in destination.hierarchy) {
                    when (item) {
                        is ComposeNavigator.Destination -> Unit
                        is DialogNavigator.Destination -> Unit
                    }
                }
                null
            }
        }
    }

}
