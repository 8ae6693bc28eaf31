/*
 * Collects the controller's event flow and calls the dismiss callback once for each DismissEvent,
 * suspending until that flow completes.
 */
package app.player.controls

import kotlinx.coroutines.flow.filter
import timeline.DismissEvent

internal suspend fun centralActionsEffects(
    controller: A.m_2,
    dismissCallback: j0.z_2,
) {
    controller.b()
        .filter { it is DismissEvent }
        .collect { dismissCallback.b() }
}
