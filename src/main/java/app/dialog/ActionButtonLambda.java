/*
 * Holds the onClick and modifier from an IconActionButton call. Invoking it with a composer
 * argument calls DialogButtons.IconActionButton again with those two values and
 * RecomposeScopeUtil.updateChangedFlags(1). The int argument is read and ignored, and the
 * constructor's changed value is not kept.
 */
package app.dialog;

import recompose.RecomposeScopeUtil;

import kotlin.Unit;

import runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ActionButtonLambda extends Lambda implements Function2 {
   public final Modifier modifier;
   public final Function0<Unit> onClick;

   public ActionButtonLambda(int changed, Function0 onClick, Modifier modifier) {
      super(2);
      this.modifier = modifier;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = S.k_2.w(composerArg);
      ((Number)changedArg).intValue();
      DialogButtons.IconActionButton(RecomposeScopeUtil.updateChangedFlags(1), composer, this.onClick, this.modifier);
      return Unit.INSTANCE;
   }
}
