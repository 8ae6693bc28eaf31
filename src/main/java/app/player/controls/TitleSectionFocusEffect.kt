/*
 * Wraps one suspending call as a two-argument function of a coroutine scope and a continuation,
 * the shape a launched effect block takes. Each call makes sure the interaction source is an
 * A.m_2, then runs centralActionsEffects in the continuation it was given.
 */
package app.player.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The central controls' effect (keyed on the player's interaction source): runs
 * [centralActionsEffects] on that source, so each DismissEvent (the row's dismiss button) hands
 * the focus to the play/pause button.
 */
class TitleSectionFocusEffect(
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: j0.z_2,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // A source that already is an A.m_2 is used as is; otherwise an object implementing A.m_2
        // forwards every MutableInteractionSource member to the original source.
        val source = interactionSource as? A.m_2 ?: object : A.m_2, MutableInteractionSource by interactionSource {}
        // The block starts without interception and returns either centralActionsEffects' result
        // or the suspension marker.
        return suspend { centralActionsEffects(source, focusRequester) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
