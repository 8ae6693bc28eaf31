/*
 * Re-checks the name on every text change and enables the save button only while isNameValid
 * returns true. The other two callbacks only null-check their argument.
 */
package app.profile.edit;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import de.ralvarex.mediathek.tivi.presentation.profile.edit.EditProfileFragment;

public final class EditProfileTextWatcher implements TextWatcher {

    public final EditProfileFragment fragment;

    public EditProfileTextWatcher(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    public final void afterTextChanged(Editable editable) {
        // checkNotNullParameter throws for a null argument, reporting it under the name s.
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        fragment.binding.saveButton.setEnabled(fragment.isNameValid());
    }
}
