/*
 * Text watcher for the first answer field. After each edit it may move focus to the binding's
 * second input. The other two TextWatcher callbacks do nothing.
 */
package app.calculation;

import android.text.Editable;
import android.text.TextWatcher;

import ui.binding.CalculationBinding;

import vd.r_2;

public final class AutoAdvanceTextWatcher implements TextWatcher {
   public final CalculationBinding binding;

   public AutoAdvanceTextWatcher(CalculationBinding binding) {
      super();
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // move on to the next digit once something was typed
      if(editable != null && !r_2.G((CharSequence)editable)) {
         // Runs only when the edited text is non-null and r_2.G returns false for it.
         this.binding.secondInput.requestFocus();
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
