// Stands for kotlin.time.Duration as Java sees it: the -impl members under their plain names, on raw long values.
package app.compose.util

object Duration {
    @JvmStatic
    @JvmName("compare")
    fun compare(duration: kotlin.time.Duration, other: kotlin.time.Duration): Int = duration.compareTo(other)

    @JvmStatic
    @JvmName("getInWholeMilliseconds")
    fun getInWholeMilliseconds(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds
}
