package app.content

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun parseIsoDate(
    value: String?
): Date? {
    // A new formatter is built per call; only the single-digit fraction pattern is accepted, and a
    // value that does not parse yields null.
    val format: DateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.S",
        Locale.GERMANY
    )
    if (value != null) {
        return try {
            format.parse(value)
        } catch (e: ParseException) {
            null
        }
    }
    return null
}
