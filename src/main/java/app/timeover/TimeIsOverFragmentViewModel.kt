/*
 * Backs the time-over screen. It loads the active profile into LiveData once, when the ViewModel
 * is created, and runs reset or extend actions in viewModelScope. Any of that work still running
 * is cancelled when the ViewModel is cleared.
 */
package app.timeover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileRepository
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.launch

class TimeIsOverFragmentViewModel(
    val profileRepository: ProfileRepository,
) : ViewModel() {

	private val _activeProfile: MutableLiveData<Profile?> = MutableLiveData()
	val activeProfile: LiveData<Profile?> get() = _activeProfile

	init {
		viewModelScope.launch {
			// postValue works from any thread, and observers receive nothing until this value
			// arrives.
			_activeProfile.postValue(profileRepository.getActiveProfile())
		}
	}

	fun doResetUsageTime() {
		viewModelScope.launch { ResetUsageTimeAction(this@TimeIsOverFragmentViewModel)(this) }
	}

	fun extendTime(minutes: Int) {
		viewModelScope.launch { ExtendUsageTimeAction(this@TimeIsOverFragmentViewModel, minutes)(this) }
	}
}
