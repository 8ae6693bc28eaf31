package de.ralvarex.mediathek.tivi.data.content.home.model

import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Accepts a teaser list in either of two shapes: a JSON array of teasers, or a single teaser
 * object, which becomes a one-element list.
 */
class ModuleTeasersJsonAdapter : JsonAdapter<ModuleTeasers>() {
    /**
     * Writing is a no-op: nothing is emitted for any value.
     */
    override fun toJson(writer: JsonWriter, value: ModuleTeasers?) {
        /*
            NOT IMPLEMENTED YET
         */
    }

    /**
     * Returns null when the next token is neither an array nor an object, or when the
     * JSONArray/JSONObject step throws JSONException.
     */
    override fun fromJson(reader: JsonReader): ModuleTeasers? {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val parsedTeasers = ModuleTeasers()

        // peek does not consume, so the same token is still there for readJsonValue in the chosen
        // branch.
        when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                // Try to parse a List:
                val parsedList = reader.readJsonValue() as? List<*>

                if (parsedList != null) {
                    try {
                        // The Moshi result is turned back into JSON text and bound to ModuleTeaser
                        // by Moshi, so the models' @Json key names apply.
                        val jsonArray = JSONArray(parsedList)
                        val type = object : TypeToken<List<ModuleTeaser>>() {}.type
                        // An empty array yields an empty ModuleTeasers, not null.
                        val list = moshi.adapter<List<ModuleTeaser>>(type).fromJson(jsonArray.toString()) as List<ModuleTeaser>

                        parsedTeasers.addAll(list)
                        return parsedTeasers
                    } catch (jsonException: JSONException) {
                        // something went wrong -> return null
                    }
                }
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                // Try to parse a single teaser:
                val parsedMap = reader.readJsonValue() as? Map<*, *>

                if (parsedMap != null) {
                    try {
                        val jsonObject = JSONObject(parsedMap)
                        // A single object is wrapped so callers always receive a list type.
                        val teaser = moshi.adapter(ModuleTeaser::class.java).fromJson(jsonObject.toString())!!

                        parsedTeasers.add(teaser)
                        return parsedTeasers
                    } catch (jsonException: JSONException) {
                        // something went wrong -> return null
                    }
                }
            }
            else -> {
                // do nothing and return null
            }
        }

        return null
    }

}
