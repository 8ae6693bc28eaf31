/*
 * Tests PlayerPositionSliderState on its own and the slider composables placed in a ComposeView of
 * a Robolectric activity. The state test drives drag and dispatchRawDelta and records what reaches
 * the seek and finish callbacks. The composable tests compose, lay out and draw the view, then
 * either send raw touch events or invoke semantics actions. They then check what arrives at the
 * interaction source and the callbacks.
 */
package player.position.slider

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.platform.ViewRootForTest
import app.theme.DorlafenColors
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timeline.ui.SliderValue
import timeline.ui.TimelineScene

/** The player's position slider: it shows the position and seeks (drag, progress action); a tap on a highlight dot reports its cluster. */
@RunWith(RobolectricTestRunner::class)
class PositionSliderTest {
    @Test
    fun dragSeeksIntoTheRangeAndFinishesOnceReleased() {
        val seeks = mutableListOf<Float>()
        var finished = 0
        // Seek values are collected in a list and finish calls are counted. The value range is
        // 0..90000.
        val state = PlayerPositionSliderState(0f, 0f, null, { seeks += it }, 0f..90000f, { finished++ })
        // These two values fix the mapping from pixels to values. With them, a raw delta of 110 px
        // lands at 45 000, half the range, and a 60 px drag is expected to seek to 22 500.
        state.currentIndex.intValue = 220
        state.thumbOffset.floatValue = 20f

        runBlocking {
            // dragCallback inside the drag block records the seek but must not count a finish; the
            // finish comes only from the call after the drag has ended.
            state.drag(MutatePriority.UserInput) {
                dragBy(60f)
                state.dragCallback()
            }
        }
        assertEquals(listOf(22500f), seeks)
        assertEquals(0, finished)
        state.dragCallback()
        assertEquals(1, finished)

        // Without callbacks, the moved value can only be read from the state's rawValue.
        val own = PlayerPositionSliderState(0f, 0f, null, null, 0f..90000f, null)
        own.currentIndex.intValue = 220
        own.thumbOffset.floatValue = 20f
        own.dispatchRawDelta(110f)
        assertEquals(45000f, own.rawValue.floatValue)
    }

    @Test
    fun tapOnADotReportsItsClusterAndATapBesideFinishesTheSeek() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var finished = 0
        // One scene from 45 000 to 46 000 ms, so its dot sits in the middle of the 0..90000 range.
        val dots = SliderValue.Dots(persistentListOf(TimelineScene(45000L, 46000L, persistentListOf())))
        val state = PlayerPositionSliderState(0f, 0f, dots, null, 0f..90000f, { finished++ })
        val taps = mutableListOf<Interaction>()
        // Delegates to a real source but records every tryEmit, so taps can be checked
        // synchronously.
        val source = object : MutableInteractionSource by MutableInteractionSource() {
            override fun tryEmit(interaction: Interaction): Boolean = taps.add(interaction)
        }
        val theme = DorlafenColors()
        val colors = PositionSliderColors(theme.sliderThumb, theme.sliderThumbDisabled, theme.trackBackground, theme.trackSecondary, theme.trackPrimary)
        val view = ComposeView(activity)
        view.setContent { SliderDefaults.SliderWithHighlights(state, colors, true, source, Modifier, S.k_2.w(currentComposer), 0) }
        activity.setContentView(view)
        // Idling runs composition and layout. The view is then drawn once onto an offscreen bitmap
        // so the drawing phase has run before any tap.
        shadowOf(Looper.getMainLooper()).idle()
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))

        // The middle x matches the dot at 45 000 of 90 000. The reported cluster starts at that
        // same pixel x and no finish is counted.
        tap(view, view.width / 2f)
        val tap = taps.single() as HighlightClusterTap
        assertEquals(view.width / 2f, tap.cluster.start)
        assertEquals(0, finished)

        // A tap at x = 1, far from the dot, emits no new interaction and finishes the seek
        // instead.
        tap(view, 1f)
        assertEquals(1, taps.size)
        assertEquals(1, finished)
    }

    /**
     * Sends DOWN and UP 10 ms apart at the same x on the vertical centre, then idles so the
     * gesture handlers run.
     */
    private fun tap(view: ComposeView, x: Float) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sliderShowsThePositionAndSeeksThroughItsProgressAction() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val seeks = mutableListOf<Any?>()
        var finished = 0
        val view = ComposeView(activity)
        view.setContent {
            // The slider is shown at 45 000 within the range 0..90000. Seeks are collected, and
            // the finish callback is counted.
            PlayerPositionSliderKt.PlayerPositionSliderImpl(45000f, { v: Any? -> seeks += v }, Modifier, 0f, null, true, true,
                { finished++ }, null, MutableInteractionSource(), 4f, null, null, null, 0f..90000f, S.k_2.w(currentComposer), 0, 0)
        }
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()

        // The unmerged tree is searched so the slider's own node, which carries SetProgress, is
        // found.
        val node = find((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
        assertEquals(45000f, node.config[SemanticsProperties.ProgressBarRangeInfo].current)
        // The value from SetProgress reaches the seek callback unchanged and also counts as one
        // finish.
        node.config[SemanticsActions.SetProgress].action!!.invoke(30000f)
        assertEquals(listOf<Any?>(30000f), seeks)
        assertEquals(1, finished)
    }

    private fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.SetProgress)) node else node.children.firstNotNullOfOrNull { find(it) }
}
