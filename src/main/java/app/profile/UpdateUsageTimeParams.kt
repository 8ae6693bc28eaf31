/*
 * ProfileRepository extensions that capture a usage setting and a user id; the returned block
 * writes it through profileDao on whichever dispatcher the caller runs it.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope

/**
 * Return suspend blocks; the usage-time settings of userId change only when they run.
 */
fun ProfileRepository.updateUsageTimeActivated(isActivated: Boolean, userId: Long): suspend CoroutineScope.() -> Unit = {
    profileDao.updateIsUsageTimeActivated(isActivated, userId)
}

fun ProfileRepository.updateMaxUsageTimeParams(maxUsageTime: Int, userId: Long): suspend CoroutineScope.() -> Unit = {
    profileDao.updateMaxUsageTime(maxUsageTime, userId)
}
