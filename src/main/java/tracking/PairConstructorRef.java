/*
 * Supplies one shared Function3 that turns a PlayerInstance, a MediaItem and a Continuation into a
 * kotlin Pair of the first two, ignoring the continuation. TrackingController uses
 * PAIR_CONSTRUCTOR as the combine step for its player and config flows.
 */
package tracking;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;


import kotlin.coroutines.Continuation;

import player.MediaItem;

import player2.PlayerInstance;

public final class PairConstructorRef extends Zb.a_2 implements Function3 {
    public static final PairConstructorRef PAIR_CONSTRUCTOR = new PairConstructorRef(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PlayerInstance playerInstance = (PlayerInstance) obj;
        MediaItem mediaItem = (MediaItem) obj2;
        Continuation continuation = (Continuation) obj3;
        return new Pair(playerInstance, mediaItem);
    }

    public PairConstructorRef(int arity, Class owner, String signature, int flags) {
        super(arity, owner, signature, flags);
    }
}
