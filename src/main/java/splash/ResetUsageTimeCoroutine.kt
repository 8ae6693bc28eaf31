/*
 * Resets the current usage time and the blocked flag for all profiles, and suspends until the
 * repository call completes.
 */
package splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

class ResetUsageTimeCoroutine(private val viewModel: SplashViewModel) {

    suspend operator fun invoke() {
        val profileRepository = viewModel.profileRepository
        //reset usage time deferred coroutine
        val resetUsageTimeCoroutine = CoroutineScope(coroutineContext).async {
            profileRepository.resetCurrentUsageTimeAndUserIsBlockedForAllProfiles()
        }

        resetUsageTimeCoroutine.await()
    }
}
