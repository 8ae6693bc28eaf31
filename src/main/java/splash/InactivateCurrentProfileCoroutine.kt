/*
 * Inactivates one profile through the view model's profile repository and suspends until the
 * repository call finishes.
 */
package splash

import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.coroutineContext

class InactivateCurrentProfileCoroutine(
    private val viewModel: SplashViewModel,
    private val profile: Profile
) {

    suspend operator fun invoke() {
        val profileRepository = viewModel.profileRepository
        // The async runs in the caller's context and is awaited at once, so the call stays
        // sequential.
        val inactivateProfileCoroutine = CoroutineScope(coroutineContext).async {
            profileRepository.inactivateProfile(profile.id)
        }

        inactivateProfileCoroutine.await()
    }

}
