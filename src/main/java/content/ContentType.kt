/*
 * Compile-time constants, inlined where used, that group target type names into link, playable and
 * page kinds with alternatives.
 */
package content

/**
 * The content types the web pages' messages name for their links' targets.
 */
object ContentType {
    const val LINK = "article"
    const val PLAYABLE = "episode"
    const val PLAYABLE_ALTERNATIVE = "clip"
    const val PAGE = "brand"
    const val PAGE_ALTERNATIVE = "topic"
    const val PAGE_FALLBACK = "category"
}
