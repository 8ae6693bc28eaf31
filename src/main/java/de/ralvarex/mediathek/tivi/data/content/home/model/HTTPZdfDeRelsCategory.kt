/*
 * Models one category; every field is nullable with a null default, so any key may be absent.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as p_2

/**
 * Moshi's Json annotation, aliased on import, maps the target field to a URL-shaped key that
 * cannot be a Kotlin name.
 */
data class HTTPZdfDeRelsCategory(
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val title: String? = null,
    @p_2(name = "http://ralvarex.de/rels/target") val httpZdfDeRelsTarget: HTTPZdfDeRelsTargetClass? = null,
    val id: String? = null
)
