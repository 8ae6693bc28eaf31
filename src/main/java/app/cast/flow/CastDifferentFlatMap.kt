/*
 * Turns a media item and player pair into a Boolean stream and forwards every value of it to the
 * receiving collector.
 */
package app.cast.flow

import player2.PlayerInstance
import cast.player.CastPlayerInstance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import player.MediaItem
import tracking.MappingFlow

internal suspend fun FlowCollector<Boolean>.castDifferentFlatMap(pair: Pair<MediaItem?, PlayerInstance>) {
    // Only a non-null item on a cast player yields the cast player's preparing state for that
    // item.
    val flow: Flow<Boolean> = if (pair.first != null && pair.second is CastPlayerInstance) {
        MappingFlow(
            (pair.second as CastPlayerInstance).isPreparing(videoConfig = pair.first!!),
            pair.second,
            1
        ) as Flow<Boolean>
    } else {
        // Any other pair, such as a missing item or a non-cast player, emits a single false.
        flowOf(value = false)
    }
    emitAll(flow)
}
