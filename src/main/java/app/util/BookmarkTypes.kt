/*
 * Holds a single compile-time constant; as a const val it is copied into each use site at compile
 * time.
 */
package app.util

/**
 * The bookmark type the main activity keeps apart from the others. A bookmark's type is the content type of the
 * document bookmarked: the series page stores "brand", the video page the video's type ("episode", "clip", ...).
 */
object BookmarkTypes {
    const val FILTERED_TYPE = "brand"
}
