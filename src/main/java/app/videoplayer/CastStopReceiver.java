/*
 * Saves the remote playback position when the cast media receiver gets a stop-casting or
 * disconnect intent, then lets the framework receiver handle the intent as usual. The position
 * saver is built lazily from a SerializerSupplier bound to this receiver, so it is only created
 * when the first matching intent arrives. Any other action goes straight to the superclass.
 */
package app.videoplayer;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.player.SeamlessPositionUpdater;
import cast.player.SerializerSupplier;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyFactory;

public final class CastStopReceiver extends MediaIntentReceiver {
    public final Lazy manager = LazyFactory.create(new SerializerSupplier(this));

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "com.google.android.gms.cast.framework.action.STOP_CASTING") ||
                Intrinsics.areEqual(intent.getAction(), "com.google.android.gms.cast.framework.action.DISCONNECT")) {
            // Each lookup step may yield null; a missing cast context, session manager, session or
            // remote media client skips the save but never skips the super call.
            CastContext castContext = CastContext.getSharedInstance();
            CastSession castSession;
            if (castContext != null) {
                SessionManager sessionManager = castContext.getSessionManager();
                if (sessionManager != null) {
                    castSession = sessionManager.getCurrentCastSession();
                } else {
                    castSession = null;
                }
            } else {
                castSession = null;
            }
            if (castSession != null) {
                RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    ((SeamlessPositionUpdater) this.manager.getValue()).saveCurrentPosition(remoteMediaClient, false);
                }
            }
        }
        // Runs for every intent, matching or not, and only after the save, so the position is read
        // while the session still exists.
        super.onReceive(context, intent);
    }
}
