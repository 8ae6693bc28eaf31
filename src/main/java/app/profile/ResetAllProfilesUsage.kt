/*
 * Nothing is reset until the returned suspend block is invoked in a scope.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ProfileRepository.resetAllProfilesUsage(): suspend CoroutineScope.() -> Unit = {
    profileDao.resetCurrentUsageTimeAndUserIsBlockedForAllProfiles()
}
