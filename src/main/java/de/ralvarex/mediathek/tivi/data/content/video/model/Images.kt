/*
 * Wraps an untyped JSON image list, where both the list and each entry may be null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Images(
    val image: List<Any?>? = null,
)
