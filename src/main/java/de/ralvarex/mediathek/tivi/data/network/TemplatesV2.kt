/*
 * Carries optional tracking template strings for the view, click, pause, play and autoplay events.
 * Gson reads each from the same-named key and leaves it null when the key is missing.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.google.gson.annotations.SerializedName as b_2

data class TemplatesV2(
    @b_2("view")
    val view: String? = null,
    @b_2("click")
    val click: String? = null,
    @b_2("pause")
    val pause: String? = null,
    @b_2("play")
    val play: String? = null,
    @b_2("autoplay")
    val autoplay: String? = null,
)
