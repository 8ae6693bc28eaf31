/*
 * Stores a new profile on the IO dispatcher and makes it the active one. It returns the same
 * Profile object with its new id and active flag set.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.create.name

import androidx.lifecycle.ViewModel
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The name step's view model: stores the new profile and makes it the active one.
 */
class ChooseNameViewModel(val profileRepository: ProfileRepository) : ViewModel() {

    suspend fun insertProfile(profile: Profile): Profile = withContext(Dispatchers.IO) {
        // Any currently active profile is deactivated first; when none is active, this step is
        // skipped.
        profileRepository.getActiveProfile()?.let { profileRepository.inactivateProfile(it.id) }
        // The id returned by the insert is written back to the profile before it is used to mark
        // that row active.
        profile.id = profileRepository.profileDao.insertProfile(profile)
        profileRepository.profileDao.setActiveProfile(profile.id)
        profile.isActive = true
        profile
    }
}
