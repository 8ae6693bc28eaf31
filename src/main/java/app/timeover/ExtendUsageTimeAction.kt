/*
 * Suspends until the profile repository has extended the current usage time by the given minutes.
 */
package app.timeover

import kotlinx.coroutines.CoroutineScope

class ExtendUsageTimeAction(private val viewModel: TimeIsOverFragmentViewModel, private val minutes: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.extendCurrentUsageTime(minutes).await()
    }
}
