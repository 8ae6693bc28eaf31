/*
 * Adapts the Pair constructor to a three-argument function: invoke casts its first two arguments
 * to MediaItem and PlayerInstance and pairs them, ignoring the third, continuation argument.
 */
package app.cast.flow;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;

import player.MediaItem;

import player2.PlayerInstance;

public final class PairConstructor extends Zb.a_2 implements Function3 {

    /**
     * One shared instance serves every call, since invoke keeps no state.
     */
    public static final PairConstructor INSTANCE = new PairConstructor(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairConstructor(final int arity, final Class owner, final String signature, final int flags) {
        super(arity, owner, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object continuation) {
        return new Pair<>((MediaItem)o, (PlayerInstance)o2);
    }
}
