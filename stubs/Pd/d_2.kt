// Stands for kotlinx.datetime.Instant's statics (Companion, parse(String), n = DISTANT_PAST).
package Pd

import kotlinx.datetime.Instant

object d_2 {
    @JvmField
    val Companion: Instant.Companion = Instant.Companion

    @JvmField
    val n: Instant = Instant.DISTANT_PAST

    /**
     * a ignores its companion argument and calls Instant.parse directly.
     */
    object a_2 {
        /** Instant.parse(isoString). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(companion: Instant.Companion, isoString: String): Instant = Instant.parse(isoString)
    }
}
