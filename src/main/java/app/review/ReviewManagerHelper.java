/*
 * Holds the review service and a Handler bound to the main looper, so work posted to it runs on
 * the main thread.
 */
package app.review;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

@SuppressLint({"RestrictedApi"})
public final class ReviewManagerHelper {

    public final ReviewService reviewService;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ReviewManagerHelper(ReviewService reviewService) {
        this.reviewService = reviewService;
    }
}
