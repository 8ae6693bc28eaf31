/*
 * A RecyclerView that stops taking over drags that lean horizontal, so the children it holds can
 * receive them. Each event offered for interception goes first to a GestureDetector. When the
 * detector reports a horizontal-leaning scroll, interception is declined; otherwise RecyclerView's
 * own logic decides.
 */
package de.ralvarex.mediathek.tivi.presentation.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class EasierHorizontalScrollRecycler(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs, 0) {

    private val gestureDetector = GestureDetector(context, HorizontalScrollListener())

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(e)) {
            false
        } else {
            super.onInterceptTouchEvent(e)
        }

    }

    private class HorizontalScrollListener : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Horizontal wins when |dx|·1.5 exceeds |dy|: dx=10, dy=14 gives 15>14, so true; dy=16
            // gives false.
            return abs(distanceX * 1.5) > abs(distanceY)
        }
    }
}
