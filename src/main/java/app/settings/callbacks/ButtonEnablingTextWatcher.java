/*
 * TextWatcher whose kind, fixed at construction, picks its behaviour. Kind 0 ignores every
 * callback. Any other kind null-checks the text argument in each callback and, on every text
 * change, sets the edit-profile fragment's save button enabled exactly when the fragment reports
 * changed valid input.
 */
package app.settings.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonEnablingTextWatcher implements TextWatcher {
    public final int kind;
    /**
     * Read only for kinds other than 0, where it must be a ParentAreaEditProfileFragment.
     */
    public final Fragment target;

    public ButtonEnablingTextWatcher(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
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
                // Throws if a null Editable is passed; nothing else happens after a change.
                Intrinsics.checkNotNullParameter(editable, "s");
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (kind) {
            case 0:
                // Kind 0 served an older answer screen (its btnConfirm); the Kotlin
                // SecurityQuestionAnswerFragment watches its field itself.
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                ParentAreaEditProfileFragment fragment = (ParentAreaEditProfileFragment) target;
                // Recomputed on every keystroke, so the button reflects the latest text rather
                // than any earlier result.
                fragment.binding.btnSave.setEnabled(fragment.hasChangedValidInput());
                break;
        }
    }
}
