/*
 * On click, returns a PinChangeFragment's four-input form to its starting state. The fields are
 * cleared, the label text is reset from a string resource, focus is handed to the inputs, and
 * emailRow is shown while passwordRow is hidden.
 */
package pin;

import ui.binding.LoginFormBinding;

import nullsafety.NullChecks;

import app.ui.focus.EditTextFocus;

import ui.util.ViewUtilsKt;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.change.PinChangeFragment;

public final class PinChangeResetClickListener implements View.OnClickListener {
    public final LoginFormBinding binding;
    public final PinChangeFragment fragment;

    public PinChangeResetClickListener(PinChangeFragment fragment, LoginFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        PinChangeFragment fragment = this.fragment;
        // The fragment clears its fields first, so the focus step below acts on empty inputs.
        fragment.clearPinFields();
        LoginFormBinding loginFormBinding = this.binding;
        // requireContext throws IllegalStateException if the fragment is not attached at click
        // time.
        loginFormBinding.phoneLabel.setText(fragment.requireContext().getString(2132017543));
        EditText editText = loginFormBinding.emailInput;
        NullChecks.checkExpressionValue(editText, "etPinFirstDigit");
        EditText editText2 = loginFormBinding.nameInput;
        NullChecks.checkExpressionValue(editText2, "etPinSecondDigit");
        EditText editText3 = loginFormBinding.phoneInput;
        NullChecks.checkExpressionValue(editText3, "etPinThirdDigit");
        EditText editText4 = loginFormBinding.passwordInput;
        NullChecks.checkExpressionValue(editText4, "etPinFourthDigit");
        // Passes the four inputs in form order: emailInput, nameInput, phoneInput, passwordInput.
        EditTextFocus.focusOnly(editText, editText2, editText3, editText4);
        ConstraintLayout constraintLayout = loginFormBinding.passwordRow;
        NullChecks.checkExpressionValue(constraintLayout, "clPinMismatchContainer");
        // passwordRow is hidden before emailRow is shown, which leaves only one of the two
        // containers visible.
        ViewUtilsKt.setViewHidden(constraintLayout, true);
        ConstraintLayout constraintLayout2 = loginFormBinding.emailRow;
        NullChecks.checkExpressionValue(constraintLayout2, "clPinContainer");
        ViewUtilsKt.show(constraintLayout2);
    }
}
