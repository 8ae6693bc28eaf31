/*
 * Returns a lazy suspend block, and the DAO call runs only when it is invoked.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ProfileRepository.resetActiveProfileUsage(): suspend CoroutineScope.() -> Unit = {
    profileDao.resetCurrentUsageTimeAndUserIsBlockedForActiveProfile()
}
