/*
 * Moshi-mapped record of a label, external id and stream template; the annotations map JSON keys
 * that differ from the property names.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class Default(
    val label: String? = null,
    @JsonName(name = "extId")
    val extID: String? = null,
    @JsonName(name = "http://ralvarex.de/rels/streams/ptmd-template")
    val httpZdfDeRelsStreamsPtmdTemplate: String? = null
)
