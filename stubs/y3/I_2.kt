// Stands for androidx.navigation.compose.NavHostKt (navigation-compose): a = NavHost(navController, startDestination,
// modifier, contentAlignment, enter, exit, popEnter, popExit, builder); a null argument is the default.
package y3

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import w3.M_2

object I_2 {
    @JvmStatic
    @Composable
    fun a(
        host: M_2,
        startDestination: String,
        modifier: Modifier?,
        contentAlignment: Alignment?,
        enterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
        exitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
        popEnterTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)?,
        popExitTransition: ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)?,
        builder: (NavGraphBuilder) -> Unit,
    ) {
        val enter = enterTransition ?: { fadeInDefault() }
        val exit = exitTransition ?: { fadeOutDefault() }
        // A null contentAlignment gives Alignment.TopStart in this stub, unlike NavHost, whose
        // default is Alignment.Center.
        NavHost(
            navController = host.real,
            startDestination = startDestination,
            modifier = modifier ?: Modifier,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = popEnterTransition ?: enter,
            popExitTransition = popExitTransition ?: exit,
            builder = builder,
        )
    }

    private fun fadeInDefault(): EnterTransition = androidx.compose.animation.fadeIn(androidx.compose.animation.core.tween(700))

    private fun fadeOutDefault(): ExitTransition = androidx.compose.animation.fadeOut(androidx.compose.animation.core.tween(700))
}
