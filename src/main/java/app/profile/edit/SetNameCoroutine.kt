/*
 * Asks the repository to rename the profile for userId and suspends until the returned deferred
 * completes, so any failure surfaces from await.
 */
package app.profile.edit

class SetNameCoroutine(
    private val viewModel: ProfileEditState,
    private val userId: Long,
    private val name: String,
) {
    suspend fun setNameForUserId() {
        val deferred = viewModel
            .profileRepository
            .updateNameForProfile(
                userId = userId,
                newName = name,
            )
        deferred.await()
    }
}
