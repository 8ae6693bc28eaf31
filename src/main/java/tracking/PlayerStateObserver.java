/*
 * Relays each QualityTrack emitted by the player's playback flow to every PlaybackListener through
 * onQualityChanged. invoke hands the track to create, which copies the trackers list, VideoTracker
 * and PlayerStateListener into a new instance and stores the track in value before invokeSuspend
 * runs. Each call also carries the VideoTracker's PositionCalculator and a flag computed from the
 * state listener at the moment of emission.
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
import media.track.QualityTrack;
import tracking.VideoTracker.PlayerStateListener;

import java.util.List;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.tracking.VideoConfigTracker$observePlayer$1", f = "VideoConfigTracker.kt", l = {}, m = "invokeSuspend")
public final class PlayerStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final List<PlaybackListener> trackers;
    public final VideoTracker videoTracker;
    // This is the same PlayerStateListener that VideoTracker registers on the player, so its
    // started and sessionEnded flags follow the player's callbacks.
    public final PlayerStateListener listener;

    public PlayerStateObserver(List<? extends PlaybackListener> list, VideoTracker videoTracker, PlayerStateListener playerStateListener, Continuation<? super PlayerStateObserver> continuation) {
        super(2, (Continuation) continuation);
        this.trackers = (List<PlaybackListener>) list;
        this.videoTracker = videoTracker;
        this.listener = playerStateListener;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        QualityTrack qualityTrack = (QualityTrack) obj;
        return ((PlayerStateObserver) create(qualityTrack, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerStateObserver observer = new PlayerStateObserver(this.trackers, this.videoTracker, this.listener, continuation);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        QualityTrack qualityTrack = (QualityTrack) this.value;
        for (PlaybackListener playbackListener : this.trackers) {
            VideoTracker.PositionCalculator positionCalculator = this.videoTracker.positionCalculator;
            PlayerStateListener listener = this.listener;
            // The flag is re-read for each listener from the current state: started true with
            // sessionEnded false gives true, and any other combination gives false.
            playbackListener.onQualityChanged(positionCalculator, qualityTrack, listener.started && !listener.sessionEnded);
        }
        return Unit.INSTANCE;
    }
}
