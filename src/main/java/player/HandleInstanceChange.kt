/*
 * Prepares a new player instance as a suspend step that runs in a coroutine scope. It sets the
 * status to Preparing, picks a seek target, loads the media, prepares the owner and applies the
 * highlights. Then it sets Ready and stores the item as the resume state.
 */
package player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.selection.SeekTarget
import player2.PlayerInstance
import player2.ProviderInstance
import player.state.PrepareStatus
import tracking2.TrackIdentifier
import kotlin.time.Duration

class HandleInstanceChange(
    private val manager: PlayerManager<MediaItem>,
    private val startPosition: Duration?,
    private val playerState: MediaItem,
    private val owner: PlayerInstance,
    private val highlights: Map<Int, TrackIdentifier>
) : suspend (CoroutineScope) -> Unit {
    // For Java callers, which cannot reach a constructor taking a Duration.
    constructor(manager: PlayerManager<MediaItem>, startPosition: Any?, playerState: MediaItem, owner: PlayerInstance, highlights: Map<Int, TrackIdentifier>) :
        this(manager, startPosition as Duration?, playerState, owner, highlights)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.stateHolder.stateFlow.value = PrepareStatus.Preparing

        // An explicit start position wins. Otherwise the manager's resume position for the item is
        // used, and if that is null too, the default position.
        val resolvedPosition = startPosition?.let { SeekTarget.AtPos(time.Duration.raw(it)) }
            ?: manager.resolveResumePosition(playerState)
            ?: SeekTarget.AtDefaultPos.instance

        val mediaSource = manager.loadMedia(playerState, true)

        // A ProviderInstance is prepared on Dispatchers.Main; any other owner runs in the caller's
        // scope context.
        val dispatcher = if (owner is ProviderInstance) Dispatchers.Main else scope.coroutineContext
        withContext(dispatcher) {
            owner.prepare(playerState, mediaSource, resolvedPosition, null)
            owner.getMetadata().applySelection(highlights)
        }

        // This line is reached only if prepare and selection return, so an exception in either
        // leaves the status at Preparing.
        manager.stateHolder.stateFlow.value = PrepareStatus.Ready
        manager.resumeState.value = playerState to null
    }
}
