/*
 * Converts between Moshi JSON objects and EventsRequest through a single "events" key. The list
 * itself is read and written by an adapter that Moshi resolves for List<String> with
 * EventsJsonQualifier. Reading collects its error messages and throws one JsonDataException that
 * joins them.
 */
package io.piano.android.analytics.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventsRequest>() {
    /**
     * selectName returns 0 for "events" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")
    private val eventsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        setOf(EventsJsonQualifier()), "events"
    )

    override fun fromJson(reader: JsonReader): EventsRequest {
        var events: List<String>? = null
        var persistedEvents = false

        reader.beginObject()
        var errors: Set<String> = emptySet()
        // If "events" appears more than once, the last value is kept, but an earlier null still
        // leaves its error and fails the read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = eventsAdapter.fromJson(reader)
                    if (events == null) {
                        errors = errors.plus(Util
                                .unexpectedNull("events", "events", reader).message
                        )
                        // Marks the key as seen, so the missing-property check below does not add
                        // a second message for the same key.
                        persistedEvents = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (events == null && !persistedEvents) {
            errors = errors.plus(Util.missingProperty("events", "events", reader).message)
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Every null outcome for events adds an error first, so reaching here means events is
        // non-null and the !! cannot throw.
        return EventsRequest(
            events = events!!
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("events")
        eventsAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EventsRequest)"
}
