package tracking;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SharedFlows;

import values.StaticValue;

import android.app.AlertDialog;

import dialogs.DialogHost;

import frames.FrameInfo;

import runtime.Pair2;

import kotlin.jvm.internal.Intrinsics;

import player.ConfigOwner;
import player.MediaItem;

import app.di.AppComponent2;
import app.di.SingletonComponentImpl;

import app.player.config.PlayerConfigStateHolder;

/**
 * Two untyped fields whose meaning depends on the constructor used; each method casts them to the
 * types it expects.
 */
public class VideoConfigEventEmitter {
    public final Object configStore;
    public final Object eventFlow;

    public VideoConfigEventEmitter(DialogHost dialogHost, AlertDialog alertDialog) {
        this.eventFlow = dialogHost;
        this.configStore = alertDialog;
    }

    /**
     * Events for owners with no known config are dropped silently.
     */
    public void emitEvent(ConfigOwner configOwner, TrackingEvent event) {
        Intrinsics.checkNotNullParameter(configOwner, "configOwner");
        Intrinsics.checkNotNullParameter(event, "event");
        MediaItem mediaItem = ((PlayerConfigStateHolder) this.configStore).findConfig(configOwner);
        if (mediaItem == null) {
            return;
        }
        String id = mediaItem.getId();
        Intrinsics.checkNotNullParameter(id, "videoConfigId");
        ((MutableSharedFlow) this.eventFlow).tryEmit(new Pair2(id, event));
    }

    public Object unwrap(FrameInfo frameInfo) {
        return (StaticValue) this.eventFlow;
    }

    /**
     * Overwrites the one shared FrameInfo in place, so the result is stale after the next call and
     * not safe for concurrent use.
     */
    public Object fillAndWrap(float startFrame, float endFrame, Object startValue, Object endValue, float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        FrameInfo frameInfo = (FrameInfo) this.configStore;
        frameInfo.startFrame = startFrame;
        frameInfo.endFrame = endFrame;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.linearKeyframeProgress = linearKeyframeProgress;
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress;
        frameInfo.overallProgress = overallProgress;
        return unwrap(frameInfo);
    }

    /**
     * The only constructor that makes emitEvent and the tracking flow usable.
     */
    public VideoConfigEventEmitter(PlayerConfigStateHolder playerConfigStateHolder) {
        this.configStore = playerConfigStateHolder;
        this.eventFlow = SharedFlows.mutableSharedFlow(1, 5);
    }

    /**
     * With eventFlow null, emitEvent and unwrap cannot be used.
     */
    public VideoConfigEventEmitter() {
        this.configStore = new FrameInfo<>();
        this.eventFlow = null;
    }

    public VideoConfigEventEmitter(StaticValue staticValue) {
        this.eventFlow = staticValue;
        this.configStore = new FrameInfo<>();
    }

    public VideoConfigEventEmitter(AppComponent2 appComponent2, SingletonComponentImpl singletonComponentImpl) {
        this.configStore = appComponent2;
        this.eventFlow = singletonComponentImpl;
    }
}
