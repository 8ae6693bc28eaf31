/*
 * Click listener that, for any kind other than 0, returns the pin delete screen to its initial
 * entry state; kind 0 does nothing. The reset clears the digits held by the fragment, restores the
 * first-screen hint, passes the four digit fields to the focus helper, hides the mismatch
 * container and shows the pin container again. The binding given at construction should come from
 * the same fragment instance, because the fragment's state and the binding's views are reset
 * together in one click.
 */
package app.settings.callbacks;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.navigation.NavigationHelper;
import app.ui.focus.EditTextFocus;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionAnswerFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.PinDeleteBinding;
import ui.util.ViewUtilsKt;

/**
 * Click listener that stores the created pin setup or resets the pin delete screen
 */
public final class PinSetupClickListener implements View.OnClickListener {
    /**
     * Cast to PinDeleteBinding for kinds other than 0, so it must be the delete screen's binding.
     */
    public final ViewBinding binding;
    public final int kind;
    public final Fragment target;

    /**
     * Takes target first and kind last, an order that differs from the other listeners in this
     * package.
     */
    public PinSetupClickListener(Fragment target, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 served an older answer screen (SecurityAnswerBinding, not in the tree); the
                // Kotlin SecurityQuestionAnswerFragment stores pin, question and answer through
                // PinSettingsState.savePin.
                break;
            default:
                PinDeleteFragment deleteFragment = (PinDeleteFragment) target;
                PinDeleteBinding deleteBinding = (PinDeleteBinding) binding;
                // Clears the stored digits first, so the next four entries start a fresh attempt.
                deleteFragment.clearDigits();
                // Replaces whatever message was showing with the hint resource for the first
                // screen.
                deleteBinding.message.setText(deleteFragment.getResources().getString(R.string.settings_pin_delete_first_screen_last_digit_hint));
                EditText editText = deleteBinding.digit1;
                Intrinsics.checkNotNullExpressionValue(editText, "etPinFirstDigit");
                EditText editText2 = deleteBinding.digit2;
                Intrinsics.checkNotNullExpressionValue(editText2, "etPinSecondDigit");
                EditText editText3 = deleteBinding.digit3;
                Intrinsics.checkNotNullExpressionValue(editText3, "etPinThirdDigit");
                EditText editText4 = deleteBinding.digit4;
                Intrinsics.checkNotNullExpressionValue(editText4, "etPinFourthDigit");
                // All four digit fields are handed over in entry order, first digit first.
                EditTextFocus.focusOnly(editText, editText2, editText3, editText4);
                ConstraintLayout mismatchContainer = deleteBinding.errorContent;
                Intrinsics.checkNotNullExpressionValue(mismatchContainer, "clPinMismatchContainer");
                // true hides the mismatch container, and the pin container is shown next, so only
                // the entry view stays visible.
                ViewUtilsKt.setViewHidden(mismatchContainer, true);
                ConstraintLayout pinContainer = deleteBinding.mainContent;
                Intrinsics.checkNotNullExpressionValue(pinContainer, "clPinContainer");
                ViewUtilsKt.show(pinContainer);
                break;
        }
    }
}
