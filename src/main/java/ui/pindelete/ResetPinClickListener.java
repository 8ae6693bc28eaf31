/*
 * Returns the PIN-delete validation screen to its entry state when clicked. It holds the fragment
 * and that fragment's view binding. onClick clears the entered digits through the fragment and
 * sets the message text from a string resource. It then passes the four digit fields, first field
 * leading, to EditTextFocus.focusOnly, hides the mismatch error container and shows the main PIN
 * container again.
 */
package ui.pindelete;

import kotlin.jvm.internal.Intrinsics;

import app.ui.focus.EditTextFocus;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteValidationFragment;

import databinding.PinDeleteValidationBinding;
import ui.util.ViewUtilsKt;

public final class ResetPinClickListener implements View.OnClickListener {
    public final PinDeleteValidationFragment fragment;
    public final PinDeleteValidationBinding binding;

    public ResetPinClickListener(
            final PinDeleteValidationFragment fragment,
            final PinDeleteValidationBinding binding
    ) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View v) {
        final PinDeleteValidationFragment fragment = this.fragment;
        final PinDeleteValidationBinding binding = this.binding;

        // Digits are cleared before focus moves, so the refocused fields start empty.
        fragment.clearDigits();

        binding.message.setText(fragment.getResources().getString(2132017543));

        EditText etPinFirstDigit = binding.digit1;
        // Each check throws NullPointerException, naming the field, if the binding field is null;
        // this happens before any focus or visibility change.
        Intrinsics.checkNotNullExpressionValue(etPinFirstDigit, "etPinFirstDigit");
        EditText etPinSecondDigit = binding.digit2;
        Intrinsics.checkNotNullExpressionValue(etPinSecondDigit, "etPinSecondDigit");
        EditText etPinThirdDigit = binding.digit3;
        Intrinsics.checkNotNullExpressionValue(etPinThirdDigit, "etPinThirdDigit");
        EditText etPinFourthDigit = binding.digit4;
        Intrinsics.checkNotNullExpressionValue(etPinFourthDigit, "etPinFourthDigit");
        // The first digit field is passed first, so entry starts again at the first digit.
        EditTextFocus.focusOnly(etPinFirstDigit, etPinSecondDigit, etPinThirdDigit, etPinFourthDigit);
        ConstraintLayout clPinMismatchContainer = binding.errorContent;
        Intrinsics.checkNotNullExpressionValue(clPinMismatchContainer, "clPinMismatchContainer");
        // Hiding the error container and then showing the main one undoes the mismatch state.
        ViewUtilsKt.setViewHidden(clPinMismatchContainer, true);
        ConstraintLayout clPinContainer = binding.mainContent;
        Intrinsics.checkNotNullExpressionValue(clPinContainer, "clPinContainer");
        ViewUtilsKt.show(clPinContainer);
    }
}
