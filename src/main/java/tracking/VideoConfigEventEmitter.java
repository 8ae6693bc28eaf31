/*
 * Holds two untyped slots whose meaning depends on the constructor used. Built from a
 * PlayerConfigStateHolder, it publishes tracking events: emitEvent looks up the owner's current
 * MediaItem and emits a (config id, event) Pair on a shared flow, dropping the event when there is
 * no item. Built with a LottieFrameInfo in configStore, fillAndWrap fills that frame info and
 * returns whatever eventFlow holds. emitEvent and fillAndWrap cast the slots to the types they
 * need, so calling one on an instance built by a non-matching constructor throws
 * ClassCastException.
 */
package tracking;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlows;

import android.app.AlertDialog;

import com.airbnb.lottie.value.LottieFrameInfo;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import player.ConfigOwner;
import player.MediaItem;

import app.di.AppComponent2;
import app.di.SingletonComponentImpl;

import app.player.config.PlayerConfigStateHolder;

public class VideoConfigEventEmitter {
    public final Object configStore;
    public final Object eventFlow;

    public VideoConfigEventEmitter(Object dialogHost, AlertDialog alertDialog) {
        this.eventFlow = dialogHost;
        this.configStore = alertDialog;
    }

    public void emitEvent(ConfigOwner configOwner, TrackingEvent event) {
        Intrinsics.checkNotNullParameter(configOwner, "configOwner");
        Intrinsics.checkNotNullParameter(event, "event");
        MediaItem mediaItem = (MediaItem) ((PlayerConfigStateHolder) this.configStore).getConfig(configOwner);
        if (mediaItem == null) {
            return;
        }
        String id = mediaItem.getId();
        Intrinsics.checkNotNullParameter(id, "videoConfigId");
        ((MutableSharedFlow) this.eventFlow).tryEmit(new Pair(id, event));
    }

    /**
     * Ignores its argument and returns eventFlow unchanged.
     */
    public Object unwrap(LottieFrameInfo frameInfo) {
        return this.eventFlow;
    }

    public Object fillAndWrap(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        LottieFrameInfo frameInfo = (LottieFrameInfo) this.configStore;
        // Overwrites the one LottieFrameInfo in place, so each call replaces the previous values,
        // and the returned value never depends on them. Built with staticValue "X", any frames
        // return "X"; the no-argument constructor returns null.
        frameInfo.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
        return unwrap(frameInfo);
    }

    /**
     * The constructor that makes emitEvent usable: eventFlow becomes a new MutableSharedFlow,
     * which ActiveVideoConfigObserver also casts when building a tracker.
     */
    public VideoConfigEventEmitter(PlayerConfigStateHolder playerConfigStateHolder) {
        this.configStore = playerConfigStateHolder;
        this.eventFlow = SharedFlows.mutableSharedFlow(1, 5);
    }

    public VideoConfigEventEmitter() {
        this.configStore = new LottieFrameInfo<>();
        this.eventFlow = null;
    }

    public VideoConfigEventEmitter(Object staticValue) {
        this.eventFlow = staticValue;
        this.configStore = new LottieFrameInfo<>();
    }

    public VideoConfigEventEmitter(AppComponent2 appComponent2, SingletonComponentImpl singletonComponentImpl) {
        this.configStore = appComponent2;
        this.eventFlow = singletonComponentImpl;
    }
}
