/*
 * Dialog click listener that closes the host's screen: whichever button fires it, it casts the
 * host's message field to an Activity and finishes it.
 */
package update;

import app.reflect.ErrorThrower;

import android.app.Activity;
import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final ErrorThrower host;

    public DismissListener(ErrorThrower host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ((Activity) this.host.message).finish();
    }
}
