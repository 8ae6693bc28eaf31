/*
 * Holds an optional profile string and message string, both defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class BrandLogoWhiteRef(
        val profile: String? = null,
        val message: String? = null
)
