package player.position.slider

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dragging the position slider seeks: pixels map into the value range, the gesture end finishes the seek. */
@RunWith(RobolectricTestRunner::class)
class PositionSliderSeekTest {
    @Test
    fun dragSeeksIntoTheRangeAndFinishesOnceReleased() {
        val seeks = mutableListOf<Float>()
        var finished = 0
        val state = PlayerPositionSliderState(0f, 0f, null, { seeks += it }, 0f..90000f, { finished++ })
        state.currentIndex.intValue = 220
        state.thumbOffset.floatValue = 20f

        runBlocking {
            state.drag(MutatePriority.UserInput) {
                dragBy(60f)
                state.dragCallback()
            }
        }
        assertEquals(listOf(22500f), seeks)
        assertEquals(0, finished)
        state.dragCallback()
        assertEquals(1, finished)

        val own = PlayerPositionSliderState(0f, 0f, null, null, 0f..90000f, null)
        own.currentIndex.intValue = 220
        own.thumbOffset.floatValue = 20f
        own.dispatchRawDelta(110f)
        assertEquals(45000f, own.rawValue.floatValue)
    }
}
