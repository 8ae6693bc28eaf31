/*
 * Chooses where the splash screen goes after its video ends. With a value of at most one and an
 * active profile, it shows the main screen through the player slot. Otherwise it inactivates the
 * app's current profile, pauses playback and opens profile selection.
 */
package splash

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.PlayerSlot
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.presentation.splash.SplashFragment
import kotlinx.coroutines.launch

class OnVideoEndCoroutine(
    private val fragment: SplashFragment,
    private val integer: Int?
) {
    suspend operator fun invoke() {
        val splashViewModel = fragment.splashViewModel
        val profileRepository = splashViewModel.profileRepository
        val activeProfile = profileRepository.getActiveProfile()
        // integer must not be null here, or !! throws. For example, 1 with an active profile goes
        // to main, while 2 goes to selection.
        if (integer!! <= 1 && activeProfile != null) {
            PlayerSlot.show(
                (fragment.requireActivity() as MainActivity),
                ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
            )
        } else {
            // get current active profile
            fragment.appViewModel.value.profile.value?.also {
                // Launched in the view model's scope, so navigation below does not wait for it.
                splashViewModel.viewModelScope.launch {
                    InactivateCurrentProfileCoroutine(splashViewModel, it)()
                }
            }
            fragment.appViewModel.value.isPlaybackPaused.value = true

            // The map always holds startUp=true, so the bundle always carries true.
            val hashMap = HashMap<String, Boolean>()
            hashMap["startUp"] = true
            val bundle = Bundle()
            if (hashMap.containsKey("startUp")) {
                val startUp = hashMap["startUp"];
                bundle.putBoolean("startUp", startUp!!)
            }

            fragment.navController.navigate(R.id.action_splashFragment_to_profileSelection, bundle)
        }
    }
}
