package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds the milliseconds the usage timer counted to the profile's current usage time. */
@Suppress("FunctionName")
suspend fun UpdateUsageTimeCoroutine(repository: ProfileRepository, elapsedMillis: Int, profileId: Long) =
    withContext(Dispatchers.IO) { repository.profileDao.updateCurrentUsageTime(elapsedMillis, profileId) }
