/*
 * Turns times into text. formatCount joins a number to a singular or plural suffix, and
 * formatRelativeTime names the time since a date in its largest whole German unit.
 * formatDurationLong spells out hours, minutes and seconds from plural resources, and
 * formatClockDuration prints a clock-style string. The JvmName annotations expose these as static
 * methods of ContentUtils to Java. formatRelativeTime reads the system clock on every call, so the
 * same date yields a different phrase later.
 */
@file:JvmName("ContentUtils")

package app.content

import android.content.res.Resources
import de.ralvarex.mediathek.tivi.R
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

/**
 * Only exactly 1 takes the singular, so 0 and negatives get the plural. The suffixes bring their
 * own leading space: 3 with " Tagen" gives "3 Tagen".
 */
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

    // Every unit is converted from the same millisecond difference and truncated toward zero. The
    // units are therefore separate counts, not remainders: 90 minutes gives m 90, h 1 and d 0.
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

    // The first branch whose next larger unit is below 1 wins. For 90 minutes, m and h are not
    // below 1 but d is, so the result is "1 Stunde".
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

        // Reached only with at least one day: 6 days gives "6 Tagen", while 7 days moves on to
        // weeks.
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

        // Covers 30 to 364 days, so 364 / 30 = 12 prints "12 Monaten". Years start at 365 days and
        // truncate, so 729 days is still "1 Jahr".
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

/**
 * Zero parts are left out and the rest are joined with single spaces, each count followed by its
 * resource plural. Exactly 2 hours gives only the hour part.
 */
@JvmName("formatDurationLong")
fun formatDurationLong(
    resources: Resources,
    input: Duration
): String {

    // The sign is dropped for formatting and reported through the live tag appended at the end.
    val d =
        if (input.isNegative()) {
            input.absoluteValue
        } else {
            input
        }

    val out = StringBuilder()

    // Hours are not capped at 24, so 26 hours stays 26. toInt keeps only the low 32 bits if the
    // hour count exceeds Int range.
    val h =
        d.toLong(
            DurationUnit.HOURS
        ).toInt()

    if (h > 0) {

        out.append(h)
        out.append(" ")
        out.append(
            resources.getQuantityString(
                R.plurals.hour,
                h
            )
        )
    }

    // Minutes and seconds are taken modulo their parent unit, so 3725 seconds reads as 1 hour, 2
    // minutes, 5 seconds.
    val m =
        (
                d.toLong(
                    DurationUnit.MINUTES
                )
                        %
                        1.hours.toLong(
                            DurationUnit.MINUTES
                        )
                ).toInt()

    if (m > 0) {

        if (out.isNotEmpty()) {
            out.append(" ")
        }

        out.append(m)
        out.append(" ")

        out.append(
            resources.getQuantityString(
                R.plurals.minute,
                m
            )
        )
    }

    val s =
        (
                d.toLong(
                    DurationUnit.SECONDS
                )
                        %
                        1.minutes.toLong(
                            DurationUnit.SECONDS
                        )
                ).toInt()

    // Seconds are also written when nothing else was, so a zero duration still yields "0" plus the
    // seconds plural.
    if (
        s > 0
        ||
        out.isEmpty()
    ) {

        if (out.isNotEmpty()) {
            out.append(" ")
        }

        out.append(s)
        out.append(" ")

        out.append(
            resources.getQuantityString(
                R.plurals.second,
                s
            )
        )
    }

    // The tag follows the text of the absolute value, so minus 90 seconds reads as 1 minute, 30
    // seconds plus the live tag.
    if (input.isNegative()) {
        out.append(" ")
        out.append(
            resources.getString(
                R.string.live_tag
            )
        )
    }

    return out.toString()
}

@JvmName("formatClockDuration")
fun formatClockDuration(
    input: Duration,
    template: Duration
): String {

    // Fields come from the absolute value so %02d never receives a minus sign. The sign is written
    // once in front: -75 seconds with a short template gives "-01:15".
    val d =
        if (input.isNegative()) {
            input.absoluteValue
        } else {
            input
        }

    val out = StringBuilder()

    if (input.isNegative()) {
        out.append("-")
    }

    // The hour field is shown only when the template spans at least an hour, keeping the layout
    // fixed to the template's length; without it, hours are not folded into the minutes, so 1h05m
    // with a short template prints as 05:00.
    if (
        template.toLong(
            DurationUnit.HOURS
        ) > 0
    ) {

        // Hours are not wrapped modulo 24, so long durations print as e.g. 26:00:00.
        out.append(
            "%02d:".format(
                Locale.GERMAN,
                d.toLong(
                    DurationUnit.HOURS
                )
            )
        )
    }

    // Minutes and seconds always take two digits. With an hour template, 3725 seconds becomes
    // "01:02:05".
    out.append(
        "%02d:%02d".format(
            Locale.GERMAN,
            d.toLong(
                DurationUnit.MINUTES
            )
                    %
                    1.hours.toLong(
                        DurationUnit.MINUTES
                    ),

            d.toLong(
                DurationUnit.SECONDS
            )
                    %
                    1.minutes.toLong(
                        DurationUnit.SECONDS
                    )
        )
    )

    return out.toString()
}
