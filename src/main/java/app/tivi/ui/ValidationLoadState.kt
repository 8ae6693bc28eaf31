/*
 * Four waiting actions: two ways of sharing and two of extending time, one generic and one for
 * video.
 */
package app.tivi.ui

/**
 * The action waiting for the PIN check, kept in the back stack entry under "validationLoad".
 */
enum class ValidationLoadState {
    SHARE_EXTERNALLY,
    SHARE_INTENT,
    GENERIC_EXTEND_TIME,
    VIDEO_EXTEND_TIME,
}
