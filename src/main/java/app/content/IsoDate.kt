/*
 * parseIsoDate rewrites an ISO-style timestamp into text that SimpleDateFormat accepts, then
 * parses it into a Date. Text that does not parse becomes null.
 */
package app.content

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun parseIsoDate(
    value: String?
): Date? {
    // A new formatter is built per call; the fraction is read as a decimal fraction of a second, a
    // trailing zone offset is honoured, and a value that does not parse yields null.
    val format: DateFormat = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.S",
        Locale.GERMANY
    )
    if (value != null) {
        // Every fraction becomes exactly three digits, so .5 becomes .500 and .123456 becomes
        // .123. A value without a fraction matches neither pattern and yields null.
        val text = Regex("\\.(\\d+)").replace(value) { "." + it.groupValues[1].padEnd(3, '0').take(3) }
        // Matches Z, +hh, +hhmm or +hh:mm only at the very end of the text.
        val zone = Regex("(Z|[+-]\\d{2}(:?\\d{2})?)$").find(text)
        val parser: DateFormat = if (zone == null) format else SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            Locale.GERMANY
        )
        // The zone is rewritten to the four-digit form that Z in the pattern reads. Z becomes
        // +0000, +01:00 becomes +0100, and +01 is padded to +0100. Without a zone the time is read
        // in the default time zone.
        val input = if (zone == null) text else text.substring(0, zone.range.first) +
            (if (zone.value == "Z") "+0000" else zone.value.replace(":", "").padEnd(5, '0'))
        return try {
            parser.parse(input)
        } catch (e: ParseException) {
            null
        }
    }
    return null
}
