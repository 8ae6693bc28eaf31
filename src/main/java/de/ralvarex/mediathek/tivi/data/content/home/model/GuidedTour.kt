/*
 * Model holding identifier, self, id and type strings and a Long priority; each field is null when
 * its key is absent.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class GuidedTour (
    val identifier: String? = null,
    val self: String? = null,
    val id: String? = null,
    val priority: Long? = null,
    val type: String? = null
)
