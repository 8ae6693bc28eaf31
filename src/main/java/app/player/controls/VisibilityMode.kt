/*
 * Two visibility choices for the player's controls overlay, with the default first.
 */
package app.player.controls

/** Whether the player's controls overlay is shown: as usual, or never (a restricted owner). */
enum class VisibilityMode {
    DEFAULT,
    NEVER,
}
