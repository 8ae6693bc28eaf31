/*
 * Collector body for the config-removal flow: for each removed MediaItem it deletes that item's id
 * from the TrackingController's configsById map, without suspending. It leaves activeSession
 * untouched, so a running tracker is not ended here. Later session starts for that id are
 * prevented, since ActiveVideoConfigObserver needs a provider in the map to create one.
 */
package tracking;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import player.MediaItem;

@DebugMetadata(f = "TrackingController.kt", l = {}, m = "invokeSuspend", c = "de.ralvarex.android.dorlafen2.core.tracking.TrackingController$observeVideoConfigRemoval$1")
public final class VideoConfigRemovalObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object config;
    public final TrackingController controller;

    public VideoConfigRemovalObserver(TrackingController trackingController, Continuation<? super VideoConfigRemovalObserver> continuation) {
        super(2, (Continuation) continuation);
        this.controller = trackingController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoConfigRemovalObserver videoConfigRemovalObserver = new VideoConfigRemovalObserver(this.controller, continuation);
        videoConfigRemovalObserver.config = obj;
        return videoConfigRemovalObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaItem mediaItem = (MediaItem) obj;
        // Each removed item gets a fresh instance that runs at once with Unit.
        return ((VideoConfigRemovalObserver) create(mediaItem, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaItem mediaItem = (MediaItem) this.config;
        // Removing an id that is absent changes nothing, so a repeated removal of the same item
        // has no further effect.
        this.controller.configsById.remove(mediaItem.getId());
        return Unit.INSTANCE;
    }
}
