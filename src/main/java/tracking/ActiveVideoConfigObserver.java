/*
 * Reacts to each new combination of active player and active media item by keeping the
 * TrackingController's single activeSession in step with it. When the player instance or the
 * item's id differs from what the controller last recorded, the old VideoTracker is detached from
 * its player, its scope is cancelled and its session is ended. The new pair is then stored. A
 * tracker is started only for a LocalPlayerInstance with a non-null item whose id has a provider
 * in configsById. It receives the emitter's events for that id plus the provider's entries and
 * children.
 */
package tracking;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Player;

import player.MediaItem;

import instance.LocalPlayerInstance;
import player2.PlayerInstance;

import app.tracking2.PlaybackItemsProvider;

@DebugMetadata(f = "TrackingController.kt", l = {}, m = "invokeSuspend", c = "de.ralvarex.android.dorlafen2.core.tracking.TrackingController$observeActiveVideoConfig$3")
public final class ActiveVideoConfigObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;
    public final TrackingController controller;

    public ActiveVideoConfigObserver(TrackingController trackingController, Continuation<? super ActiveVideoConfigObserver> continuation) {
        super(2, (Continuation) continuation);
        this.controller = trackingController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emitted pair gets a fresh instance bound to the same controller, so lasting state
        // lives only in the controller's fields.
        ActiveVideoConfigObserver activeVideoConfigObserver = new ActiveVideoConfigObserver(this.controller, continuation);
        activeVideoConfigObserver.pair = obj;
        return activeVideoConfigObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair2 = (Pair) obj;
        // Runs the body at once with Unit as the resume value; the body never suspends, so the
        // result is Unit.INSTANCE.
        return ((ActiveVideoConfigObserver) create(pair2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair2 = (Pair) this.pair;
        PlayerInstance playerInstance = (PlayerInstance) pair2.getFirst();
        MediaItem mediaItem = (MediaItem) pair2.getSecond();
        // Configs are compared by id, not by object. An updated MediaItem with the same id and the
        // same player keeps the running session. A change from id "a" to "b", or to or from null,
        // ends it.
        TrackingController trackingController = this.controller;
        // Ends the running session when the active player or the active config changed
        if (!Intrinsics.areEqual(trackingController.activePlayer, playerInstance) || !Intrinsics.areEqual(trackingController.activeConfig != null ? trackingController.activeConfig.getId() : null, mediaItem != null ? mediaItem.getId() : null)) {
            VideoTracker videoTracker = trackingController.activeSession;
            if (videoTracker != null) {
                // The listener is removed and the tracker's scope is cancelled before endSession,
                // so no further player callbacks reach this tracker. endSession runs only if the
                // listener reports a session in progress.
                Player player = videoTracker.player.getPlayer();
                VideoTracker.PlayerStateListener playerStateListener = videoTracker.listener;
                player.removeListener(playerStateListener);
                CoroutineScopeKt.cancel(videoTracker.scope, null);
                if (playerStateListener.sessionActive) {
                    playerStateListener.endSession();
                }
            }
            // Cleared even when there was no tracker, so the null check below decides whether a
            // new one may start.
            trackingController.activeSession = null;
        }
        // Recorded unconditionally, including a null item or a non-local player, so the next
        // emission compares against the latest pair.
        trackingController.activePlayer = playerInstance;
        trackingController.activeConfig = mediaItem;
        if ((playerInstance instanceof LocalPlayerInstance) && mediaItem != null) {
            // No provider means no session: an item whose id was dropped by
            // VideoConfigRemovalObserver is not tracked while the map lacks its id.
            PlaybackItemsProvider itemsProvider = (PlaybackItemsProvider) trackingController.configsById.get(mediaItem.getId());
            // The activeSession check keeps a session that survived the comparison above, with the
            // same player and id, instead of replacing it.
            if (itemsProvider != null && trackingController.activeSession == null) {
                CoroutineScope coroutineScope = trackingController.coroutineScope;
                VideoConfigEventEmitter videoConfigEventEmitter = trackingController.emitter;
                String id = mediaItem.getId();
                Intrinsics.checkNotNullParameter(id, "videoConfigId");
                // The cast requires the emitter's eventFlow to be a MutableSharedFlow, as set up
                // by its PlayerConfigStateHolder constructor. MappingFlow mode 0 routes it through
                // FilterByIdCollector with this id.
                TrackingFlow trackingFlow = new TrackingFlow(new MappingFlow((MutableSharedFlow) videoConfigEventEmitter.eventFlow, id, 0));
                MediaItem.AutoPlay[] modeArr = {MediaItem.AutoPlay.ENABLED};
                // The flag is true only for an item that plays on its own; any other still
                // creates a session, passing false.
                trackingController.activeSession = new VideoTracker(coroutineScope, trackingFlow, SetsKt.setOf(modeArr).contains(mediaItem.getAutoPlay()), trackingController.settings.getVideoPlaybackSpeed().getSpeed(), playerInstance, itemsProvider.getEntries(), itemsProvider.getChildren());
            }
        }
        return Unit.INSTANCE;
    }
}
