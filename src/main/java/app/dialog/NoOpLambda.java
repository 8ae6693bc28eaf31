package app.dialog;

import kotlinbase.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

/**
 * Shared click handler that does nothing, used as the default for ToggleSurfaceButton.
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
