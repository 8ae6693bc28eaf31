/*
 * Picks the enter transition for a destination coming into view. It uses the caller's primary
 * transition while the navigator is popping or the isNavigating flag is set, and the fallback
 * otherwise. Both transitions come from the caller, so this class only chooses between them.
 */
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class DialogRouteResolver(
    private val host: ComposeNavigator,
    private val primaryRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val fallbackRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition,
    private val isNavigating: MutableState<Boolean>
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The entering destination must be a composable destination; the cast fails otherwise.
        p1.targetState.destination as ComposeNavigator.Destination
        return if (host.isPop.value || isNavigating.value) {
            primaryRoute.invoke(p1)
        } else {
            fallbackRoute.invoke(p1)
        }
    }
}
