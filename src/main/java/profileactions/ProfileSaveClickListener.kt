/*
 * Handles the save click on the profile editing screen: it launches the rename in the view model's
 * scope and updates the screen straight away.
 */
package profileactions

import android.view.View
import androidx.lifecycle.viewModelScope
import app.parentarea.SetNameForUserIdContinuation
import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile.ParentAreaEditProfileFragment
import kotlinx.coroutines.launch

/**
 * Save button of the profile editing (kind 3): stores the trimmed new name of the edited profile.
 */
internal class ProfileSaveClickListener(private val kind: Int, private val fragment: ParentAreaEditProfileFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!fragment.hasChangedValidInput()) return
        val viewModel = fragment.viewModel
        // Without a loaded profile id the click does nothing, and the button stays enabled.
        val profileId = viewModel.profileParams.value?.id ?: return
        // Surrounding whitespace is dropped, so "  abc  " is saved as "abc".
        val name = fragment.binding!!.nameInputLayout.editText?.text.toString().trim()
        viewModel.viewModelScope.launch { SetNameForUserIdContinuation(viewModel, profileId, name)() }
        // These two steps run right after the launch, before the rename finishes, so the button is
        // disabled even if the rename later fails.
        fragment.lastText = name
        fragment.binding!!.btnSave.isEnabled = false
    }
}
