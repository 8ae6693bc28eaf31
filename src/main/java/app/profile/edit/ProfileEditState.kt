/*
 * Holds the profile for the edit screen as a read-only StateFlow, which stays null until the first
 * emission. On creation it collects getProfiles on the IO dispatcher within viewModelScope and
 * writes each emitted value into the private state, so collection ends when the ViewModel is
 * cleared. Errors from that flow go to DeleteErrorHandler, which logs them through Timber at debug
 * level instead of letting them propagate.
 */
package app.profile.edit

import app.profile.ProfileRepository
import app.profile.ProfileListProvider

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

import de.ralvarex.mediathek.tivi.data.profile.model.Profile

class ProfileEditState(
    val profileRepository: ProfileRepository,
    private val getActiveProfileUseCase: ProfileListProvider,
) : ViewModel() {

    private val profileState = MutableStateFlow<Profile?>(null)

    val profile: StateFlow<Profile?> = profileState.asStateFlow()

    init {
        // Passing the CoroutineExceptionHandler companion as the key makes this element act as the
        // exception handler for the launched coroutine.
        viewModelScope.launch(DeleteErrorHandler(CoroutineExceptionHandler)) {
            getActiveProfileUseCase.getProfiles()
                .flowOn(Dispatchers.IO)
                .collect { profile -> profileState.update { profile } }
        }
    }

    class DeleteErrorHandler(
        key: CoroutineContext.Key<*>,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            Timber.d(exception, "Error deleting video files from previous app version 2")
        }
    }
}
