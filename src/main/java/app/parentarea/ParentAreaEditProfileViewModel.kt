/*
 * Holds the profile repository and two LiveData fields for editing a profile. The parentarea
 * continuation classes reach the repository through this view model.
 */
package app.parentarea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.UserProfileParams
import kotlinx.coroutines.launch

class ParentAreaEditProfileViewModel(
    val profileRepository: ProfileRepository
) : ViewModel() {

    val profileParams = MutableLiveData<UserProfileParams>()
    val activeProfile = MutableLiveData<Profile>()

    init {
        // The active profile is loaded once, at creation. activeProfile stays unset until this
        // coroutine completes.
        viewModelScope.launch {
            profileRepository.getActiveProfile().apply {
                activeProfile.value = this
            }
        }
    }
}
