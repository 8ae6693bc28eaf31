/*
 * Groups the two tracking sections. Both Moshi and Gson annotations map the hyphenated keys
 * config-v2 and templates-v2, so either parser fills the same fields.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2
import com.google.gson.annotations.SerializedName as b_2

data class ZDFTracking(
    @p_2(name = "config-v2")
    @b_2("config-v2")
    val configV2: ConfigV2? = null,
    @p_2(name = "templates-v2")
    @b_2("templates-v2")
    val templatesV2: TemplatesV2? = null,
)
