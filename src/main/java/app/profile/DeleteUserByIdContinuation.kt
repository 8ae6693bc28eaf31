/*
 * Deletes a profile's bookmarks first, then the profile itself, and returns the DAO's delete
 * result.
 */
package app.profile

class DeleteUserByIdContinuation(
    private val repository: ProfileRepository,
    private val profileId: Long
) {
    suspend operator fun invoke(): Int {
        repository.bookmarkDao.deleteBookmarksOfProfile(profileId)
        return repository.profileDao.deleteUserById(profileId)
    }

}
