/*
 * Holds a decoded stage; p_2 maps JSON keys like "stage-xs" and "teaser" onto property names.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2

data class Stage(
    val profile: String? = null,
    @p_2(name = "nodeId") val nodeID: String? = null,
    @p_2(name = "teaser") val teasers: List<StageTeaser>? = null,
    @p_2(name = "stage-xs") val stageXS: StageXS? = null
)
