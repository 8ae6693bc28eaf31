// Stands for kotlin.time.Duration (the raw value as m, inWholeMilliseconds as i, on raw long values).
package wd

class a_2(@JvmField val m: Long) {
    companion object {
        /** read only to run the class initializer */
        @JvmField
        val p: Int = 0

        /** inWholeMilliseconds */
        @JvmStatic
        @JvmName("i")
        fun i(duration: kotlin.time.Duration): Long = duration.inWholeMilliseconds

    }
}
