/*
 * Dialog click listener that opens a stored URI and then closes the host's screen. On a click it
 * starts a VIEW intent for the URI from the stored context, then casts the host's message field to
 * an Activity and finishes it.
 */
package update;

import app.reflect.ErrorThrower;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class OpenLinkListener implements DialogInterface.OnClickListener {
    public final Uri uri;
    public final Context context;
    public final ErrorThrower host;

    public OpenLinkListener(Uri uri, Context context, ErrorThrower host) {
        this.uri = uri;
        this.context = context;
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so every button this listener is attached to opens the same
        // URI.
        Intent intent = new Intent("android.intent.action.VIEW", this.uri);
        this.context.startActivity(intent);
        ((Activity) this.host.message).finish();
    }
}
