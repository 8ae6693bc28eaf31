package app.player.controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The central controls' effect (keyed on the player's interaction source): the play/pause button
 * takes the focus when the controls come up for a source.
 */
class TitleSectionFocusEffect(
    private val interactionSource: MutableInteractionSource,
    private val focusRequester: j0.z_2,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        focusRequester.b()
        return Unit
    }
}
