package beltalor

import androidx.lifecycle.LiveDataScope
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the active profile mode from [AZListViewModel.profileRepository] on the IO
 * dispatcher and emits the matching active color resource.
 */
internal class ActiveColorObserver(private val colorSource: AZListViewModel) {
    suspend fun LiveDataScope<Int>.observeActiveColorRes() {
        // The profile read runs on IO and the color is emitted after it returns.
        val enabled = withContext(Dispatchers.IO) {
            colorSource.profileRepository.getActiveProfileMode()
        }
        // Enabled mode gives greyDarkTiVi; otherwise contentBg.
        emit(if (enabled) R.color.greyDarkTiVi else R.color.contentBg)
    }
}
