/*
 * Holds a read-only profile UI state whose flag says whether the active profile is in ZdfChen
 * mode. On creation it launches a viewModelScope coroutine that collects the active-profile flow
 * and replaces the state on each emission, and ExceptionLogger receives any uncaught failure.
 */
package app.profile2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ActiveProfileProvider
import app.profile.ProfileRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileFragmentViewModel(
    private val profileRepository: ProfileRepository,
    private val zdfChenModeUseCase: ActiveProfileProvider
) : ViewModel() {

    private val uiState = MutableStateFlow(ProfileUiState(false))
    val stateScope: StateFlow<ProfileUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch(ExceptionLogger(CoroutineExceptionHandler.Key)) {
             val active1 = zdfChenModeUseCase.getActiveProfile()
            active1.collectLatest { isKindergarten ->
                uiState.update {
                    // A null profile gives false, which matches the initial state.
                    ProfileUiState(isKindergarten?.isZdfChenMode == true)
                }
            }
        }
    }
}
