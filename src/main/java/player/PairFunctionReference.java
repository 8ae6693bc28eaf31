/*
 * A shared, stateless three-argument function that packs a player instance and a playback request
 * into a kotlin Pair and ignores its third argument.
 */
package player;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;

import player2.PlayerInstance;

import request.PlaybackRequest;

public final class PairFunctionReference extends Zb.a_2 implements Function3 {
    public static final PairFunctionReference INSTANCE = new PairFunctionReference(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairFunctionReference(int i, Class cls, String str, int i2) {
        super(i, cls, str, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException for arguments of other types; null values pass them.
        return new Pair((PlayerInstance) obj, (PlaybackRequest) obj2);
    }
}
