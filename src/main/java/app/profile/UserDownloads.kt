package app.profile

import kotlinx.coroutines.CoroutineScope
import de.ralvarex.mediathek.tivi.data.profile.model.Download

// Downloads of the given user; empty when the user or the download list is missing
fun ProfileRepository.userDownloads(userId: Long): suspend CoroutineScope.() -> List<Download> = {
    profileDao.getProfileWithDownloads(userId)?.downloads ?: emptyList()
}
