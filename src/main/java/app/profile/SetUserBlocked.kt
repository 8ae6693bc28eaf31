/*
 * The DAO update for userId happens only when the returned block runs.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

fun ProfileRepository.setUserBlocked(userId: Long): suspend CoroutineScope.() -> Unit = {
    profileDao.setIsUserBlockedForUser(userId)
}
