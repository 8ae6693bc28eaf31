/*
 * Pairs a displayed name with a URL; both nullable, neither defaulted.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class AccessibilityItem(
    val displayedName: String?,
    val url: String?
)
