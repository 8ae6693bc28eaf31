/*
 * Runs DownloadRemoteConfigCoroutine on the b_2.o context and publishes its result to
 * pendingMutableState. The result may be null, which collectors read as no update notice to show.
 */
package app.di

import Ld.b_2
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import update.UpdateInfo

class LoadConfigAndAppDataCoroutine(
    private val viewModel: MainSharedViewModel,
) {
    suspend operator fun invoke() {
        val image = withContext(b_2.o, DownloadRemoteConfigCoroutine(viewModel, null) as suspend CoroutineScope.() -> UpdateInfo?)

        viewModel.pendingMutableState.value = image
    }
}
