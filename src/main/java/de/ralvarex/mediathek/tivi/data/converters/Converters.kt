/*
 * Decodes a JSON string into an InterestItem list with one shared Gson instance, and returns an
 * empty list for null input.
 */
package de.ralvarex.mediathek.tivi.data.converters

import de.ralvarex.mediathek.tivi.data.interests.model.InterestItem

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toInterestList(interestRef: String?): List<InterestItem> {
        if (interestRef == null) {
            return emptyList()
        }
        // The anonymous subclass keeps the generic element type that Gson needs.
        val listType = object : TypeToken<List<InterestItem>>() {}.type
        return gson.fromJson(interestRef, listType)
    }
}
