/*
 * Plain holder for a date's screen-reader text and title, both optional.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class EditorialDate(
    val screenReaderText: String? = null,
    val title: String? = null,
)
