/*
 * Groups three optional AdConfig values, each null by default, and each prints as "Ad(...)".
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Attrs(
    val dgs: AdConfig? = null,
    val ad: AdConfig? = null,
    val ut: AdConfig? = null
)
