// Stands for kotlin.time.Duration as Java sees it (inWholeMilliseconds on the raw long value), under a renamed class.
package time

object Durations {
    @JvmStatic
    @JvmName("inWholeMilliseconds")
    fun inWholeMilliseconds(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds
}
