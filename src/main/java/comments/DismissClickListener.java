/*
 * Dialog button handler that only dismisses the dialog it belongs to; SendCommentResultHandler
 * uses it for its alert's negative button.
 */
package comments;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
