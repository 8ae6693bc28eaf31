/*
 * Maps UI tracking events onto PlaybackEventListener calls, each made with the VideoTracker's
 * PositionCalculator. A next-video click goes to onNextVideo, a highlight click to
 * onHighlightClicked and a fullscreen toggle to onFullscreenToggled. A play-all-highlights click
 * produces no call. VideoTracker builds this observer only when its UI listener list is non-empty,
 * and invoke clones it through create with the event stored in value before invokeSuspend runs.
 */
package tracking;

import app.highlights.HighlightScene;
import app.tracking2.PlaybackEventListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.tracking.VideoConfigTracker$observeUiEvents$1", f = "VideoConfigTracker.kt", l = {}, m = "invokeSuspend")
public final class UiEventObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final List<PlaybackEventListener> trackers;
    public final VideoTracker videoTracker;

    public UiEventObserver(VideoTracker videoTracker, Continuation continuation, List list) {
        super(2, continuation);
        this.trackers = list;
        this.videoTracker = videoTracker;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TrackingEvent trackingEvent = (TrackingEvent) obj;
        return ((UiEventObserver) create(trackingEvent, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UiEventObserver observer = new UiEventObserver(this.videoTracker, continuation, this.trackers);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The calculator is read once per event, and every listener call in that run shares it.
        VideoTracker.PositionCalculator positionCalculator = this.videoTracker.positionCalculator;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TrackingEvent trackingEvent = (TrackingEvent) this.value;
        if (trackingEvent instanceof TrackingEvent.NextVideoClicked) {
            for (PlaybackEventListener playbackEventListener : this.trackers) {
                playbackEventListener.onNextVideo(positionCalculator);
            }
        } else if (trackingEvent instanceof TrackingEvent.HighlightClicked) {
            for (PlaybackEventListener playbackEventListener : this.trackers) {
                HighlightScene scene = ((TrackingEvent.HighlightClicked) trackingEvent).scene;
                scene.getMeta();
                scene.getTitle();
                scene.getDescription();
                playbackEventListener.onHighlightClicked(positionCalculator);
            }
        } else if (trackingEvent instanceof TrackingEvent.FullscreenToggled) {
            for (PlaybackEventListener playbackEventListener : this.trackers) {
                playbackEventListener.onFullscreenToggled(positionCalculator);
            }
        } else if (!(trackingEvent instanceof TrackingEvent.PlayAllHighlightsClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
