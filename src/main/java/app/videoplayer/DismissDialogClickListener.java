/*
 * Closes the dialog that was clicked by calling dismiss on it, whichever button was pressed.
 */
package app.videoplayer;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
