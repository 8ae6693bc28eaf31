/*
 * Moves input along once a watched field holds text. It enables and focuses the next field if
 * there is one, disables the watched field and passes it to onChanged. The before and on callbacks
 * only check their argument.
 */
package app.ui.focus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FocusAdvanceWatcher implements TextWatcher {
    public final EditText watchedField;
    public final EditText nextField;
    public final Function1<EditText, Unit> onChanged;

    // Bit 2 of defaults drops the next field, bit 4 replaces the callback with a no-op.
    public FocusAdvanceWatcher(EditText watchedField, EditText nextField, Function1 onChanged, int defaults) {
        // For example, defaults 6 gives a no-op callback and no next field, while defaults 0 keeps
        // both arguments as given.
        Function1 callback = (defaults & 4) != 0 ? new EditTextCallbackFunction(0) : onChanged;
        EditText next = (defaults & 2) != 0 ? null : nextField;
        this.watchedField = watchedField;
        this.nextField = next;
        this.onChanged = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Deleting text down to empty triggers nothing, so moving back is left to the key
        // listener.
        if (s.length() > 0) {
            EditText editText = this.nextField;
            if (editText != null) {
                editText.setEnabled(true);
                editText.requestFocus();
            }

            // The watched field is disabled after the next field takes focus, and the callback
            // runs last, so it sees the field already disabled.
            this.watchedField.setEnabled(false);
            this.onChanged.invoke(this.watchedField);
        }
    }
}
