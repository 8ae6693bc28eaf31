/*
 * A single-method interface, so a lambda can supply fresh data on each call.
 */
package scene

import timeline.ui.TimelineData

/**
 * Gives the timeline bar its current data (progress, highlights and the highlight mode button).
 */
fun interface ScenePresenterListener {
    fun timelineData(): TimelineData
}
