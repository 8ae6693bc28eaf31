/*
 * Each value goes to one target only: when the caller supplies a callback, the slider state
 * changes only if that callback updates it.
 */
package player.controls

import player.position.slider.PlayerPositionSliderState

/**
 * The slider state's value callback: the caller's callback gets the new value; without one the
 * state takes the value itself.
 */
internal class ValueChangeAction(
    private val state: PlayerPositionSliderState,
    private val onValueChange: ((Float) -> Unit)?,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        if (onValueChange != null) onValueChange.invoke(value) else state.setValueFraction(value)
    }
}
