package app.home

import kotlinx.coroutines.Job as x0_2
import Ed.y0_2
import androidx.lifecycle.M_2
import androidx.lifecycle.ViewModel
import app.content.coroutines.ContentRepository
import app.profile.ProfileRepository
import app.settings.Settings
import app.timeover.ViewModelUtils

class ProfileFavoriteViewModel(
    val settings: Settings,
    val profileRepository: ProfileRepository,
    val recommendationRepository: ContentRepository,
    viewModelUtils: ViewModelUtils
) : ViewModel() {
    /**
     * Holds String messages for observers of this view model.
     */
    val messages = M_2<String>()
    var job: x0_2

    init {
        // job is assigned once at construction.
        this.job = y0_2.c()
    }
}
