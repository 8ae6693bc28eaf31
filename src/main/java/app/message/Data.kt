/*
 * Holds the payload of a message, which Gson fills by matching each field to the JSON key named in
 * its b_2 (SerializedName) annotation.
 */
package app.message

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so any key may be absent.
 */
data class Data(
    @field:b_2("url") val url: String? = null,
    @field:b_2("external") val external: Boolean? = null,
    @field:b_2("inApp") val inApp: Boolean? = null,
    @field:b_2("id") val id: String? = null,
    @field:b_2("profile") val profile: String? = null,
    @field:b_2("contentType") val contentType: String? = null,
    @field:b_2("videoType") val videoType: String? = null,
    @field:b_2("title") val title: String? = null,
    @field:b_2("subject") val subject: String? = null,
    @field:b_2("unescapedSubject") val unescapedSubject: String? = null,
    @field:b_2("body") val body: String? = null
)
