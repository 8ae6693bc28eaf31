/*
 * Five exclusive states compared by value: the three objects are singletons, and the two data
 * classes are equal when their fields are, so a state flow skips a repeated equal status.
 */
package player.state

/** How far the player manager got with preparing the current item. */
sealed class PrepareStatus {
    data object Idle : PrepareStatus()

    data object Preparing : PrepareStatus()

    data object Ready : PrepareStatus()

    /** Geo-blocked; imageUrl is the picture to show instead. */
    data class Failed(val imageUrl: String?) : PrepareStatus()

    /** Playback not allowed here (e.g. streaming on a cellular network); cause says why. */
    data class Restricted(val cause: Throwable) : PrepareStatus()
}
