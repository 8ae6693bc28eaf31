/*
 * Focus listener that acts only when a view gains focus. It passes the fragment's activity and the
 * binding's first answer field to KeyboardUtils.showKeyboard. Losing focus does nothing.
 */
package app.calculation;

import androidx.fragment.app.FragmentActivity;

import ui.binding.CalculationBinding;

import ui.util.KeyboardUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.EditText;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;

public final class FirstDigitFocusListener implements OnFocusChangeListener {
   public final CalculationFragment fragment;
   public final CalculationBinding binding;

   public FirstDigitFocusListener(CalculationFragment fragment, CalculationBinding binding) {
      super();
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      if(hasFocus) {
         int initialValue = CalculationFragment.INITIAL_VALUE;
         FragmentActivity activity = this.fragment.T();
         // Always targets firstInput, whichever view reported the focus change; the null check
         // throws if the binding holds no such field.
         EditText firstDigit = this.binding.firstInput;
         Intrinsics.checkNotNullExpressionValue(firstDigit, "etAnswerFirstDigit");
         KeyboardUtils.showKeyboard(activity, firstDigit);
      }
   }
}
