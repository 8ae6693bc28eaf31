@file:JvmName("ContentUtils")

package app.content

import java.util.Date
import java.util.concurrent.TimeUnit

fun formatCount(
    singular: String,
    value: Long,
    plural: String
): String =
    if (value == 1L) {
        "$value$singular"
    } else {
        "$value$plural"
    }

fun formatRelativeTime(date: Date): String {

    // A date in the future makes duration negative; every unit is then below 1 and the result
    // falls into the seconds branch with a negative count.
    val duration =
        System.currentTimeMillis() -
                date.time

    val s =
        TimeUnit.MILLISECONDS.toSeconds(
            duration
        )

    val m =
        TimeUnit.MILLISECONDS.toMinutes(
            duration
        )

    val h =
        TimeUnit.MILLISECONDS.toHours(
            duration
        )

    val d =
        TimeUnit.MILLISECONDS.toDays(
            duration
        )

    return when {

        m < 1 ->
            formatCount(
                " Sekunde",
                s,
                " Sekunden"
            )

        h < 1 ->
            formatCount(
                " Minute",
                m,
                " Minuten"
            )

        d < 1 ->
            formatCount(
                " Stunde",
                h,
                " Stunden"
            )

        TimeUnit.MILLISECONDS.toDays(
            duration
        ) / 7 < 1 ->
            formatCount(
                " Tag",
                d,
                " Tagen"
            )

        // Weeks cover 7 to 29 days, so 29 days gives "4 Wochen"; months use 30 days and years 365
        // days, with integer division throughout.
        TimeUnit.MILLISECONDS.toDays(
            duration
        ) / 30 < 1 ->
            formatCount(
                " Woche",
                TimeUnit.MILLISECONDS.toDays(
                    duration
                ) / 7,
                " Wochen"
            )

        TimeUnit.MILLISECONDS.toDays(
            duration
        ) / 365 < 1 ->
            formatCount(
                " Monat",
                TimeUnit.MILLISECONDS.toDays(
                    duration
                ) / 30,
                " Monaten"
            )

        else ->
            formatCount(
                " Jahr",
                TimeUnit.MILLISECONDS.toDays(
                    duration
                ) / 365,
                " Jahren"
            )
    }
}
