/*
 * Holds a label, an external id and a stream template; kotlinx serialization uses the property
 * names, while Moshi name annotations map the JSON keys.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import com.squareup.moshi.Json as p_2
import kotlinx.serialization.Serializable

@Serializable
data class Default(
    val label: String? = null,
    @p_2(name = "extId") val extID: String? = null,
    @p_2(name = "http://ralvarex.de/rels/streams/ptmd-template") val httpZdfDeRelsStreamsPtmdTemplate: String? = null
)
