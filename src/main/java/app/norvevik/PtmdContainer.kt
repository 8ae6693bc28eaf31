/*
 * Reads a PTMD JSON description by walking its tree. Each tracks entry is read for quality and
 * mimeType and also decoded whole as a Track, and each captions entry is mapped field by field
 * into a Caption. A missing tracks array gives an empty list, while a missing captions array gives
 * null. The serializer only decodes, and it needs a JSON decoder.
 */
package app.norvevik

import app.norvevik.model.Caption
import app.norvevik.model.MediaSource
import app.norvevik.model.MediaType
import app.norvevik.model.Track
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * A PTMD stream description: its streams in the order the description lists them (each a track with
 * its quality and mime type) and its caption files.
 */
class PtmdContainer(
    val streams: List<Stream>,
    val captions: List<Caption>?,
) {
    class Stream(val quality: String?, val mimeType: String?, val track: Track)

    companion object {
        @JvmStatic
        fun serializer(): KSerializer<PtmdContainer> = PtmdSerializer
    }

    object PtmdSerializer : KSerializer<PtmdContainer> {
        /**
         * No elements are declared, since deserialize walks the JSON tree rather than decoding by
         * index.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.norvevik.PtmdContainer")

        override fun deserialize(decoder: Decoder): PtmdContainer {
            // Any decoder other than kotlinx JSON's fails this cast with ClassCastException.
            val json = (decoder as JsonDecoder).json
            val root = decoder.decodeJsonElement().jsonObject
            val streams = root["tracks"]?.jsonArray.orEmpty().map {
                val entry = it.jsonObject
                Stream(entry.text("quality"), entry.text("mimeType"), json.decodeFromJsonElement(Track.Companion.serializer(), entry))
            }
            // An absent class or format gives null. offset falls back to 0 when it is absent or
            // not numeric, e.g. "abc".
            val captions = root["captions"]?.jsonArray?.map {
                val entry = it.jsonObject
                Caption(
                    entry["class"]?.let { type -> json.decodeFromJsonElement(MediaType.Companion().serializer(), type) },
                    entry["format"]?.let { format -> json.decodeFromJsonElement(MediaSource.Companion().serializer(), format) },
                    entry.text("language"),
                    entry.text("uri"),
                    entry["offset"]?.jsonPrimitive?.longOrNull ?: 0L,
                    entry.text("profile"),
                )
            }
            return PtmdContainer(streams, captions)
        }

        override fun serialize(encoder: Encoder, value: PtmdContainer) =
            throw SerializationException("PTMD descriptions are only read")

        /**
         * A JSON null yields the text null rather than a null String, and an object or array value
         * throws.
         */
        private fun JsonObject.text(key: String): String? = this[key]?.jsonPrimitive?.content
    }
}
