/*
 * Holds a label's title and colors; the aliased Moshi Json annotation maps hyphenated keys such as
 * text-color to camel-case properties.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class Label(@JsonName(name = "background-color") val backgroundColor: String? = null,
                 val profile: String? = null,
                 @JsonName(name = "text-color") val textColor: String? = null,
                 val title: String? = null)
