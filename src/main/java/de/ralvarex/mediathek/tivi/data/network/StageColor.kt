/*
 * Carries one stage color, read from the JSON key "stageblur" via p_2.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2

data class StageColor(
    @p_2(name = "stageblur") val blurColor: String? = null
)
