/*
 * Wraps one optional Default value; when it is absent from serialized input, it stays null.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import kotlinx.serialization.Serializable

@Serializable
data class Streams(
    val default: Default? = null
)
