/*
 * Exposes the profile DAO's deleteAllLastWatched as one suspending invoke call.
 */
package app.profile

class DeleteAllLastWatchedVideoContinuation(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke() = repository.profileDao.deleteAllLastWatched()

}
