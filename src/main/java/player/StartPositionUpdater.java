package player;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.time.Duration;

import kotlin.time.DurationUnit;

import player2.InstanceProvider;

import player2.PlayerInstance;

import playerstate.Objects;

import res.StringResources;

import timer.TimerReducer;

import java.util.LinkedHashMap;

public final class StartPositionUpdater {
    public final PlayerManager manager;

    public StartPositionUpdater(PlayerManager playerManager) {
        this.manager = playerManager;
    }

    /**
     * Moves playback of the current item to a new instance from provider, carrying over the
     * position, metadata and one player setting read with u() and set with X().
     */
    public final void updateStartPosition(PlayerInstance playerInstance, InstanceProvider provider) {
        if (provider != null) {
            PlayerManager playerManager = this.manager;
            MediaItem currentItem = (MediaItem) playerManager.configManager.getCurrentConfig();
            // Nothing is carried over without an item, with an idle source player, or when this
            // instance does not support the item.
            if (currentItem != null && !Objects.isIdle(playerInstance.getPlayer()) && playerInstance.isSupported(currentItem)) {
                PlayerInstance newInstance = provider.getInstance();
                long l1 = playerInstance.getPlayer().T0();
                Long position = l1;
                // the player reports an unset time as Long.MIN_VALUE + 1
                if (l1 == -9223372036854775807L) {
                    position = null;
                }
                Duration duration;
                // A known position in milliseconds is kept as a Duration; for example, 90000
                // becomes 90 seconds.
                if (position != null) {
                    duration = new Duration(StringResources.toDuration(position, DurationUnit.MILLISECONDS));
                } else {
                    duration = null;
                }
                // A stored resume position for the item lets the next prepare start where this
                // player stopped.
                if (duration != null) {
                    MutableStateFlow mutableStateFlow = playerManager.resumeState;
                    Pair newStartItemWithStartPos = new Pair(currentItem, duration);
                    mutableStateFlow.setValue(newStartItemWithStartPos);
                }
                LinkedHashMap activeCap = ((TimerReducer) playerInstance.getMetadata()).toMap();
                // Only an idle target is prepared, so a player that is already running is not
                // restarted.
                if (Objects.isIdle(newInstance.getPlayer())) {
                    newInstance.getPlayer().X(playerInstance.getPlayer().u());
                    playerManager.launchPrepareJob(new HandleInstanceChange(playerManager, duration, currentItem, newInstance, activeCap, null));
                }
            }
        }
    }
}
