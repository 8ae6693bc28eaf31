/*
 * Combines a media item with an owner and item pair into one Triple, as a suspending function of
 * two values. invoke builds a fresh instance for each call, stores both inputs in its fields and
 * runs invokeSuspend at once. invokeSuspend unpacks the pair and returns Triple(item, owner,
 * pairedItem) without ever suspending.
 */
package player;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.Triple;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.core.PlayerManager$observeOwnerState$combinedOwnerStateFlow$1", f = "PlayerManager.kt", l = {}, m = "invokeSuspend")
public final class CombinedOwnerStateLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public MediaItem item;
    public Pair<player.ConfigOwner, MediaItem> ownerPair;

    public CombinedOwnerStateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object f, Object o, Object o2) {
        Pair<player.ConfigOwner, MediaItem> pair = (Pair<player.ConfigOwner, MediaItem>) o;
        // A new instance for each call keeps the stored inputs of one invocation apart from any
        // other; arity 3 counts the two values plus the continuation.
        CombinedOwnerStateLambda combinedOwnerStateLambda = new CombinedOwnerStateLambda(3, (Continuation) o2);
        combinedOwnerStateLambda.item = (MediaItem) f;
        combinedOwnerStateLambda.ownerPair = pair;
        return combinedOwnerStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; invoke always passes Unit, so here it
        // just passes through.
        ResultKt.throwOnFailure(obj);
        MediaItem item1 = this.item;
        Pair<player.ConfigOwner, MediaItem> pair = this.ownerPair;
        // ownerPair has to be non-null, since it is unpacked without a check.
        player.ConfigOwner component1 = pair.component1();
        MediaItem component2 = pair.component2();
        return new Triple<MediaItem, player.ConfigOwner, MediaItem>( item1, component1, component2 );
    }
}
