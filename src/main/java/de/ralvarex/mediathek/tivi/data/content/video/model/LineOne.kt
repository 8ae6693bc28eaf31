/*
 * Immutable holder of four optional strings, each null when omitted.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class LineOne(
    val divider: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val type: String? = null
)
