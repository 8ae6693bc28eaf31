/*
 * Dismisses the dialog whose button was clicked; both kinds behave the same and the clicked button
 * index is ignored.
 */
package app.videocomments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissDialogListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
