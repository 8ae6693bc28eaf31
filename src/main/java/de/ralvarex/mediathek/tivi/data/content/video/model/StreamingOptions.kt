/*
 * Wraps a single optional Attrs value, which is null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class StreamingOptions(
    val attrs: Attrs? = null,
)
