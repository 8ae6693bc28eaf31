/*
 * Carries three Long values keyed "0", "1" and "5" in the JSON.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * With no defaults, all three keys are required when decoding.
 */
@Serializable
data class RefreshDuration(
    @Json(name = "0")
    val the0: Long,
    @Json(name = "1")
    val the1: Long,
    @Json(name = "5")
    val the5: Long
)
