/*
 * Gives a list of entries together with a title that may be null.
 */
package app.content.coroutines

/**
 * A titled list of entries.
 */
interface ContentSource {

    val items: List<ListEntry>

    val title: String?
}
