/*
 * Completes the caller's task with a null result when any result arrives, ignoring the code and
 * the bundle.
 */
package app.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskCompletionSource callback;

    public ReviewResultReceiver(Handler handler, TaskCompletionSource callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int i, Bundle bundle) {
        // trySetResult returns false instead of throwing when the task is already complete, so a
        // later result is ignored.
        this.callback.trySetResult(null);
    }
}
