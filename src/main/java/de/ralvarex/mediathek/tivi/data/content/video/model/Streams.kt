/*
 * Holds two optional Stream entries, default and dgs, each defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class Streams(
    val default: Stream? = null,
    val dgs: Stream? = null,
)
