package de.ralvarex.mediathek.tivi.data.content.home.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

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
        val gson = Gson()
        val parsedTeasers = ModuleTeasers()

        // peek does not consume, so the same token is still there for readJsonValue in the chosen
        // branch.
        when (reader.peek()) {
            JsonReader.Token.BEGIN_ARRAY -> {
                // Try to parse a List:
                val parsedList = reader.readJsonValue() as? List<*>

                if (parsedList != null) {
                    try {
                        // The Moshi result is turned back into JSON text so Gson can bind it to
                        // ModuleTeaser by field name.
                        val jsonArray = JSONArray(parsedList)
                        val type = object : TypeToken<List<ModuleTeaser>>() {}.type
                        // An empty array yields an empty ModuleTeasers, not null.
                        val list = gson.fromJson<List<ModuleTeaser>>(jsonArray.toString(), type) as List<ModuleTeaser>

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
                        val teaser = gson.fromJson<ModuleTeaser>(jsonObject.toString(), TypeToken.get(ModuleTeaser::class.java))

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
