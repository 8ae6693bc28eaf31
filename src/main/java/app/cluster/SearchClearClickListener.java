/*
 * Click listener with two behaviours chosen by kind: kind 0 asks a ClipboardCopyHandler to copy
 * "DGS", and any other kind empties the text of the EditText held by a g7.f_2 and then calls its
 * q().
 */
package app.cluster;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import de.ralvarex.mediathek.tivi.presentation.home.ClipboardCopyHandler;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int kind;
    public final Object $source;

    public SearchClearClickListener(int kind, Object source) {
        this.kind = kind;
        this.$source = source;
    }

    @Override
    public final void onClick(View p0) {
        switch (kind) {
            case 0: {
                ((ClipboardCopyHandler) $source).copy("DGS");
                return;
            }
            default: {
                g7.f_2 delegate = (g7.f_2) $source;
                EditText editText = delegate.i;
                // With no EditText nothing happens and q() is not called; a null Editable is
                // skipped but q() still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }
        }
    }
}
