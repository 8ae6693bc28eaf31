/*
 * Describes an anchor by label, fractional offset and profile, each optional.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class StreamAnchorTag (
    val anchorLabel  : String? = null,
    val anchorOffset : Double? = null,
    val profile      : String? = null
)
