/*
 * Exposes two LiveData streams that start when observed: the processed A–Z list, built by
 * AZListObserver from both repositories, and the active color resource, read once from the profile
 * repository by ActiveColorObserver.
 */
package beltalor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.content.coroutines.ContentRepository
import app.profile.ProfileRepository
import javax.inject.Inject

/**
 * AZListViewModel
 *
 * Holds the repositories used by the A–Z search list.
 */
class AZListViewModel
    @Inject
    constructor(
        val profileRepository: ProfileRepository,
        val playerRepository: ContentRepository
    ) : ViewModel() {
    val azList = liveData { with(AZListObserver(this@AZListViewModel)) { observe() } }

    val activeColorRes = liveData { with(ActiveColorObserver(this@AZListViewModel)) { observeActiveColorRes() } }
}
