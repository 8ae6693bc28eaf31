/*
 * convert is suspending and so needs a coroutine, while describe is a plain call.
 */
package tracking2

/**
 * Turns a track identifier into text; convert loads what describe needs.
 */
interface TrackingConverter {
    fun describe(p: TrackIdentifier): String

    suspend fun convert()
}
