/*
 * Suspends until the profile repository resets the current usage time and the user-blocked state.
 */
package app.timeover

import kotlinx.coroutines.CoroutineScope

class ResetUsageTimeAction(private val viewModel: TimeIsOverFragmentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.profileRepository.resetCurrentUsageTimeAndUserIsBlocked().await()
    }
}
