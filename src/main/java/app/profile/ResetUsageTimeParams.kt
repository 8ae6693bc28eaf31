/*
 * Wraps the per-user DAO reset in a suspend block that runs later.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ProfileRepository.resetUsageTimeParams(userId: Long): suspend CoroutineScope.() -> Unit = {
    profileDao.resetCurrentUsageTime(userId)
}
