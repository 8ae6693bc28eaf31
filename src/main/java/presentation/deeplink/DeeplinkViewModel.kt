/*
 * Loads the teaser for a deeplink URL and exposes the outcome as observable state.
 * fetchTeaserWithUrl sets Loading, then fetches in viewModelScope. Success stores Content2, and
 * any thrown error is logged and stored as Error by the exception handler. The state stays null
 * until the first fetch.
 */
package presentation.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.content.home.model.ModuleTeaser
import app.content.coroutines.ContentRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import ui.util.ContentState

class DeeplinkViewModel(val repository: ContentRepository) : ViewModel() {
    val state = MutableStateFlow<ContentState<ModuleTeaser>?>(null)

    /**
     * Handles failures of the launched fetch so they end up as Error state rather than an uncaught
     * exception in viewModelScope.
     */
    val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            state.value = ContentState.Error(throwable)
        }

    fun fetchTeaserWithUrl(url: String) {
        // This is set before launching so observers see Loading at once. Each call starts a
        // separate fetch, and the last one to finish sets the state.
        state.value = ContentState.Loading(0)
        viewModelScope.launch(exceptionHandler) {
            with(repository.configService) {
                val teaser =
                    this.tiviApi.fetchModuleTeaser(
                        this.urlConfig.getUrl("teaser", "tivi-app/content/documents/teaser"),
                        "tivi-app-teaser-2",
                        url,
                    )
                state.value = ContentState.Content2(teaser)
            }
        }
    }
}
