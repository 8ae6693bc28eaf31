/*
 * Describes a target through path, profile, self and canonical strings, an optional
 * PurpleHTMLAnchor and optional BasicTrackingData, with every property nullable and null by
 * default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json
import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData

/**
 * Moshi reads the JSON key externalId into externalID through the annotation, because the Kotlin
 * name differs in case and would not match otherwise.
 */
data class TentacledTarget (
    @Json(name = "externalId") val externalID              : String?       = null,
    val structureNodePath                                  : String?       = null,
    val profile                                            : String?       = null,
    val self                                               : String?       = null,
    val canonical                                          : String?       = null,
    val htmlAnchor                                         : PurpleHTMLAnchor? = null,
    val tracking                                           : BasicTrackingData? = null
)
