/*
 * Decides the effective start position for an item from two inputs. The first is the item with its
 * requested start position, and the second is a nullable stored pair of item and duration. invoke
 * creates a fresh instance for each call, stores both inputs and runs invokeSuspend at once, which
 * never suspends. Only when the request is an AtPosition and the stored pair names an equal item
 * is a new AtPosition built from the stored duration. Every other combination returns the
 * requested start position unchanged.
 */
package player;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.time.Duration;

import request.PlaybackRequest;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager$observeInitialStartPosition$2", f = "PlayerManager.kt", l = {}, m = "invokeSuspend")
public final class ObserveInitialStartPositionLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair<MediaItem, PlaybackRequest.StartPosition> itemState;
    public Pair<MediaItem, Duration> startPositionPair;

    public ObserveInitialStartPositionLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object f, Object o, Object o2) {
        Pair<MediaItem, PlaybackRequest.StartPosition> state = (Pair<MediaItem, PlaybackRequest.StartPosition>) f;
        Pair<MediaItem, Duration> pair = (Pair<MediaItem, Duration>) o;
        // Arity 3 counts both values plus the continuation; a new instance keeps the fields of
        // concurrent calls apart.
        ObserveInitialStartPositionLambda observeInitialStartPositionLambda = new ObserveInitialStartPositionLambda(3, (Continuation) o2);
        observeInitialStartPositionLambda.itemState = state;
        observeInitialStartPositionLambda.startPositionPair = pair;
        return observeInitialStartPositionLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair<MediaItem, PlaybackRequest.StartPosition> state = this.itemState;
        Pair<MediaItem, Duration> pair = this.startPositionPair;
        // itemState is unpacked without a check, so only the stored pair may be null.
        MediaItem mediaItem = state.component1();
        PlaybackRequest.StartPosition startPosition = state.component2();

        // a stored resume position for the same item replaces the requested start position
        if (startPosition instanceof PlaybackRequest.StartPosition.AtPosition && pair != null && Intrinsics.areEqual(mediaItem, pair.component1())) {
            PlaybackRequest.StartPosition.AtPosition atPosition = (PlaybackRequest.StartPosition.AtPosition) startPosition;
            Duration resumePosition = pair.component2();
            // A stored pair whose duration is null yields position 0. For example, a request for
            // item A with end E and a stored pair (A, null) becomes AtPosition(0, E).
            long position = resumePosition != null ? Duration.i(resumePosition.rawValue) : 0L;
            // The end position comes from the request, so only the start changes.
            Long endPosition = atPosition.endPosition;
            return new PlaybackRequest.StartPosition.AtPosition(position, endPosition);
        }
        // Other start kinds, a missing pair, or a pair whose item differs by equals all keep the
        // request as given.
        return startPosition;
    }
}
