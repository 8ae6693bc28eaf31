/*
 * Wraps an optional list of CrewDetail entries, and a null list stays distinct from an empty one.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class CrewDetails(
    val crewDetail: List<CrewDetail>? = null
)
