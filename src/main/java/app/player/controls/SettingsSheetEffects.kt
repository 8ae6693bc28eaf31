/*
 * Turns events from the controller's flow into opening the settings, subtitles or quality sheet by
 * setting the matching state to true. Other events are ignored, and nothing here sets any flag
 * back to false.
 */
package app.player.controls

import androidx.compose.runtime.MutableState
import app.player.controls.state.InteractionEvent

internal suspend fun settingsSheetEffects(
    controller: A.m_2,
    settingsVisible: MutableState<Boolean>,
    subtitlesVisible: MutableState<Boolean>,
    qualityVisible: MutableState<Boolean>,
) {
    // Suspends for as long as the flow emits, so the caller's coroutine scope decides when
    // collection stops.
    controller.b().collect { event ->
        when (event) {
            InteractionEvent.OpenSettings -> settingsVisible.value = true
            InteractionEvent.OpenSubtitles -> subtitlesVisible.value = true
            InteractionEvent.OpenQualityOptions -> qualityVisible.value = true
            else -> Unit
        }
    }
}
