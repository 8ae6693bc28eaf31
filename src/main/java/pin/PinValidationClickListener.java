/*
 * On click with caseId 0, resets a PinNewValidationFragment's PIN entry. The fragment clears its
 * fields, the label text is reset from a string resource, focus is handed to the four digit
 * fields, and the default PIN layout replaces the invalid-PIN layout. Any other caseId does
 * nothing.
 */
package pin;

import ui.binding.PinNewValidationBinding;

import androidx.viewbinding.ViewBinding;

import nullsafety.NullChecks;

import app.ui.focus.EditTextFocus;

import ui.util.ViewUtilsKt;

import fragments.BaseFragment;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

public final class PinValidationClickListener implements View.OnClickListener {
  public final int caseId;
  public final BaseFragment fragment;
  public final ViewBinding binding;

  /**
   * Unlike the other listeners here, the id comes last. Fragment and binding are stored as their
   * base types and cast only in the matching case.
   */
  public PinValidationClickListener(final BaseFragment fragment, final ViewBinding viewBindingRoot, final int n) {
    this.caseId = n;
    this.fragment = fragment;
    this.binding = viewBindingRoot;
  }

  @Override
  public final void onClick(final View view) {
        switch (caseId) {
          case 0 -> {
            final PinNewValidationFragment pinNewValidationFragment = (PinNewValidationFragment) fragment;
            // Both casts throw ClassCastException unless the constructor received a
            // PinNewValidationFragment and a PinNewValidationBinding.
            final PinNewValidationBinding pinNewValidationBinding = (PinNewValidationBinding) binding;
            pinNewValidationFragment.clearPinFields();
            // requireContext throws IllegalStateException if the fragment is detached when
            // clicked.
            pinNewValidationBinding.pinLabel.setText(pinNewValidationFragment.requireContext().getString(2132017543));
            final EditText etPinFirstDigit = pinNewValidationBinding.pinField1;
            NullChecks.checkExpressionValue(etPinFirstDigit, "etPinFirstDigit");
            final EditText etPinSecondDigit = pinNewValidationBinding.pinField2;
            NullChecks.checkExpressionValue(etPinSecondDigit, "etPinSecondDigit");
            final EditText etPinThirdDigit = pinNewValidationBinding.pinField3;
            NullChecks.checkExpressionValue(etPinThirdDigit, "etPinThirdDigit");
            final EditText etPinFourthDigit = pinNewValidationBinding.pinField4;
            NullChecks.checkExpressionValue(etPinFourthDigit, "etPinFourthDigit");
            // The fields are passed in digit order, first to fourth.
            EditTextFocus.focusOnly(etPinFirstDigit, etPinSecondDigit, etPinThirdDigit, etPinFourthDigit);
            final ConstraintLayout clPinMismatchContainer = pinNewValidationBinding.paInvalidPinLayout;
            NullChecks.checkExpressionValue(clPinMismatchContainer, "clPinMismatchContainer");
            // Hiding the invalid layout before showing the default one leaves only the default
            // layout visible afterwards.
            ViewUtilsKt.setViewHidden(clPinMismatchContainer, true);
            final ConstraintLayout clPinContainer = pinNewValidationBinding.paDefaultPinLayout;
            NullChecks.checkExpressionValue(clPinContainer, "clPinContainer");
            ViewUtilsKt.show(clPinContainer);
          }
          default -> {
            // Other ids served the favourites list with a binding not in the tree; the program makes only 0.
          }
        }
    }
}
