/*
 * Text watcher that launches a new CheckAnswerCoroutine for the calculation fragment through
 * Ed.f_2.i after every edit. Nothing happens before or during the change.
 */
package app.calculation;

import A.i_2;

import android.text.Editable;
import android.text.TextWatcher;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;

public final class CalculationTextWatcher implements TextWatcher {
   /**
    * Fragment handed to every CheckAnswerCoroutine this watcher starts, and held for the watcher's
    * whole life.
    */
   public final CalculationFragment fragment;

   public CalculationTextWatcher(CalculationFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      int initialValue = CalculationFragment.INITIAL_VALUE;
      CalculationFragment fragment = this.fragment;
      // re-checks the answer in a coroutine after each change
      Ed.f_2.i(i_2.h(fragment.r()), null, null, new CheckAnswerCoroutine(fragment, null), 3);
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
