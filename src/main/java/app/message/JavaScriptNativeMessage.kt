/*
 * Pairs a message name with its nested Data payload for Gson decoding.
 */
package app.message

import com.google.gson.annotations.SerializedName as b_2

data class JavaScriptNativeMessage(
    @field:b_2("name") val name: String? = null,
    @field:b_2("data") val data: Data? = null,
)
