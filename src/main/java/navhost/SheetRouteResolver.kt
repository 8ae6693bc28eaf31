/*
 * Counterpart of DialogRouteResolver for the leaving destination. It picks the caller's primary
 * exit transition while the navigator is popping or the isAnimating flag is set, and the fallback
 * exit transition otherwise.
 */
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

class SheetRouteResolver(
    private val host: ComposeNavigator,
    private val primaryRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val fallbackRoute: (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition,
    private val isAnimating: MutableState<Boolean>
) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, ExitTransition> {
    override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The leaving destination must be a composable destination; the cast fails otherwise.
        p1.initialState.destination as ComposeNavigator.Destination
        return if (host.isPop.value || isAnimating.value) {
            primaryRoute.invoke(p1)
        } else {
            fallbackRoute.invoke(p1)
        }
    }
}
