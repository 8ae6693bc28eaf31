/*
 * Forwards a dialog's cancel event to a DialogCallback, so a cancelled dialog runs the same
 * closing callback as a dismissed one.
 */
package ui.util;

import android.content.DialogInterface;

import dialog.DialogCallback;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final DialogCallback callback;

    public CancelListener(final DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        this.callback.onDialogClosed();
    }

}
