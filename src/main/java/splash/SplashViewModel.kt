/*
 * Holds the profile and content repositories that the splash coroutine classes reach through it,
 * and launches their work in viewModelScope.
 */
package splash

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.content.coroutines.ContentRepository
import app.profile.ProfileRepository
import kotlinx.coroutines.launch

class SplashViewModel(
    val profileRepository: ProfileRepository,
    val contentRepository: ContentRepository
) : ViewModel() {

    /**
     * The liveData block runs the count coroutine once the LiveData gains an active observer.
     */
    var profileCount: LiveData<Int> = liveData { ProfileCountLiveDataCoroutine(this@SplashViewModel)(this) }

    fun resetUsageTime() {
        viewModelScope.launch { ResetUsageTimeCoroutine(this@SplashViewModel)() }
    }

    fun fetchMainPageContent() {
        viewModelScope.launch { FetchMainPageContentCoroutine(this@SplashViewModel)() }
    }

    /** Counts the profiles again, for the next screen to read from profileCount. */
    fun loadProfile(context: Context) {
        // A new LiveData object replaces the old one, so observers must fetch profileCount again
        // to see this count.
        profileCount = liveData { ProfileCountLiveDataCoroutine(this@SplashViewModel)(this) }
    }
}
