/*
 * Handles a click on any dialog button by dismissing the dialog and then reporting the close to a
 * DialogCallback; the index of the clicked button is ignored.
 */
package ui.util;

import android.content.DialogInterface;

import dialog.DialogCallback;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final DialogCallback callback;

    public DismissClickListener(final DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        callback.onDialogClosed();
    }

}
