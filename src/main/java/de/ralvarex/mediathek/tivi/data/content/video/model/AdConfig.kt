package de.ralvarex.mediathek.tivi.data.content.video.model

/**
 * Both fields are nullable, so an absent enabled flag is null, not false.
 */
data class AdConfig(
    val screenReaderText: String? = null,
    val enabled: Boolean? = null
) {
    // String form uses the short name "Ad"
    override fun toString(): String =
        "Ad(screenReaderText=$screenReaderText, enabled=$enabled)"
}
