/*
 * Looks up the active profile and writes the icon for it on the IO dispatcher, then posts to
 * icons. With no active profile nothing is written, but icons still fires.
 */
package avatarselect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.ProfileRepository
import app.profile.setAvatar
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores the avatar chosen while editing the active profile; icons fires once it is saved.
 */
class AvatarIconsViewModel(val profileRepository: ProfileRepository) : ViewModel() {

    val icons = MutableLiveData<Unit>()

    suspend fun saveIcon(icon: ProfileIcon) {
        val profile = profileRepository.getActiveProfile()
        if (profile != null) {
            withContext(Dispatchers.IO, profileRepository.setAvatar(profile.id, icon))
        }
        // postValue hands the update to the main thread, so this works from any dispatcher;
        // several posts before delivery merge into one.
        icons.postValue(Unit)
    }
}
