// Stands for kotlin.time.Duration as Java sees it: the -impl members under their plain names, on raw long values; an
// instance is the boxed Duration (raw value in raw).
package app.compose.util

class Duration(@JvmField val raw: Long) {
    companion object {
        @JvmStatic
        @JvmName("compare")
        fun compare(duration: kotlin.time.Duration, other: kotlin.time.Duration): Int = duration.compareTo(other)

        @JvmStatic
        @JvmName("getInWholeMilliseconds")
        fun getInWholeMilliseconds(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds

        @JvmStatic
        @JvmName("rawOf")
        fun rawOf(duration: kotlin.time.Duration): Long = time.Duration.raw(duration)
    }
}
