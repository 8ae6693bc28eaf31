package splash

import androidx.lifecycle.ViewModel
import app.content.coroutines.ContentRepository
import app.profile.ProfileRepository

/**
 * Holds the repositories used by the splash coroutine classes, which reach them through this view
 * model.
 */
class SplashViewModel(
    val profileRepository: ProfileRepository,
    val contentRepository: ContentRepository
) : ViewModel()
