/*
 * Holds an editorial date and production year, both typed EditorialDate.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

/**
 * Either date may be null.
 */
data class ContentAttributes(
    val editorialDate: EditorialDate? = null,
    val productionYear: EditorialDate? = null
)
