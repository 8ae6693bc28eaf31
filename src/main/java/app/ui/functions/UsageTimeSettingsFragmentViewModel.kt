/*
 * Holds the state of a usage-time settings screen as LiveData: the profile list, the profile
 * shown, the selected index and the limit values derived from it. The profile list is read once
 * from ProfileRepository on the IO dispatcher when the view model is created. usageTime and
 * remainingUsage are switch-mapped from activeProfileLiveData, so setting a new profile there
 * recomputes both. Repository writes run in viewModelScope and end when the view model is cleared.
 */
package app.ui.functions

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.profile.GetAllProfilesCoroutine
import app.profile.GetProfileByIdContinuation
import app.profile.ProfileRepository
import app.profile.resetUsageTimeParams
import app.profile.updateMaxUsageTimeParams
import app.profile.updateUsageTimeActivated
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UsageTimeSettingsFragmentViewModel(
    private val profileRepository: ProfileRepository,
    preferences: SharedPreferences
) : ViewModel() {

    val profilesLiveData: MutableLiveData<MutableList<Profile>> = MutableLiveData()

    val activeProfileLiveData: MutableLiveData<Profile?> = MutableLiveData()

    /**
     * Starts at 0. UsageTimeScrollListener rewrites it with the first visible row each time the
     * list comes to rest.
     */
    val selectedIndexLiveData = MutableLiveData(0)
    val positionLiveData: MutableLiveData<Int> = MutableLiveData()
    val usageTimeActivatedLiveData = MutableLiveData(false)

    /** The usage-time screen's limit overlay: null hidden, 1 limited (up to 15 minutes), 3 up to 480. */
    val activeFactor = MutableLiveData<Int?>()

    /** The selected profile's limit and what is left of it today, in minutes. */
    val usageTime: LiveData<Int> = activeProfileLiveData.switchMap { liveData { if (it != null) emit(it.maxUsageTime / 60000) } }
    /**
     * Integer division truncates. For example, maxUsageTime 1,800,000 and currentUsageTime
     * 1,000,000 give 800,000 / 60000 = 13 minutes. A null profile emits nothing.
     */
    val remainingUsage: LiveData<Int> =
        activeProfileLiveData.switchMap { liveData { if (it != null) emit((it.maxUsageTime - it.currentUsageTime) / 60000) } }

    fun deactivateFactor() {
        activeFactor.value = null
    }

    init {
        // The read runs on Dispatchers.IO, and the assignment resumes on viewModelScope's main
        // dispatcher, which is why setting .value directly works here.
        viewModelScope.launch {
            // The unchecked cast lets the GetAllProfilesCoroutine object serve as withContext's
            // block. A null result is stored as it is.
            profilesLiveData.value = @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, GetAllProfilesCoroutine(profileRepository, null) as suspend CoroutineScope.() -> MutableList<Profile>?)
        }
    }

    fun getVisibleUserFromDB(id: Long): LiveData<Profile?> {
        return liveData {
            // Emits only when a profile is found, so for an unknown id the returned LiveData never
            // receives a value.
            val visibleUser: Profile? = withContext(Dispatchers.IO) { GetProfileByIdContinuation(profileRepository, id)() }
            visibleUser?.let { emit(it) }
        }
    }

    fun resetUsageTimeParamsForUserIdAsync(id: Long) {
        viewModelScope.launch {
            // The repository extension supplies the block that async runs. Awaiting it inside
            // launch keeps the write a child of viewModelScope, so a failure surfaces in this
            // coroutine.
            CoroutineScope(coroutineContext).async(block = profileRepository.resetUsageTimeParams(id)).await()
        }
    }

    /**
     * Like the other writes, this changes only the stored profile. It does not refresh
     * activeProfileLiveData or profilesLiveData.
     */
    fun updateIsUsageTimeActivated(isActivated: Boolean, id: Long) {
        viewModelScope.launch {
            CoroutineScope(coroutineContext).async(block = profileRepository.updateUsageTimeActivated(isActivated, id)).await()
        }
    }

    fun updateMaxUsageTime(maxUsageTime: Int, id: Long){
        viewModelScope.launch {
            CoroutineScope(coroutineContext).async(block = profileRepository.updateMaxUsageTimeParams(maxUsageTime, id)).await()
        }
    }
}
