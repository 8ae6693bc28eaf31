/*
 * Holds the small stage variant; its p_2 names equal the property names, leaving mapping
 * unchanged.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2

data class StageXS(
    @p_2(name = "title") val title: String? = null,
    @p_2(name = "profile") val profile: String? = null,
    @p_2(name = "logo") val logo: Image? = null
)
