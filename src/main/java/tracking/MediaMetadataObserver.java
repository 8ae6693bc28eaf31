/*
 * Handles each map emitted by the player's metadata state flow inside a coroutine. invoke hands
 * the map to create, which builds a fresh copy holding it in value, and then runs that copy's
 * invokeSuspend. The entries under keys 3 and 1 are read as text and audio TrackIdentifiers, and
 * their language and trackClass go to every PlaybackListener's onStreamLoaded. Each call also
 * carries the shared PositionCalculator and a flag saying whether the VideoTracker's state
 * listener counts playback as started and not ended.
 */
package tracking;

import app.tracking2.PlaybackListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import tracking2.TrackIdentifier;

import java.util.List;
import java.util.Map;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.tracking.VideoConfigTracker$observePlayer$2", f = "VideoConfigTracker.kt", l = {}, m = "invokeSuspend")
public final class MediaMetadataObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the map for this run; only create sets it, and invoke always goes through create
    // before invokeSuspend reads it.
    public Object value;
    public final VideoTracker videoTracker;
    public final List<PlaybackListener> trackers;

    public MediaMetadataObserver(VideoTracker videoTracker, Continuation continuation, List list) {
        super(2, continuation);
        this.videoTracker = videoTracker;
        this.trackers = list;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        Map map = (Map) obj;
        return ((MediaMetadataObserver) create(map, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps each map in its own value field instead of overwriting
        // the one held by this instance.
        MediaMetadataObserver observer = new MediaMetadataObserver(this.videoTracker, continuation, this.trackers);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Map map = (Map) this.value;
        // An empty map reports nothing; otherwise a missing entry for either key just passes null
        // for that track's language and class.
        if (!map.isEmpty()) {
            TrackIdentifier text = (TrackIdentifier) map.get(3);
            TrackIdentifier audio = (TrackIdentifier) map.get(1);
            for (PlaybackListener playbackListener : this.trackers) {
                VideoTracker videoTracker = this.videoTracker;
                VideoTracker.PositionCalculator positionCalculator = videoTracker.positionCalculator;
                String str = null;
                String str2 = text != null ? text.language : null;
                String str3 = text != null ? text.trackClass : null;
                String str4 = audio != null ? audio.language : null;
                if (audio != null) {
                    str = audio.trackClass;
                }
                VideoTracker.PlayerStateListener listener = videoTracker.listener;
                // The flag is true only when started is true and sessionEnded is false; for
                // example, after endSession has set sessionEnded the listeners get false.
                if (listener.started && !listener.sessionEnded) {
                    z = true;
                } else {
                    z = false;
                }
                playbackListener.onStreamLoaded(positionCalculator, str2, str3, str4, str, z);
            }
        }
        return Unit.INSTANCE;
    }
}
