package app.settings.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.navigation.NavigationHelper;
import pinsettings.PinSettingsState;
import app.ui.focus.EditTextFocus;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.create.SecurityQuestionAnswerFragment;
import de.ralvarex.mediathek.tivi.presentation.settings.pin.delete.PinDeleteFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.PinDeleteBinding;
import ui.binding.SecurityAnswerBinding;
import ui.util.PreferenceUtilsKt;
import ui.util.ViewUtilsKt;

/**
 * Click listener that stores the created pin setup or resets the pin delete screen
 */
public final class PinSetupClickListener implements View.OnClickListener {
    /**
     * Holds a binding whose concrete type must match kind: SecurityAnswerBinding for 0,
     * PinDeleteBinding otherwise.
     */
    public final ViewBinding binding;
    public final int kind;
    public final Fragment target;

    public PinSetupClickListener(Fragment target, ViewBinding binding, int kind) {
        this.kind = kind;
        this.target = target;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SecurityQuestionAnswerFragment answerFragment = (SecurityQuestionAnswerFragment) target;
                SecurityAnswerBinding securityAnswerBinding = (SecurityAnswerBinding) binding;
                ViewModelLazy pinSettingsStateLazy = answerFragment.pinSettingsState;
                // The state comes from a ViewModelLazy, so reading it twice returns the same
                // shared instance; the answer written here is what is saved below.
                PinSettingsState pinSettingsState = (PinSettingsState) pinSettingsStateLazy.getValue();
                EditText answerEditText = securityAnswerBinding.tilAnswer.getEditText();
                // A missing EditText yields the string "null" rather than a null value, so an
                // answer is always saved.
                pinSettingsState.securityAnswer = String.valueOf(answerEditText != null ? answerEditText.getText() : null);
                PinSettingsState settingsState = (PinSettingsState) pinSettingsStateLazy.getValue();
                SharedPreferences sharedPreferences = answerFragment.sharedPreferences;
                // Mirrors an uninitialized lateinit property: clicking before sharedPreferences is
                // injected throws instead of silently skipping the save.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // Each of pin, question and answer is written only when set; a null leaves any
                // earlier stored value untouched.
                String str = settingsState.pin;
                if (str != null) {
                    PreferenceUtilsKt.putStringPreference(sharedPreferences, "pin", str);
                }
                String str2 = settingsState.securityQuestion;
                if (str2 != null) {
                    PreferenceUtilsKt.putStringPreference(sharedPreferences, "sec_question", str2);
                }
                String str3 = settingsState.securityAnswer;
                if (str3 != null) {
                    PreferenceUtilsKt.putStringPreference(sharedPreferences, "sec_answer", str3);
                }
                // Navigation happens after all writes, so the confirmation screen sees the stored
                // pin.
                NavigationHelper.findNavController(answerFragment).navigate(R.id.action_pinCreate_to_pinCreatedConfirmation, BundleKt.bundleOf(new Pair[0]), null);
                break;
            default:
                PinDeleteFragment deleteFragment = (PinDeleteFragment) target;
                PinDeleteBinding deleteBinding = (PinDeleteBinding) binding;
                // Resets the delete screen for a new attempt: digits cleared, hint restored, focus
                // on the first field, mismatch message hidden and the pin input shown again.
                deleteFragment.clearDigits();
                deleteBinding.tvPinHint.setText(deleteFragment.p().getString(R.string.settings_pin_delete_first_screen_last_digit_hint));
                EditText editText = deleteBinding.etPinFirstDigit;
                Intrinsics.checkNotNullExpressionValue(editText, "etPinFirstDigit");
                EditText editText2 = deleteBinding.etPinSecondDigit;
                Intrinsics.checkNotNullExpressionValue(editText2, "etPinSecondDigit");
                EditText editText3 = deleteBinding.etPinThirdDigit;
                Intrinsics.checkNotNullExpressionValue(editText3, "etPinThirdDigit");
                EditText editText4 = deleteBinding.etPinFourthDigit;
                Intrinsics.checkNotNullExpressionValue(editText4, "etPinFourthDigit");
                // Focus goes to the first of the four digit fields.
                EditTextFocus.focusOnly(editText, editText2, editText3, editText4);
                ConstraintLayout mismatchContainer = deleteBinding.clPinMismatchContainer;
                Intrinsics.checkNotNullExpressionValue(mismatchContainer, "clPinMismatchContainer");
                ViewUtilsKt.setViewHidden(mismatchContainer, true);
                ConstraintLayout pinContainer = deleteBinding.clPinContainer;
                Intrinsics.checkNotNullExpressionValue(pinContainer, "clPinContainer");
                ViewUtilsKt.show(pinContainer);
                break;
        }
    }
}
