/*
 * Holds two optional lists of LineTwo and LineOne entries, each null when missing.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class DisplayAvailability(
    val lineTwo: List<LineTwo>? = null,
    val lineOne: List<LineOne>? = null
)
