/*
 * Hands playback of the manager's current item over to another player instance.
 * updateStartPosition acts only when a provider is given and the manager has a current item that
 * the old, non-idle player supports. It saves the old position in the manager's resumeState. If
 * the new player is idle, it copies the playback parameters and launches a HandleInstanceChange
 * job through the manager.
 */
package player;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.time.Duration;

import kotlin.time.DurationUnit;

import player2.InstanceProvider;

import player2.PlayerInstance;

import app.player2.PlayerUtilsKt;

import utils.StringResources;


import java.util.Map;

public final class StartPositionUpdater {
    public final PlayerManager manager;

    public StartPositionUpdater(PlayerManager playerManager) {
        this.manager = playerManager;
    }

    /**
     * Moves playback of the current item to a new instance from provider, carrying over the
     * position, the track selection and the playback parameters.
     */
    public final void updateStartPosition(PlayerInstance playerInstance, InstanceProvider provider) {
        // A null provider means there is nothing to hand over, so the call does nothing.
        if (provider != null) {
            PlayerManager playerManager = this.manager;
            MediaItem currentItem = (MediaItem) playerManager.configManager.getCurrentConfig();
            // All three checks must hold; a missing item, an idle old player or an unsupported
            // item leaves everything unchanged.
            if (currentItem != null && !PlayerUtilsKt.isIdle(playerInstance.getPlayer()) && playerInstance.isSupported(currentItem)) {
                PlayerInstance newInstance = provider.getInstance();
                // The position is taken from the old player before anything is handed over.
                long l1 = playerInstance.getPlayer().getCurrentPosition();
                Long position = l1;
                // the player reports an unset time as Long.MIN_VALUE + 1
                if (l1 == -9223372036854775807L) {
                    position = null;
                }
                Duration duration;
                if (position != null) {
                    // The millisecond position is turned into a Duration through
                    // StringResources.toDuration and boxed, so that null can stand for an unknown
                    // position.
                    duration = (Duration) time.Duration.box(StringResources.toDuration(position, DurationUnit.MILLISECONDS));
                } else {
                    duration = null;
                }
                // With an unset position, resumeState keeps its earlier value and is not cleared.
                if (duration != null) {
                    MutableStateFlow mutableStateFlow = playerManager.resumeState;
                    Pair newStartItemWithStartPos = new Pair(currentItem, duration);
                    mutableStateFlow.setValue(newStartItemWithStartPos);
                }
                // The old instance's metadata, as a map, goes to the change job along with the
                // item and position.
                Map activeCap = playerInstance.getMetadata().toMap();
                // A new player that isn't idle gets neither parameters nor the job, though
                // resumeState may already have been updated above.
                if (PlayerUtilsKt.isIdle(newInstance.getPlayer())) {
                    newInstance.getPlayer().setPlaybackParameters(playerInstance.getPlayer().getPlaybackParameters());
                    // duration is null here when the old player reported no position.
                    playerManager.launchPrepareJob(new HandleInstanceChange(playerManager, duration, currentItem, newInstance, activeCap));
                }
            }
        }
    }
}
