package app.profile

/**
 * Stores the usage time a timer counted for the profile.
 */
class UpdateUsageTimeCoroutine(
    private val repository: ProfileRepository,
    private val usageTime: Int,
    private val profileId: Long
) {
    suspend operator fun invoke() = repository.profileDao.updateCurrentUsageTime(usageTime, profileId)
}
