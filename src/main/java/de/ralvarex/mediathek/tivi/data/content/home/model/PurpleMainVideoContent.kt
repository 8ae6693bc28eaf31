/*
 * The p_2 alias of Moshi's Json binds httpZdfDeRelsTarget to the annotated JSON key, not its
 * Kotlin name.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as p_2

data class PurpleMainVideoContent(
    @p_2(name = "http://ralvarex.de/rels/target")
    val httpZdfDeRelsTarget: FluffyHTTPZdfDeRelsTarget? = null,
    val profile: String? = null
)
