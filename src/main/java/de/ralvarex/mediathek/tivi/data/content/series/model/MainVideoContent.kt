/*
 * Holds the main video's target and profile, both optional.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as p_2
import kotlinx.serialization.Serializable

@Serializable
data class MainVideoContent(
    @p_2(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: HTTPZdfDeRelsTarget? = null,
    val profile: String? = null
)
