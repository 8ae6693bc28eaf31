/*
 * Renames one profile through the profile DAO, suspending until the update finishes.
 */
package app.parentarea

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class SetNameForUserIdContinuation(
    private val viewModel: ParentAreaEditProfileViewModel,
    private val profileId: Long,
    private val name: String
) {
    suspend operator fun invoke() {
        val repo = viewModel.profileRepository
        // The async block runs in the caller's context and job, so the update uses the caller's
        // dispatcher.
        CoroutineScope(coroutineContext).async {
            repo.profileDao.updateProfileName(profileId, name)
        }.await()
    }

}
