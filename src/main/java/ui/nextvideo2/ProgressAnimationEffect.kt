/*
 * Runs one animation of progressAnimatable toward the progress value captured at construction.
 */
package ui.nextvideo2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The countdown's effect (keyed by the position): moves the shown progress to the new position's
 * progress.
 */
class ProgressAnimationEffect(
	private val progressAnimatable: Animatable<Float, AnimationVector1D>,
	private val progress: Float,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Yb.p_2<CoroutineScope, Continuation<Unit>, Any?> {

	override fun D(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
		// A new animateTo on the same Animatable cancels a running one and continues from the
		// current value.
		val animate: suspend () -> Unit = { progressAnimatable.animateTo(progress) }
		// Starts it on the calling thread; if it suspends, the suspension marker is returned.
		return animate.startCoroutineUninterceptedOrReturn(continuation)
	}
}
