/*
 * A single shared three-argument function object whose o builds a kotlin.Pair from a Tracks value
 * and a List. The third argument is ignored, and the casts throw ClassCastException for other
 * types.
 */
package app.audio;

import androidx.media3.common.Tracks;

import java.util.List;

public final class PairConstructorReference extends Zb.a_2 implements Yb.q_2 {
   public static final PairConstructorReference INSTANCE = new PairConstructorReference(3, Kb.o_2.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

   @Override
   public final Object o(Object p1, Object p2, Object p3) {
      return new kotlin.Pair<>((Tracks)p1, (List)p2);
   }

   public PairConstructorReference(int arity, Class owner, String signature, int flags) {
      super(arity, owner, signature, flags);
   }
}
