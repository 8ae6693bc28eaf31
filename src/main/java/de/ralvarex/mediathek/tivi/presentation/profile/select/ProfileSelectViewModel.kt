package de.ralvarex.mediathek.tivi.presentation.profile.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile switcher's view model: all profiles, the profile active when the screen opened, and
 * whether leaving the small-children mode needs the parents' gate (set by the screen).
 */
class ProfileSelectViewModel(val profileRepository: ProfileRepository) : ViewModel() {

    @Suppress("UNCHECKED_CAST")
    val profiles: LiveData<List<Profile>> = (profileRepository.profileDao.observeProfiles() as Flow<List<Profile>>).asLiveData()

    @JvmField val currentProfile = MutableLiveData<Profile?>()

    @JvmField val isRestricted = MutableLiveData(false)

    init {
        viewModelScope.launch { currentProfile.value = profileRepository.getActiveProfile() }
    }

    /** Makes the chosen profile the only active one. */
    suspend fun selectProfile(profile: Profile) = withContext(Dispatchers.IO) {
        profileRepository.getActiveProfile()?.let { profileRepository.inactivateProfile(it.id) }
        profileRepository.profileDao.setActiveProfile(profile.id)
    }
}
