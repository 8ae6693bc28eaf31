/*
 * Lists the presentations a caller can pick for the player's option sheets; keep the declared
 * order.
 */
package app.player.controls;

/** How the player's option sheets are shown; callers switch on the ordinal (0 side sheet, 1 dialog). */
public enum DisplayMode {
    SIDE_SHEET,
    DIALOG
}
