/*
 * A single-method interface, so a Kotlin lambda can be passed wherever one is expected.
 */
package cast.player

/** Told once the cast instance has finished setting up. */
fun interface CastInitCallback {
    fun onReady()
}
