/*
 * A coroutine body that starts a player instance unless its player is idle, then records the item
 * in the manager's resumeState with no position. invoke goes through create, which copies the
 * three captured values into a new instance bound to the given continuation. It then runs
 * invokeSuspend, which finishes without suspending.
 */
package player;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

import player2.PlayerInstance;

import app.player2.PlayerUtilsKt;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager$preparePlayerIfNeeded$2$1", f = "PlayerManager.kt", l = {}, m = "invokeSuspend")
public final class PreparePlayerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerInstance playerInstance;
    public final PlayerManager playerManager;
    public final MediaItem item;

    public PreparePlayerLambda(PlayerInstance playerInstance, PlayerManager playerManager, MediaItem item, Continuation<? super PreparePlayerLambda> continuation) {
        super(2, (Continuation) continuation);
        this.playerInstance = playerInstance;
        this.playerManager = playerManager;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // The scope argument is not kept, because create ignores it and only the continuation ties
        // the new instance to its caller.
        return ((PreparePlayerLambda) create(scope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, so the captured player, manager and item are shared only
        // by reference.
        return new PreparePlayerLambda(this.playerInstance, this.playerManager, this.item, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerInstance playerInstance = this.playerInstance;
        // play is called only on a player that isn't idle; an idle player is left as it is.
        if (!PlayerUtilsKt.isIdle(playerInstance.getPlayer())) {
            playerInstance.getPlayer().play();
        }
        MutableStateFlow mutableStateFlow = this.playerManager.resumeState;
        // A null second element drops any resume position stored for this item, such as the one
        // StartPositionUpdater saves, while still naming the item.
        Pair pair = new Pair(this.item, null);
        mutableStateFlow.setValue(pair);
        return Unit.INSTANCE;
    }
}
