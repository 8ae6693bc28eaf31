/*
 * Loads one profile by id from the profile DAO in a suspending call.
 */
package app.profile

class GetProfileByIdContinuation(
    private val repository: ProfileRepository,
    private val profileId: Long
) {
    suspend operator fun invoke() = repository.profileDao.getProfileById(profileId)

}
