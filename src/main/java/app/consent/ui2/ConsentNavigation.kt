/*
 * Builds the consent navigation graph from three routes: intro, overview and a detail route with a
 * consentId path argument. Each route renders one ConsentUiKt screen with the same configuration,
 * view model and host. Two stateless objects supply the fade-in and fade-out used between routes.
 * ConsentEntryEffect calls host.i once when the detail's consent lookup yielded nothing.
 */
package app.consent.ui2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.consent.ui.ConsentViewModel
import consent.core.model.ConsentConfig
import consent.core.model.SingleConsentDto
import consenthost.ConsentHost
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import w3.M_2

/** The consent screens: intro, overview and the detail of one consent. */
class ConsentHostLambda(
    private val consentConfig: ConsentConfig,
    private val num: Int?,
    private val viewModel: ConsentViewModel,
    private val onDone: () -> Unit,
    private val host: M_2,
    private val callbacks: ConsentHost,
    private val changed: Int,
    private val startDestination: String,
) : (NavGraphBuilder) -> Unit {
    /**
     * Route names must match the strings the host navigates with. The braces declare consentId as
     * a path argument carried by the back stack entry.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable("intro") {
            ConsentUiKt.showConsentContent(consentConfig, num, viewModel, onDone, host, callbacks, S.k_2.w(currentComposer), 8)
        }
        builder.composable("overview") {
            // The flag is true only when the graph starts at overview, not when overview is
            // reached from intro.
            ConsentUiKt.showConsentBanner(host, consentConfig, viewModel, startDestination == "overview", onDone, S.k_2.w(currentComposer), 8)
        }
        // The back stack entry passes through w3.w_2.w before reaching handleConsentIdArgument.
        builder.composable("consent/{consentId}") { entry ->
            ConsentUiKt.handleConsentIdArgument(host, w3.w_2.w(entry), consentConfig, viewModel, S.k_2.w(currentComposer), 8)
        }
    }
}

/**
 * Both transition objects hold no state, so one instance serves every route. fadeIn and fadeOut
 * use their default specs.
 */
object ConsentEnterTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition = fadeIn()
}

object ConsentExitTransition : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition = fadeOut()
}

/** Goes back when the detail's consent id is unknown. */
class ConsentEntryEffect(
    private val consentEntry: SingleConsentDto?,
    private val host: M_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Runs once per launch of the effect; a non-null entry does nothing. Unit is returned
        // directly, so the effect never suspends.
        if (consentEntry == null) host.i()
        return Unit
    }
}
