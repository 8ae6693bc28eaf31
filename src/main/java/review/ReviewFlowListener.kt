/*
 * Receives the result of the review-info request. When the request succeeded and an activity can
 * be reached, it starts the review flow and records the current time.
 */
package review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import ui.util.PreferencesHolder

/**
 * Starts the in-app review once its flow has been requested and notes the time of the request, so
 * the next one waits 14 days.
 */
class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val context: Context,
    private val appReviewUtil: PreferencesHolder,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request records no time, so it does not hold back the next request.
        if (!task.isSuccessful) return
        // The context may be wrapped, so the activity is searched through its wrappers; without
        // one, nothing is launched or recorded.
        val activity = FragmentComponentManager.findActivity(context) as? Activity ?: return
        reviewManager.launchReviewFlow(activity, task.result)
        appReviewUtil.preferences.edit().putLong("last_review_request_timestamp", System.currentTimeMillis()).apply()
    }
}
