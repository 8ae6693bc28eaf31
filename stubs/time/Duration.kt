// Stands for kotlin.time.Duration as Java sees it: the raw long value, the -impl members under their plain names.
package time

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Unlike the value class, an instance holds only rawValue and compares by identity; the companion
 * works on real Durations.
 */
class Duration(@JvmField val rawValue: Long) {
    /**
     * raw turns Duration.INFINITE into -2 (Long.MAX_VALUE shl 1), which fromRaw reads back as -1
     * ns, while the real class keeps infinity in milliseconds.
     */
    companion object {
        /** read only to run the class initializer */
        @JvmField
        val INIT_MARKER: Int = 0

        @JvmStatic
        @JvmName("compareTo")
        fun compareTo(duration: kotlin.time.Duration, other: kotlin.time.Duration): Int = duration.compareTo(other)

        @JvmStatic
        @JvmName("plus")
        fun plus(duration: kotlin.time.Duration, other: kotlin.time.Duration): kotlin.time.Duration = duration + other

        @JvmStatic
        @JvmName("times")
        fun times(duration: kotlin.time.Duration, scale: Int): kotlin.time.Duration = duration * scale

        @JvmStatic
        @JvmName("toDouble")
        fun toDouble(duration: kotlin.time.Duration, unit: DurationUnit): Double = duration.toDouble(unit)

        @JvmStatic
        @JvmName("toLong")
        fun toLong(duration: kotlin.time.Duration, unit: DurationUnit): Long = duration.toLong(unit)

        /** inWholeMilliseconds */
        @JvmStatic
        @JvmName("toMillis")
        fun toMillis(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds

        @JvmStatic
        @JvmName("inWholeMilliseconds")
        fun inWholeMilliseconds(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds

        @JvmStatic
        @JvmName("getMinutesComponent")
        fun getMinutesComponent(duration: kotlin.time.Duration): Int =
            duration.toComponents { _, minutes, _, _ -> minutes }

        @JvmStatic
        @JvmName("getSecondsComponent")
        fun getSecondsComponent(duration: kotlin.time.Duration): Int =
            duration.toComponents { _, _, seconds, _ -> seconds }

        @JvmStatic
        @JvmName("getNanosecondsComponent")
        fun getNanosecondsComponent(duration: kotlin.time.Duration): Int =
            duration.toComponents { _, _, _, nanoseconds -> nanoseconds }

        @JvmStatic
        @JvmName("toString")
        fun toString(duration: kotlin.time.Duration): String = duration.toString()

        /** The raw value Java code takes for a Duration, for durations held in nanoseconds (under about 146 years). */
        fun raw(duration: kotlin.time.Duration): Long = duration.inWholeNanoseconds shl 1

        /** Duration.box-impl: the raw value as a real kotlin.time.Duration object */
        @JvmStatic
        fun box(raw: Long): Any = fromRaw(raw)

        /** The Duration of a raw value Java code holds (the inverse of raw; the low bit marks milliseconds). */
        @JvmStatic
        fun fromRaw(raw: Long): kotlin.time.Duration =
            (raw shr 1).toDuration(if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS)
    }
}
