/*
 * Emits the repository's profile count into the supplied LiveData scope.
 */
package app.parentarea

import androidx.lifecycle.LiveDataScope

class ProfileCountContinuation(
    private val viewModel: ParentAreaEditProfileViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<Int>) {
        scope.emit(viewModel.profileRepository.getProfileCount())
    }
}
