/*
 * Forwards an id to the profile DAO's extendCurrentUsageTime in a suspending call.
 */
package app.profile

class ExtendCurrentUsageTimeContinuation(
    private val repository: ProfileRepository,
    private val profileId: Int
) {
    suspend operator fun invoke() {
        repository.profileDao.extendCurrentUsageTime(profileId)
    }
}
