package app.dialog;

import kotlinbase.Unit;

import kotlinfunctions.Function0;

import kotlininternal.Lambda;

/**
 * Shared click handler that does nothing, used as the default for LabelButton.
 */
public final class DoNothingLambda extends Lambda implements Function0 {
   public static final DoNothingLambda instance = new DoNothingLambda(0);

   public DoNothingLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
