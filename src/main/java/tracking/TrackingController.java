/*
 * Owns the tracking state for video playback: the last seen player and media item, the running
 * VideoTracker, and a map of item providers by config id. Its constructor starts two collectors in
 * the given scope. One drops ids from configsById as configs are removed. The other pairs the
 * active player with the active config and hands each changed pair to ActiveVideoConfigObserver,
 * which starts and ends sessions. Both run until the scope is cancelled or their flows complete.
 */
package tracking;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import flow.CombinedFlow;
import flow.CombinedFlow2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.playback.PlaybackSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import player.MediaItem;

import player2.PlayerInstance;

public final class TrackingController {
    public MediaItem activeConfig;
    public PlayerInstance activePlayer;
    public final Flow<PlayerInstance> activePlayerFlow;
    /**
     * The running tracker or null; set and cleared by ActiveVideoConfigObserver as the player or
     * config changes.
     */
    public VideoTracker activeSession;
    public final Flow<MediaItem> activeConfigFlow;
    public final CoroutineScope coroutineScope;
    public final Flow<MediaItem> configRemovalFlow;
    /**
     * Keyed by config id with PlaybackItemsProvider values. Entries are removed by
     * VideoConfigRemovalObserver and read when a session starts.
     */
    public final LinkedHashMap configsById;
    public final VideoConfigEventEmitter emitter;
    public final PlaybackSettings settings;

    public TrackingController(VideoConfigEventEmitter emitter, StateFlow activePlayerFlow, Flow activeConfigFlow, MutableSharedFlow configRemovalFlow, PlaybackSettings settings, CoroutineScope coroutineScope) {
        // The emitter and settings are not null-checked here; they are first used when a session
        // is created.
        Intrinsics.checkNotNullParameter(activePlayerFlow, "activePlayerFlow");
        Intrinsics.checkNotNullParameter(activeConfigFlow, "activeConfigFlow");
        Intrinsics.checkNotNullParameter(configRemovalFlow, "configRemovalFlow");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.emitter = emitter;
        this.activePlayerFlow = activePlayerFlow;
        this.activeConfigFlow = activeConfigFlow;
        this.configRemovalFlow = configRemovalFlow;
        this.settings = settings;
        this.coroutineScope = coroutineScope;
        // Created before the collectors launch, because both observers read or remove entries.
        this.configsById = new LinkedHashMap<>();
        FlowKt.launchIn(new CombinedFlow(configRemovalFlow, new VideoConfigRemovalObserver(this, null)), coroutineScope);
        // distinctUntilChanged compares whole Pairs by equality, so a pair equal to the previous
        // one does not rerun the observer.
        FlowKt.launchIn(new CombinedFlow(FlowKt.distinctUntilChanged(new CombinedFlow2(activePlayerFlow, activeConfigFlow, PairConstructorRef.PAIR_CONSTRUCTOR)), new ActiveVideoConfigObserver(this, null)), coroutineScope);
    }
}
