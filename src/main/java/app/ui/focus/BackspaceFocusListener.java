/*
 * On a delete key press, moves input back one field: the previous field is enabled and focused,
 * the field that received the key is disabled, and the event is consumed. Other keys and key-up
 * events return false and pass through.
 */
package app.ui.focus;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class BackspaceFocusListener implements View.OnKeyListener {
    public final EditText previousField;

    public BackspaceFocusListener(EditText previousField) {
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.previousField.setEnabled(true);
            this.previousField.requestFocus();
            v.setEnabled(false);
            return true;
        }
        return false;
    }
}
