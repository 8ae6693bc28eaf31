/*
 * TextWatcher that, for kinds other than 0, launches a CheckAnswerCoroutine for the calculation
 * fragment after each text change. The before and on-change callbacks do nothing for any kind.
 * Every edit starts a fresh check, and nothing here cancels an earlier one.
 */
package app.settings.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment;

import app.calculation.CheckAnswerCoroutine;

public final class ValidationTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Cast to CalculationFragment only for kinds other than 0.
     */
    public final Fragment target;

    public ValidationTextWatcher(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreAfter(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreBefore(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void ignoreEditable(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                break;
            default:
                // The coroutine gets the fragment but not the Editable, so it must read the
                // current answer from the fragment itself.
                CalculationFragment fragment = (CalculationFragment) target;
                int i = CalculationFragment.INITIAL_VALUE;
                // Launches the answer check in the view's lifecycle scope
                Ed.f_2.i(A.i_2.h(fragment.r()), null, null, new CheckAnswerCoroutine(fragment, null), 3);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            // Kind 0 enabled the confirm button of an older security-answer screen (btnConfirm);
            // the SecurityQuestionValidationFragment in the tree watches its field itself.
            default:
                break;
        }
    }
}
