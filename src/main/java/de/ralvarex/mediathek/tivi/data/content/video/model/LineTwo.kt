/*
 * Same shape as LineOne without type: three optional strings, each defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class LineTwo(
    val divider: String? = null,
    val icon: String? = null,
    val title: String? = null
)
