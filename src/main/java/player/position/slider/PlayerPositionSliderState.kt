/*
 * Holds a player position slider's state and turns pointer movement into values within range.
 * Pixel movement enters through dispatchRawDelta, which moves thumbPosition, snaps it between
 * bounds set half a thumb width in from each edge, and maps the result linearly into range for
 * onValueChange. handleDragStart stores the press-to-thumb distance in pendingDelta, so the next
 * dispatch jumps the thumb to the finger. drag runs gesture blocks through
 * PlayerPositionSliderDrag, which toggles the isDragging flag that dragCallback checks.
 */
package player.position.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.coroutineScope
import player.controls.ValueChangeAction
import timeline.ui.SliderValue
import I1.a_2.o as snapToTick
import kotlin.math.max
import kotlin.math.min

internal class PlayerPositionSliderState(
    current: Float = 0f,
    minimum: Float = 0f,
    tick: SliderValue? = null,
    onValueChange: ((Float) -> Unit)? = null,
    @JvmField internal val range: ClosedFloatingPointRange<Float> = 0f..1f,
    @JvmField var onValueChangeFinished: (() -> Unit)? = null,
) : DraggableState {
    @JvmField internal val rawValue = mutableFloatStateOf(current)
    @JvmField internal val rangeEnd = mutableFloatStateOf(minimum)
    @JvmField internal val tickDp = mutableStateOf(tick, structuralEqualityPolicy())
    @JvmField internal var onValueChange: (Float) -> Unit = ValueChangeAction(this, onValueChange)
    @JvmField internal val tickFractions = FloatArray(0)
    @JvmField internal val currentIndex = mutableIntStateOf(0)
    @JvmField internal val thumbOffset = mutableFloatStateOf(0f)
    @JvmField internal val isDragging = mutableStateOf(false, structuralEqualityPolicy())
    @JvmField internal var reverseLayout = false

    /**
     * Clamps f into range rather than 0..1, then passes it with tickFractions to snapToTick; the
     * result is stored in rawValue directly, without calling onValueChange.
     */
    fun setValueFraction(f: Float) {
        val clamped = f.coerceIn(range.start, range.endInclusive)
        rawValue.floatValue = snapToTick(clamped, tickFractions, range.start, range.endInclusive)

    }

    /**
     * With range 0..10 and rawValue 2.5 the result is 0.25. A zero-width range yields 0 instead of
     * dividing by zero, and values outside range are clamped first.
     */
    fun fractionOfRange(): Float {
        val span = range.endInclusive - range.start
        val coerced = rawValue.floatValue.coerceIn(range.start, range.endInclusive)
        return (if (span == 0f) 0f else (coerced - range.start) / span).coerceIn(0f, 1f)
    }

    internal val thumbPosition = mutableFloatStateOf(
        lerp(
            0f,
            0f,
            (if (range.endInclusive - range.start == 0f) 0f else (rawValue.floatValue - range.start) / (range.endInclusive - range.start)).coerceIn(0f, 1f)
        )
    )
    internal val pendingDelta = mutableFloatStateOf(0f)
    internal val dragHandler = SliderDragListener(this)
    internal val dragMutex = MutatorMutex()
    /**
     * Example: currentIndex 200, thumbOffset 20, thumb at 90, delta 10 and pendingDelta 0 give
     * thumbPosition 100, bounds 10..190 and a span of 180. If snapToTick returns 100, the fraction
     * is 0.5, so a 0..1 range reports 0.5. thumbPosition itself keeps the unsnapped sum.
     */
    override fun dispatchRawDelta(delta: Float) {
        val adjusted = thumbPosition.floatValue + delta
        thumbPosition.floatValue = adjusted + pendingDelta.floatValue
        // Cleared right after use, so the press offset is applied by one dispatch only.
        pendingDelta.floatValue = 0f
        // The thumb travels between half a thumb width from either edge
        val maxValue = max(currentIndex.intValue.toFloat() - thumbOffset.floatValue / 2f, 0f)
        // Capping minValue at maxValue keeps span non-negative when the track is narrower than one
        // thumb width.
        val minValue = min(thumbOffset.floatValue / 2f, maxValue)
        val value = snapToTick(thumbPosition.floatValue, tickFractions, minValue, maxValue)
        val span = maxValue - minValue
        onValueChange.invoke(
            lerp(
                range.start,
                range.endInclusive,
                (if (span == 0f) 0f else (value - minValue) / span).coerceIn(0f, 1f)
            )
        )
    }

    // Ends a gesture: the finished callback runs once the thumb is no longer dragged.
    @JvmField internal val dragCallback: () -> Unit = { if (!isDragging.value) onValueChangeFinished?.invoke() }
    /**
     * Each block runs at UserInput priority through PlayerPositionSliderDrag, inside a
     * coroutineScope that returns only after the drag ends.
     */
    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {


            PlayerPositionSliderDrag(this@PlayerPositionSliderState, block)()
        }

    }

    /**
     * With reverseLayout, the press x is mirrored against currentIndex: currentIndex 200, x 50 and
     * a thumb at 100 give a pendingDelta of 50.
     */
    internal suspend fun handleDragStart(pressGestureScope: PressGestureScope, offset: Offset) {
        // Distance from the thumb to the press point, applied with the next drag delta
        pendingDelta.floatValue = (if (reverseLayout) currentIndex.intValue.toFloat() - offset.x else offset.x) - thumbPosition.floatValue

        try {
            pressGestureScope.awaitRelease()
        } catch (e: GestureCancellationException) {
            // A cancelled press discards the stored jump, so the next dispatch moves the thumb by
            // its own delta alone.
            pendingDelta.floatValue = 0f
        }

    }

}
