/*
 * Picks the page-view name for the age selection screen from the profile count. Zero profiles
 * means onboarding; any other count means adding a profile. The count is fetched in the view
 * model's scope and awaited before sending.
 */
package profile.age

import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment
import kotlinx.coroutines.async
import app.di.ProfileCountCoroutine

class AgeObserverCoroutine(
    private val fragment: AgeSelectFragment,
) {
    suspend operator fun invoke() {
        val liveUpdateInfo = fragment.sharedViewModel
        val count = (liveUpdateInfo.viewModelScope.async {
            ProfileCountCoroutine(liveUpdateInfo).invoke()
        }.await())

        val view =
            if (count == 0) "Onboarding_-_Modus-Auswahl"
            else "Neues_Profil_hinzufuegen"

        fragment.sharedViewModel.sendPageView(view)
    }
}
