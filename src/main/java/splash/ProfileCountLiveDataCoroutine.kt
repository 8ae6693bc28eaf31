/*
 * Reads the profile count once and emits it into the given LiveData builder scope.
 */
package splash

import androidx.lifecycle.LiveDataScope

class ProfileCountLiveDataCoroutine(private val viewModel: SplashViewModel) {
    suspend operator fun invoke(data: LiveDataScope<Int>){
        val profileCount = viewModel.profileRepository.getProfileCount()
        data.emit(profileCount)
    }
}
