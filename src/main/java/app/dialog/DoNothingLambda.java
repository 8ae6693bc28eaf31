package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that only returns Unit.INSTANCE. LabelButton uses its shared instance
 * when onClick is defaulted.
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
