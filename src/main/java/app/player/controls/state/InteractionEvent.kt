/*
 * Defines the closed set of interactions the player's controls emit, so a collector can match them
 * exhaustively with when.
 */
package app.player.controls.state

import androidx.compose.foundation.interaction.Interaction

/**
 * The controls' interactions as they go through the controls' interaction source: the scene
 * presenter's gestures (start, stop, cancel, press, drag, release), another click (the next-video
 * offer, answered with [Done]) and the requests to open the settings, subtitle and quality sheets.
 */
sealed interface InteractionEvent : Interaction {
    object Start : InteractionEvent
    object Stop : InteractionEvent
    object Cancel : InteractionEvent
    /**
     * Press, Drag, Release and Other are classes, not objects, so each emission is a new instance
     * that compares by identity.
     */
    class Press : InteractionEvent
    class Drag : InteractionEvent
    class Release : InteractionEvent
    class Other : InteractionEvent
    object Done : InteractionEvent
    object OpenSettings : InteractionEvent
    object OpenSubtitles : InteractionEvent
    object OpenQualityOptions : InteractionEvent
}
