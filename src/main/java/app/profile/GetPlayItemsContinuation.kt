/*
 * Fetches the play items stored for one profile id from the profile DAO.
 */
package app.profile

class GetPlayItemsContinuation(
    private val repository: ProfileRepository,
    private val profileId: Long
) {
    suspend operator fun invoke() = repository.profileDao.getPlayItems(profileId)
}
