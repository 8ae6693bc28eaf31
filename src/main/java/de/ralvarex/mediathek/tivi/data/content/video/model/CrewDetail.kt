/*
 * Holds one crew entry that pairs a function with a name, either of which may be null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class CrewDetail(
    val function: String? = null,
    val name: String? = null
)
