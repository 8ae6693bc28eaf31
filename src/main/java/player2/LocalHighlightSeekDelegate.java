package player2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.time.DurationUnit;

import app.highlights.CombinedScene;
import app.highlights.HighlightsViewModel;
import app.highlights.HighlightScene;
import app.highlights.CombinedSceneMapper;
import app.highlights.HighlightSceneListener;

import scene.SceneUtilsKt;

/**
 * [HighlightSceneListener] implementation for local playback.
 *
 * This class manages the state and behavior related to highlight scenes within a media player, especially concerning seeking operations.
 * It listens to scene changes, manages pending seek operations, and provides seek offsets based on available highlights.
 * **/
public final class LocalHighlightSeekDelegate implements HighlightSceneListener {

    /**
     * For local playback it is always enabled.
     */
    public final boolean enabled = true;

    /**
     * Emits a [StopReason] when the provider is disabled.
     *
     * Used inside [seekToScene], [seekToSceneId] and [seekToPendingScene] to notify observers about the stop.
     */
    public final MutableSharedFlow<HighlightSceneListener.StopReason> stopReasonFlow;

    /**
     * The exo player instance
     */
    public final ExoPlayer player;

    /**
     * Main-looper handler; every scheduled scene jump runs on the main thread, where the player is
     * used.
     */
    public final Handler handler;
    /**
     * Reused scratch window, filled by getWindow on each call to avoid allocations.
     */
    public final Timeline.Window window;

    /**
     * Holds the fetched [CombinedScene]s, reset whenever the highlight data changes.
     */
    public List<CombinedScene> pendingStartScene;

    /**
     * Holds the fetched [HighlightScene]s, reset whenever the highlight data changes.
     */
    public List<? extends HighlightScene> pendingSeekScene;

    /**
     * Holds the current [HighlightState], disabled by default.
     */
    public final MutableStateFlow<HighlightState> stateFlow;
    /**
     * True only while the highlight state flow maps to active; starts as false.
     */
    public final StateFlow<Boolean> highlightScenes;

    public LocalHighlightSeekDelegate(final ExoPlayer player, final HighlightsViewModel highlightDataProvider, final kotlinx.coroutines.CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(highlightDataProvider, "highlightDataProvider");
        this.player = player;
        this.handler = new Handler(Looper.getMainLooper());
        this.window = new Timeline.Window();
        this.stateFlow = StateFlowKt.MutableStateFlow(HighlightState.DisabledState.INSTANCE);
        // A replay and buffer of one keeps the latest stop reason, so tryEmit does not drop it
        // while no one is collecting.
        this.stopReasonFlow = Hd.l0_2.b(1, 1);
        this.highlightScenes = FlowKt.stateIn(new HighlightSeekMapper(this.stateFlow), scope, Hd.p0_2.a_2.a, Boolean.FALSE);
        final PlayerListener playerListener = new PlayerListener();
        player.addListener(playerListener);
        final MutableStateFlow highlightsState = highlightDataProvider._state;
        final StateCollector stateCollector = new StateCollector(this, null);
        // Collection runs for the whole life of the scope; each highlights update resets the
        // cached scenes.
        FlowKt.launchIn(FlowKt.onEach(highlightsState, stateCollector), scope);
    }

    @Override
    public final StateFlow<Boolean> getLoading() {
        return this.highlightScenes;
    }

    @Override
    public final boolean isSeeking() {
        return this.enabled;
    }

    @Override
    public final void clearPendingAction() {
        // Cancels any scheduled scene jump so it cannot seek after highlights were turned off.
        handler.removeCallbacksAndMessages(null);
        if (stateFlow.getValue() != HighlightState.DisabledState.INSTANCE) {
            stateFlow.setValue(HighlightState.DisabledState.INSTANCE);
        }
    }

    @Override
    public final void seekToSceneId(final String sceneId) {
        final List<CombinedScene> pendingStartScene = this.pendingStartScene;
        // Scenes are not fetched yet, so the id is parked as a pending state instead of failing.
        if (pendingStartScene == null) {
            this.stateFlow.setValue(new HighlightState.PendingStartSceneIdState(sceneId));
            return;
        }
        HighlightScene scene = null;
        findScene: {
            if (sceneId != null) {
                // Scenes of all combined scenes are flattened in order; the first one with a
                // matching id wins.
                final Iterator iterator = SequencesKt.flatMapIterable(CollectionsKt.asSequence(pendingStartScene), new CombinedSceneMapper()).iterator();
                HighlightScene next;
                while (true) {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = (HighlightScene)iterator.next();
                    if (Intrinsics.areEqual(next.getId(), sceneId)) {
                        break;
                    }
                }
                if (next != null) {
                    scene = next;
                    break findScene;
                }
            }
            // If the id is null or not found, the first combined scene is the fallback.
            final CombinedScene combinedScene = CollectionsKt.firstOrNull(pendingStartScene);
            if (combinedScene != null) {
                // The first scene of the first combined scene is used; if it has none, the
                // request ends in the stop branch.
                scene = CollectionsKt.firstOrNull(scenesOf(combinedScene));
            }
        }
        if (scene != null) {
            this.stateFlow.setValue(HighlightState.EnabledState.INSTANCE);
            this.seekToScene(scene);
        }
        else {
            this.stateFlow.setValue(HighlightState.DisabledState.INSTANCE);
            MutableSharedFlow<HighlightSceneListener.StopReason> stopReasonFlow = this.stopReasonFlow;
            HighlightSceneListener.StopReason stopReason;
            // A null id with no fetched scenes means there is nothing to play; any other miss is
            // reported as an unavailable requested scene.
            if (sceneId == null && pendingStartScene.isEmpty()) {
                stopReason = HighlightSceneListener.StopReason.NO_HIGHLIGHT_SCENES_AVAILABLE;
            }
            else {
                stopReason = HighlightSceneListener.StopReason.REQUESTED_SCENE_NOT_AVAILABLE;
            }
            stopReasonFlow.tryEmit(stopReason);
        }
    }

    /**
     * Seeks to the specified highlight scene or notifies listeners if the seek is to a non-skippable scene or not possible.
     *
     * @param scene the `HighlightScene` object to seek to
     */
    @Override
    public final void seekToScene(final HighlightScene scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Read from the state itself: the derived highlightScenes flow catches up only later on the
        // main looper, so it still reads false right after a caller has enabled highlight mode.
        final HighlightState state = this.stateFlow.getValue();
        final boolean b = state != HighlightState.DisabledState.INSTANCE && !(state instanceof HighlightState.PendingSeekSceneState) && !(state instanceof HighlightState.PendingSeekSceneIdState);
        // Saved before the state changes below, so the pending-state choice uses the mode that was
        // active on entry.
        final int n = (scene.isSelected() && b) ? 1 : 0;
        // Jumping to a non-skippable scene in highlight mode ends highlight mode, but the seek
        // itself still runs.
        if (b && !scene.isSelected()) {
            this.stateFlow.setValue(HighlightState.DisabledState.INSTANCE);
            this.stopReasonFlow.tryEmit(HighlightSceneListener.StopReason.STOP_SEEK_TO_NON_HIGHLIGHT_SCENE);
        }
        Timeline timeline;
        if ((timeline = (Timeline)this.player.getCurrentTimeline()).isEmpty()) {
            timeline = null;
        }
        if (timeline != null) {
            timeline.getWindow(this.player.getCurrentMediaItemIndex(), this.window);
        }
        // A placeholder window has no reliable duration yet, so that case is handled like an empty
        // timeline.
        if (timeline != null && !this.window.isPlaceholder) {
            final long usToMs = Util.usToMs(this.window.durationUs);
            // For live streams the scene's source start is an absolute time; it is turned into a
            // window-relative position.
            if (this.window.isLive() && scene.getSource() != null) {
                final kotlinx.datetime.Instant source = scene.getSource();
                Intrinsics.checkNotNull(source);
                final long startTime = source.toEpochMilliseconds();
                final long windowStartTimeMs = this.window.windowStartTimeMs;
                // Skips the seek when either time is unset or the scene starts before the window,
                // so no negative position is used. Example: start 10,000, window start 4,000,
                // duration 5,000 ms seeks to 5,000.
                if (windowStartTimeMs != -9223372036854775807L && usToMs != -9223372036854775807L && windowStartTimeMs <= startTime) {
                    final long lng = startTime - windowStartTimeMs;
                    this.player.seekTo(Math.min(lng, usToMs));
                }
                // Returns even when no seek was made; live scenes never fall back to the offset.
                return;
            }
            // Offset in seconds, clamped to the window length. Example: offset 90 s with 60,000 ms
            // duration seeks to 60,000.
            final long min = Math.min(TimeUnit.SECONDS.toMillis(scene.getOffset()), usToMs);
            this.player.seekTo(min);
            return;
        }
        HighlightState highlightState;
        // No usable timeline yet: keep the scene pending so onTimelineChanged can retry it once
        // the timeline arrives.
        if (n != 0) {
            highlightState = new HighlightState.PendingStartSceneState(scene);
        }
        else {
            highlightState = new HighlightState.PendingSeekSceneState(scene);
        }
        this.stateFlow.setValue(highlightState);
    }

    public final void seekToPendingScene() {
        final Handler handler = this.handler;
        // Drops the previously scheduled jump first, so only one timer is ever pending.
        handler.removeCallbacksAndMessages(null);
        final ExoPlayer player = this.player;
        if (!player.isPlaying()) {
            return;
        }
        final Timeline currentTimeline = player.getCurrentTimeline();
        Intrinsics.checkNotNullExpressionValue((Object)currentTimeline, "getCurrentTimeline(...)");
        if (currentTimeline.isEmpty()) {
            return;
        }
        final int currentMediaItemIndex = player.getCurrentMediaItemIndex();
        final Timeline.Window window = this.window;
        currentTimeline.getWindow(currentMediaItemIndex, window);
        Long value;
        // Live windows measure scenes against their start time; other windows, and live windows
        // without a start time, pass null.
        if (window.isLive()) {
            final long windowStartTimeMs = window.windowStartTimeMs;
            value = windowStartTimeMs;
            if (windowStartTimeMs == -9223372036854775807L) {
                value = null;
            }
        }
        else {
            value = null;
        }
        final long position = player.getCurrentPosition();
        // The scan only runs while highlight mode is active and scenes are known.
        if (!this.highlightScenes.getValue()) {
            return;
        }
        final List<CombinedScene> pendingStartScene = this.pendingStartScene;
        if (pendingStartScene == null) {
            return;
        }
        // Find the first combined scene that has not ended yet.
        final Iterator<CombinedScene> iterator = pendingStartScene.iterator();
        int n = 0;
        while (true) {
            if (!iterator.hasNext()) {
                n = -1;
                break;
            }
            final CombinedScene combinedScene = iterator.next();
            Intrinsics.checkNotNullParameter(combinedScene, "<this>");
            // The last scene of the combined scene decides whether it has ended.
            final HighlightScene highlightScene = CollectionsKt.last(scenesOf(combinedScene));
            final long startOf = SceneUtilsKt.startOf(highlightScene, value);
            // A combined scene counts as not ended while its last scene's start plus length, in
            // ms, lies after the current position.
            if (wd.a_2.i(D.g_2.s(highlightScene.getLength(), DurationUnit.SECONDS)) + startOf > position) {
                break;
            }
            ++n;
        }
        Number n2 = n;
        if (n < 0) {
            n2 = null;
        }
        CombinedScene combinedScene2;
        if (n2 != null) {
            combinedScene2 = pendingStartScene.get(n2.intValue());
        }
        else {
            combinedScene2 = null;
        }
        // Every scene already ended: highlight mode stops and the end reason is emitted.
        if (combinedScene2 == null) {
            this.stateFlow.setValue(HighlightState.DisabledState.INSTANCE);
            this.stopReasonFlow.tryEmit(HighlightSceneListener.StopReason.STOP_END_REACHED);
            return;
        }
        final long startOf = SceneUtilsKt.startOf(CollectionsKt.first(scenesOf(combinedScene2)), value);
        // Playback sits before the current highlight, so it jumps forward to the highlight start.
        if (startOf > position) {
            player.seekTo(startOf);
            return;
        }
        final float speed = player.getPlaybackParameters().speed;
        final HighlightScene lastScene = CollectionsKt.last(scenesOf(combinedScene2));
        final long lastStart = SceneUtilsKt.startOf(lastScene, value);
        // Remaining wall-clock time until the scene ends, scaled by speed. Example: 10,000 ms left
        // at speed 2.0 gives a delay of 5,000 ms.
        final long n3 = (long)((wd.a_2.i(D.g_2.s(lastScene.getLength(), DurationUnit.SECONDS)) + lastStart - position) / speed);
        final CombinedScene combinedScene3 = CollectionsKt.getOrNull(pendingStartScene, n + 1);
        if (combinedScene3 != null) {
            // Schedules the jump to the next combined scene when the current one ends.
            handler.postDelayed((Runnable)new SeekRunnable(this, combinedScene3, value), n3);
            return;
        }
        // No next scene: re-check at the end, which then reaches the end-of-highlights branch.
        handler.postDelayed(this::seekToPendingScene, n3);
    }

    @SuppressWarnings("unchecked")
    private static Iterable<HighlightScene> scenesOf(final CombinedScene combinedScene) {
        return (Iterable<HighlightScene>)new CombinedSceneMapper().invoke(combinedScene);
    }

    /**
     * A listener class that observes changes in the player state and handles particular actions in response to those changes,
     * such as updating seek operations based on timeline modifications.
     */
    public final class PlayerListener implements Player.Listener {
        /**
         * Play, pause, seek, speed and state changes all reschedule, because each one moves or
         * rescales the scene-end timer.
         */
        @Override
        public final void onPlayWhenReadyChanged(final boolean b, final int n) {
            LocalHighlightSeekDelegate.this.seekToPendingScene();
        }

        /**
         * Triggered when a change occurs in the position of the current playback.
         *
         * This method attempts to reseek the pending scene based on the updated position indicated by the old and new
         * position details provided.
         *
         * @param n the reason code indicating why the position discontinuity happened (e.g., seek, ad insertion, etc.)
         * @param positionInfo the previous playback position information before the discontinuity
         * @param positionInfo2 the new playback position information after the discontinuity
         */
        @Override
        public final void onPositionDiscontinuity(final Player.PositionInfo positionInfo, final Player.PositionInfo positionInfo2, final int n) {
            Intrinsics.checkNotNullParameter(positionInfo, "oldPosition");
            Intrinsics.checkNotNullParameter(positionInfo2, "newPosition");
            LocalHighlightSeekDelegate.this.seekToPendingScene();
        }

        @Override
        public final void onTimelineChanged(final Timeline timeline, final int n) {
            Intrinsics.checkNotNullParameter(timeline, "timeline");
            // Retries a seek that was parked until a timeline was available.
            final HighlightState highlightState = (HighlightState)LocalHighlightSeekDelegate.this.stateFlow.getValue();
            if (highlightState instanceof HighlightState.PendingStartSceneState) {
                final HighlightScene scene = ((HighlightState.PendingStartSceneState)highlightState).scene;
                // A start request switches highlight mode on before seeking.
                LocalHighlightSeekDelegate.this.stateFlow.setValue(HighlightState.EnabledState.INSTANCE);
                LocalHighlightSeekDelegate.this.seekToScene(scene);
            }
            else if (highlightState instanceof HighlightState.PendingSeekSceneState) {
                // A plain seek request switches highlight mode off before seeking.
                LocalHighlightSeekDelegate.this.stateFlow.setValue(HighlightState.DisabledState.INSTANCE);
                LocalHighlightSeekDelegate.this.seekToScene(((HighlightState.PendingSeekSceneState)highlightState).scene);
            }
        }

        @Override
        public final void onPlaybackParametersChanged(final PlaybackParameters playbackParameters) {
            Intrinsics.checkNotNullParameter(playbackParameters, "playbackParameters");
            LocalHighlightSeekDelegate.this.seekToPendingScene();
        }

        @Override
        public final void onPlaybackStateChanged(final int n) {
            LocalHighlightSeekDelegate.this.seekToPendingScene();
        }
    }

    /**
     * Sealed base class for all possible states that are emitted when scene requests are handled.
     *
     * Implementation acts as a state machine providing meaningful information for the observers.
     * **/
    public abstract static class HighlightState {
        /**
         * The private constructor keeps all subclasses inside this class.
         */
        private HighlightState() {
        }

        /**
         * Disabled state initially. After some request the state will be set to one of the other possible implementations.
         */
        public static final class DisabledState extends HighlightState {
            public static final DisabledState INSTANCE;

            public boolean equals(final Object o) {
                return this == o || (o instanceof DisabledState && true);
            }

            public final int hashCode() {
                // A fixed hash matches equals for this singleton.
                return -672890698;
            }

            public String toString() {
                return "Disabled";
            }

            static {
                INSTANCE = new DisabledState();
            }
        }

        /**
         * Enabled state, initial state once a scene has been set.
         */
        public static final class EnabledState extends HighlightState {
            public static final EnabledState INSTANCE;

            public boolean equals(final Object o) {
                return this == o || (o instanceof EnabledState && true);
            }

            public final int hashCode() {
                return 1823643079;
            }

            public String toString() {
                return "Enabled";
            }

            static {
                INSTANCE = new EnabledState();
            }
        }

        /**
         * Pending state for a seek to a scene id before the highlights were fetched.
         *
         * @property sceneId The ID of the scene that was requested to seek to.
         */
        public static final class PendingSeekSceneIdState extends HighlightState {
            public final String sceneId;

            public PendingSeekSceneIdState(final String sceneId) {
                Intrinsics.checkNotNullParameter(sceneId, "sceneId");
                this.sceneId = sceneId;
            }

            public boolean equals(final Object o) {
                // Equal by scene id, so repeated requests for the same id compare equal.
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PendingSeekSceneIdState)) {
                    return false;
                }
                final PendingSeekSceneIdState pendingSeekSceneIdState = (PendingSeekSceneIdState)o;
                return Intrinsics.areEqual(this.sceneId, pendingSeekSceneIdState.sceneId);
            }

            @Override
            public final int hashCode() {
                return this.sceneId.hashCode();
            }

            @Override
            public String toString() {
                return "PendingSeekAfterHighlightsFetch(sceneId=" + this.sceneId + ")";
            }
        }

        /**
         * Pending state when a start seek occurred on a scene before the player is ready/prepared(timeline collection).
         *
         * @property scene The scene that was requested to seek to.
         */
        public static final class PendingSeekSceneState extends HighlightState {
            public final HighlightScene scene;

            public PendingSeekSceneState(final HighlightScene scene) {
                Intrinsics.checkNotNullParameter(scene, "scene");
                this.scene = scene;
            }

            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PendingSeekSceneState)) {
                    return false;
                }
                final PendingSeekSceneState pendingSeekSceneState = (PendingSeekSceneState)o;
                return Intrinsics.areEqual(this.scene, pendingSeekSceneState.scene);
            }

            public final int hashCode() {
                return this.scene.hashCode();
            }

            @Override
            public String toString() {
                return "PendingSeekAfterPlayerInit(scene=" + this.scene + ")";
            }
        }

        /**
         * Pending state when a start scene is set by id, before all scenes are fetched.
         *
         * @property sceneId The ID of the scene to start with.
         */
        public static final class PendingStartSceneIdState extends HighlightState {
            public final String sceneId;

            /**
             * The id may be null, meaning start with the first available scene.
             */
            public PendingStartSceneIdState(final String sceneId) {
                this.sceneId = sceneId;
            }

            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PendingStartSceneIdState)) {
                    return false;
                }
                final PendingStartSceneIdState pendingStartSceneIdState = (PendingStartSceneIdState)o;
                return Intrinsics.areEqual(this.sceneId, pendingStartSceneIdState.sceneId);
            }

            public final int hashCode() {
                final String sceneId = this.sceneId;
                int hashCode;
                // A null id hashes to 0, matching the null-safe equals.
                if (sceneId == null) {
                    hashCode = 0;
                }
                else {
                    hashCode = sceneId.hashCode();
                }
                return hashCode;
            }

            public String toString() {
                return "PendingStartAfterHighlightsFetch(sceneId=" + this.sceneId + ")";
            }
        }

        /**
         * Pending state when a start scene is set before the player is ready/prepared(timeline collection).
         *
         * @property scene The scene that was requested to start with.
         */
        public static final class PendingStartSceneState extends HighlightState {
            public final HighlightScene scene;

            public PendingStartSceneState(final HighlightScene scene) {
                Intrinsics.checkNotNullParameter(scene, "scene");
                this.scene = scene;
            }

            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PendingStartSceneState)) {
                    return false;
                }
                final PendingStartSceneState pendingStartSceneState = (PendingStartSceneState)o;
                return Intrinsics.areEqual(this.scene, pendingStartSceneState.scene);
            }

            public final int hashCode() {
                return this.scene.hashCode();
            }

            @Override
            public String toString() {
                return "PendingStartAfterPlayerInit(scene=" + this.scene + ")";
            }
        }
    }
}
