/*
 * Serves as the drag-stopped callback of the slider's draggable modifier. Each invocation builds a
 * fresh instance bound to the same slider state, ignores the stop velocity and calls the state's
 * dragCallback once. It then completes with Unit without ever suspending.
 */
package player.position.slider;

import Kb.ResultKt;
import Kb.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.ui.shared.controls.progress.PlayerPositionSliderKt$PlayerPositionSliderImpl$drag$1$1", f = "PlayerPositionSlider.kt", l = {}, m = "invokeSuspend")
public final class DragEndAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PlayerPositionSliderState state;

    public DragEndAction(PlayerPositionSliderState playerPositionSliderState, Continuation<? super DragEndAction> continuation) {
        // Arity 3 matches the scope, velocity and continuation arguments that invoke receives.
        super(3, (Continuation) continuation);
        this.state = playerPositionSliderState;
    }

    @Override
    public final Object invoke(Object scope, Object velocity, Object continuation) {
        ((Number) velocity).floatValue();
        return new DragEndAction(this.state, (Continuation) continuation).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so this marker is never returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(result);
        this.state.dragCallback.invoke();
        return Unit.a;
    }
}
