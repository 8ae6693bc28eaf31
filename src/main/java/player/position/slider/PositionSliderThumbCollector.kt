/*
 * Keeps a snapshot list of the thumb's active press and drag interactions by collecting the
 * interaction source. Starts and presses are added, and a stop, cancel or release removes the
 * interaction it refers to. The list therefore holds an entry while a press or drag is in
 * progress, and collection suspends for as long as the calling coroutine lives.
 */
package player.position.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PositionSliderThumbCollector(private val interactionSource: MutableInteractionSource, private val interactions: SnapshotStateList<Interaction>) : suspend (CoroutineScope) -> Unit {

    private class ThumbStateCollector(private val interactions: SnapshotStateList<Interaction>
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {

            val interaction: Interaction = value
            // Other interaction kinds fall through unchanged, and removing an end whose start was
            // never added leaves the list as it is.
            when (interaction) {
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
            }

        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.interactions.collect(ThumbStateCollector(interactions))
    }
}
