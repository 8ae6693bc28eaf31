/*
 * Calls setZdfChenModeForProfile for one profile id through the profile DAO. It suspends until the
 * call completes in the caller's coroutine context.
 */
package app.parentarea

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SetZdfChenModeContinuation(
    private val viewModel: ParentAreaEditProfileViewModel,
    private val profileId: Long
) {
    suspend operator fun invoke() {
        val repository = viewModel.profileRepository
        CoroutineScope(coroutineContext).async {
            repository.profileDao.setZdfChenModeForProfile(profileId)
        }.await()
    }
}
