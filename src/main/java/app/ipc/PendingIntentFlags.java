package app.ipc;

import android.os.Build;

/**
 * Zero below API 31, so callers can OR it into flags unconditionally.
 */
public final class PendingIntentFlags {
    // FLAG_MUTABLE is only required from API 31 on.
    public static final int pendingIntentFlags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;

}
