// Stands for androidx.activity.OnBackPressedDispatcherKt (activity-ktx): a is OnBackPressedDispatcher.addCallback.
package S3

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

object c_2 {
    @JvmStatic
    fun a(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner?,
        enabled: Boolean,
        onBackPressed: OnBackPressedCallback.() -> Unit,
    ): OnBackPressedCallback = dispatcher.addCallback(owner, enabled, onBackPressed)
}
