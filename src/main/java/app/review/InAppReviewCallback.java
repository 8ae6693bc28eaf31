/*
 * Binder stub that registers itself under the review service callback descriptor and keeps the
 * service, a logger and the caller's task completion source.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

import playcore.BinderStub;
import playcore.Logger;

public final class InAppReviewCallback extends BinderStub {
    public final ReviewService service;
    public final Logger logger;
    public final TaskCompletionSource callback;

    public InAppReviewCallback(ReviewService service, TaskCompletionSource callback) {
        super();
        this.service = service;
        // attachInterface makes local lookups for this descriptor return this object directly.
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.logger = new Logger("OnRequestInstallCallback");
        this.callback = callback;
    }
}
