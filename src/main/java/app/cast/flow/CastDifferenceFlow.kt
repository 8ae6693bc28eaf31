/*
 * Converts each incoming Boolean for a cast player into a forwarded flag.
 */
package app.cast.flow

import player2.PlayerInstance
import cast.player.CastPlayerInstance
import app.player2.isIdle
import kotlinx.coroutines.flow.FlowCollector

internal class CastDifferenceFlow<T>(
    private val upstream: FlowCollector<Boolean>,
    private val player: PlayerInstance
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Forwards true only when value is false and the remote player is not idle, so false with
        // a busy player gives true.
        upstream.emit(value = !(value as Boolean) && !isIdle((player as CastPlayerInstance).remotePlayer))
    }
}
