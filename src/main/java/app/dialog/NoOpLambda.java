package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that only returns Unit.INSTANCE. ToggleSurfaceButton uses its shared
 * instance for a defaulted onClick.
 */
public final class NoOpLambda extends Lambda implements Function0 {
   public static final NoOpLambda instance = new NoOpLambda(0);

   public NoOpLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
