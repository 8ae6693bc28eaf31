/*
 * Wraps an entry's content; its items are untyped, so readers must check or cast each one.
 */
package app.norvevik

/**
 * An entry of a PTMD document as the player's merged callback reads it (`app.player.DispatchFunction` kind 0):
 * its content and that content's items.
 */
class PtmdEntry(val content: Content) {
    class Content(val items: List<Any?>)
}
