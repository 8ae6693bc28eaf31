/*
 * Drives highlight-scene seeks on a Cast receiver through a RemoteMediaClient. The constructor
 * collects the highlights view model's state into a SceneUpdateContinuation, which refreshes
 * highlightScenes and sceneList. seekToSceneId resolves an id to a scene from sceneList, and
 * seekToScene turns a scene into a stream position in milliseconds and seeks there. When the scene
 * list or the player is not ready, the request is kept in pendingAction instead. Status callbacks
 * from the client call applyPendingSeek, which replays a queued SeekToScene once the player state
 * allows seeking.
 */
package cast.player;

import app.highlights.CombinedScene;
import app.highlights.CombinedSceneMapper;
import app.highlights.HighlightScene;
import app.highlights.HighlightSceneListener;
import app.highlights.HighlightsViewModel;
import kotlinx.coroutines.channels.BufferOverflow;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import java.util.Iterator;
import com.google.android.gms.cast.MediaInfo;
import kotlinx.datetime.Clock;
import kotlinx.datetime.Instant;
import kotlin.time.DurationKt;
import flow.CombinedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import text.MessageFormatter;
import time.Duration;
import kotlin.time.DurationUnit;

public final class RemoteHighlightSeekDelegate extends RemoteMediaClient.Callback implements HighlightSceneListener {
    /**
     * Source of the current time, used to estimate a live stream's start when the receiver reports
     * no absolute start time; set to the system clock in the constructor.
     */
    public final Clock clock;
    /**
     * While null, seekToScene queues every request and applyPendingSeek does nothing.
     */
    public RemoteMediaClient remoteClient;
    /**
     * State flow returned by getLoading; it starts at false.
     */
    public final MutableStateFlow loading;
    /**
     * Holds at most one queued request. Each new queue overwrites it and each resolution clears
     * it, so only the latest request survives.
     */
    public PendingAction pendingAction;
    public List<? extends HighlightScene> highlightScenes;
    /**
     * Combined scenes searched by seekToSceneId; while null, id requests are queued rather than
     * resolved.
     */
    public List<CombinedScene> sceneList;

    /**
     * Resolves a scene id against sceneList and seeks to it. A null id or an unknown id falls back
     * to the first scene of the first combined scene, and an empty list means nothing happens. For
     * example, with combined scenes A holding a1 and a2 and B holding b1, id b1 seeks to b1 while
     * an unknown id seeks to a1.
     */
    @Override
    public final void seekToSceneId(String sceneId) {
        List<CombinedScene> list = this.sceneList;
        // Queuing here replaces any earlier pending action, including a queued SeekToScene.
        if (list == null) {
            this.pendingAction = new PendingAction.StartHighlightPlayback(sceneId);
            return;
        }
        HighlightScene highlightScene = null;
        // Clearing first means a resolved request supersedes whatever was queued, even when the
        // lookup then finds nothing to seek to.
        this.pendingAction = null;
        found: {
            if (sceneId != null) {
                // Search all scenes of all combined scenes for the requested id.
                Sequence sequence = CollectionsKt.asSequence((Iterable) list);
                CombinedSceneMapper sceneMapper = new CombinedSceneMapper();
                Sequence scenes = SequencesKt.flatMapIterable(sequence, sceneMapper);
                Iterator iterator = scenes.iterator();
                Object next;
                // Linear scan that stops on the first scene whose id equals sceneId; when the
                // sequence runs out, next becomes null and control passes to the fallback below.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!Intrinsics.areEqual(((HighlightScene) next).getId(), sceneId));
                HighlightScene match = (HighlightScene) next;
                if (match != null) {
                    highlightScene = match;
                    break found;
                }
            }
            // No matching id: the fallback seeks to the first scene of the first combined scene.
            CombinedScene firstCombined = (CombinedScene) CollectionsKt.firstOrNull(list);
            if (firstCombined != null) {
                highlightScene = (HighlightScene) CollectionsKt.firstOrNull((Iterable) new CombinedSceneMapper().invoke(firstCombined));
            }
        }
        // A scene was found, but seekToScene may still queue it when the player cannot seek yet.
        if (highlightScene != null) {
            seekToScene(highlightScene);
        }
    }

    /**
     * The view model's _state flow is combined with a SceneUpdateContinuation and launched in
     * coroutineScope, so the scene fields are refreshed for as long as that scope is active. A
     * null argument fails the parameter checks with an exception.
     */
    public RemoteHighlightSeekDelegate(HighlightsViewModel highlightsViewModel, CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(highlightsViewModel, "highlightDataProvider");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.clock = Clock.System.INSTANCE;
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        SharedFlowKt.MutableSharedFlow(1, 1, bufferOverflow);
        CombinedFlow combinedFlow = new CombinedFlow(highlightsViewModel._state, new SceneUpdateContinuation(this, null));
        FlowKt.launchIn(combinedFlow, coroutineScope);
    }

    @Override
    public final StateFlow<Boolean> getLoading() {
        return this.loading;
    }

    @Override
    public final boolean isSeeking() {
        return false;
    }

    /**
     * Turns a scene into a position in milliseconds and issues a seek with seek-to-infinite off.
     * Live streams position the scene relative to an estimated stream start and are capped at the
     * approximate current position. Other streams use the scene offset in seconds, capped at the
     * stream duration.
     */
    @Override
    public final void seekToScene(HighlightScene highlightScene) {
        Long startTime;
        long streamStart;
        Intrinsics.checkNotNullParameter(highlightScene, "scene");
        RemoteMediaClient remoteMediaClient = this.remoteClient;
        boolean active = true;
        // Seeking is only possible while the remote player is in state 2, 3 or 4.
        if (remoteMediaClient == null || !CollectionsKt.listOf(new Integer[]{2, 3, 4}).contains(Integer.valueOf(remoteMediaClient.getPlayerState()))) {
            active = false;
        }
        if (!active) {
            // Queued so that applyPendingSeek can retry it on a later status update once the
            // player state allows a seek.
            this.pendingAction = new PendingAction.SeekToScene(highlightScene);
            return;
        }
        if (remoteMediaClient.isLiveStream()) {
            // A live stream reporting duration -1 gets no seek at all, and the request is dropped
            // rather than queued.
            if (remoteMediaClient.getStreamDuration() == -1) {
                return;
            }
            // The approximate current position is the upper bound, so a target later than live
            // playback is clamped to it.
            long limit = remoteMediaClient.getApproximateStreamPosition();
            MediaInfo mediaInfo = remoteMediaClient.getMediaInfo();
            if (mediaInfo != null) {
                long startAbsoluteTime = mediaInfo.getStartAbsoluteTime();
                startTime = Long.valueOf(startAbsoluteTime);
                // -1 stands for an unknown absolute start and is treated like missing media info.
                if (startAbsoluteTime == -1) {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            if (startTime != null) {
                streamStart = startTime.longValue();
            } else {
                // No absolute start time: derive it from the current time and the session start.
                MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                long sessionStart = 0;
                if (mediaStatus != null) {
                    MediaLiveSeekableRange mediaSessionInfo = mediaStatus.getLiveSeekableRange();
                    if (mediaSessionInfo != null) {
                        sessionStart = mediaSessionInfo.getStartTime();
                    }
                }
                // For example, with now at 10,000,000 ms and a seekable range starting at 600,000
                // ms, streamStart is 9,400,000 ms; without a media status or seekable range,
                // sessionStart stays 0 and streamStart is simply now.
                streamStart = this.clock.now().toEpochMilliseconds() - sessionStart;
            }
            long target;
            // A scene with a source instant is placed relative to streamStart: a source at
            // 9,460,000 ms against the start above gives a target of 60,000 ms. Without a source,
            // the scene offset in seconds is used directly.
            if (highlightScene.getSource() != null) {
                Instant source = highlightScene.getSource();
                target = source.toEpochMilliseconds() - streamStart;
            } else {
                target = Duration.inWholeMilliseconds(DurationKt.toDuration(highlightScene.getOffset(), DurationUnit.SECONDS));
            }
            // Keeps the smaller of target and limit, so with limit 45,000 and target 60,000 the
            // seek goes to 45,000.
            if (target <= limit) {
                limit = target;
            }
            remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(limit).setIsSeekToInfinite(false).build());
            return;
        }
        // Non-live streams: an offset of 90 s becomes 90,000 ms, and with a stream duration of
        // 60,000 ms the seek is clamped to 60,000.
        long offset = Duration.inWholeMilliseconds(DurationKt.toDuration(highlightScene.getOffset(), DurationUnit.SECONDS));
        long duration = remoteMediaClient.getStreamDuration();
        if (offset <= duration) {
            duration = offset;
        }
        remoteMediaClient.seek(new MediaSeekOptions.Builder().setPosition(duration).setIsSeekToInfinite(false).build());
    }

    /**
     * Every status change from the client is a chance for a queued seek to become possible.
     */
    @Override
    public final void onStatusUpdated() {
        applyPendingSeek();
    }

    /**
     * Replays a queued SeekToScene once remoteClient exists and its player state is 2, 3 or 4;
     * other pending kinds are left in place. The action is cleared before seekToScene runs, so a
     * replay never queues on top of itself.
     */
    public final void applyPendingSeek() {
        PendingAction pendingAction = this.pendingAction;
        if (pendingAction instanceof PendingAction.SeekToScene) {
            RemoteMediaClient remoteMediaClient = this.remoteClient;
            if (remoteMediaClient != null && CollectionsKt.listOf(new Integer[]{2, 3, 4}).contains(Integer.valueOf(remoteMediaClient.getPlayerState()))) {
                this.pendingAction = null;
                seekToScene(((PendingAction.SeekToScene) pendingAction).scene);
            }
        }
    }

    /**
     * Dropping the queued request means a later status update replays nothing.
     */
    @Override
    public final void clearPendingAction() {
        this.pendingAction = null;
    }

    /**
     * Request kinds held in pendingAction. Each compares by value, so two requests for the same
     * scene or id are equal.
     */
    public abstract static class PendingAction {

        /**
         * The constructor rejects a null id, so hashCode can call sceneId.hashCode without a null
         * check.
         */
        public static final class SeekToSceneId extends PendingAction {
            public final String sceneId;

            public SeekToSceneId(String str) {
                Intrinsics.checkNotNullParameter(str, "sceneId");
                this.sceneId = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SeekToSceneId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sceneId, ((SeekToSceneId) obj).sceneId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.sceneId.hashCode();
            }

            @Override
            public final String toString() {
                return MessageFormatter.concat("SeekToSceneId(sceneId=", this.sceneId, ")");
            }
        }

        /**
         * Unlike SeekToSceneId it accepts a null id, which is why hashCode maps null to 0 and
         * equality goes through Intrinsics.areEqual.
         */
        public static final class StartHighlightPlayback extends PendingAction {
            public final String sceneId;

            public StartHighlightPlayback(String str) {
                this.sceneId = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StartHighlightPlayback)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sceneId, ((StartHighlightPlayback) obj).sceneId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                String str = this.sceneId;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return MessageFormatter.concat("StartHighlightPlayback(sceneId=", this.sceneId, ")");
            }
        }

        /**
         * Equality and hash delegate to the HighlightScene, so they follow that type's own equals
         * and hashCode.
         */
        public static final class SeekToScene extends PendingAction {
            public final HighlightScene scene;

            public SeekToScene(HighlightScene highlightScene) {
                Intrinsics.checkNotNullParameter(highlightScene, "scene");
                this.scene = highlightScene;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SeekToScene)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.scene, ((SeekToScene) obj).scene)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.scene.hashCode();
            }

            @Override
            public final String toString() {
                return "SeekToScene(scene=" + this.scene + ")";
            }
        }
    }
}
