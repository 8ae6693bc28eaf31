/*
 * Returns a suspend block that stores icon for userId through profileDao once it is invoked.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon

fun ProfileRepository.setAvatar(userId: Long, icon: ProfileIcon): suspend CoroutineScope.() -> Unit = {
    profileDao.updateProfileIcon(userId, icon)
}
