package pin;

import bindings.PinNewValidationBinding;

import bindings.ComposeHelperKt;

import layoutbinding.ViewBindingRoot;

import nullsafety.NullChecks;

import app.ui.focus.EditTextFocus;

import ui.util.ViewUtilsKt;

import fragments.BaseFragment;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.ProfileFavoriteFragment;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinNewValidationFragment;

/**
 * caseId sets the types of both fragment and binding. 0 expects PinNewValidationFragment with
 * PinNewValidationBinding, and the default expects ProfileFavoriteFragment with ComposeHelperKt.
 */
public final class PinValidationClickListener implements View.OnClickListener {
  public final int caseId;
  public final BaseFragment fragment;
  public final ViewBindingRoot binding;

  public PinValidationClickListener(final BaseFragment fragment, final ViewBindingRoot viewBindingRoot, final int n) {
    this.caseId = n;
    this.fragment = fragment;
    this.binding = viewBindingRoot;
  }

  @Override
  public final void onClick(final View view) {
        switch (caseId) {
          case 0 -> {
            final PinNewValidationFragment pinNewValidationFragment = (PinNewValidationFragment) fragment;
            final PinNewValidationBinding pinNewValidationBinding = (PinNewValidationBinding) binding;
            // Fields are cleared first so focus lands on an empty first digit.
            pinNewValidationFragment.clearPinFields();
            pinNewValidationBinding.pinLabel.setText(pinNewValidationFragment.requireContext().getString(2132017543));
            final EditText etPinFirstDigit = pinNewValidationBinding.etPinFirstDigit;
            NullChecks.checkExpressionValue(etPinFirstDigit, "etPinFirstDigit");
            final EditText etPinSecondDigit = pinNewValidationBinding.etPinSecondDigit;
            NullChecks.checkExpressionValue(etPinSecondDigit, "etPinSecondDigit");
            final EditText etPinThirdDigit = pinNewValidationBinding.etPinThirdDigit;
            NullChecks.checkExpressionValue(etPinThirdDigit, "etPinThirdDigit");
            final EditText etPinFourthDigit = pinNewValidationBinding.etPinFourthDigit;
            NullChecks.checkExpressionValue(etPinFourthDigit, "etPinFourthDigit");
            // Only the first digit field receives focus; the remaining three are passed alongside
            // it.
            EditTextFocus.focusOnly(etPinFirstDigit, etPinSecondDigit, etPinThirdDigit, etPinFourthDigit);
            final ConstraintLayout clPinMismatchContainer = pinNewValidationBinding.clPinMismatchContainer;
            NullChecks.checkExpressionValue(clPinMismatchContainer, "clPinMismatchContainer");
            // Returns the form from the mismatch state to the entry state.
            ViewUtilsKt.setViewHidden(clPinMismatchContainer, true);
            final ConstraintLayout clPinContainer = pinNewValidationBinding.clPinContainer;
            NullChecks.checkExpressionValue(clPinContainer, "clPinContainer");
            ViewUtilsKt.show(clPinContainer);
          }
          default -> {
            final ProfileFavoriteFragment profileFavoriteFragment = (ProfileFavoriteFragment) fragment;
            final ComposeHelperKt composeHelperKt = (ComposeHelperKt) binding;
            // Expanding before updateItems makes the adapter rebuild its items with the expanded
            // flag set.
            profileFavoriteFragment.progressAdapter.expanded = true;
            profileFavoriteFragment.progressAdapter.updateItems();
            // The progress bar is hidden and the list shown only after the items are updated.
            composeHelperKt.contentBinding.progressBar.setVisibility(View.GONE);
            composeHelperKt.contentBinding.teaserList.setVisibility(View.VISIBLE);
          }
        }
    }
}
