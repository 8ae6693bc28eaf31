/*
 * Wraps a Status in an ApiException so callers can handle it through that base type.
 */
package app.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ReviewStatusException extends ApiException {
    public ReviewStatusException(Status status) {
        super(status);
    }
}
