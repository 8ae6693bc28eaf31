/*
 * Lets the user rename a profile. The name field is filled from the view model's profile flow,
 * checked by isNameValid, and saved through SetNameCoroutine before navigating back. The content
 * view reaches EditProfileBaseFragment through createContent. binding is set only while that view
 * exists.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.cluster.MultiActionClickListener
import app.profile.edit.EditProfileBaseFragment
import app.profile.edit.EditProfileClickListener
import app.profile.edit.EditProfileEditorActionListener
import app.profile.edit.EditProfileFocusListener
import app.profile.edit.EditProfileFragmentArgs
import app.profile.edit.EditProfileTextWatcher
import app.profile.edit.ProfileEditState
import app.profile.edit.SetNameCoroutine
import kotlinx.coroutines.launch
import ui.binding.EditProfileBinding

/**
 * Edits a profile ("userId"): its name (saved when valid) and, through the avatar screen in edit
 * mode, its avatar. The profile shown is the active one (ProfileEditState).
 */
class EditProfileFragment : EditProfileBaseFragment() {

    /**
     * Scoped to this fragment; its profile flow drives both the name field and the avatar button.
     */
    val viewModel: ProfileEditState by viewModels()

    @JvmField var binding: EditProfileBinding? = null

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured as non-null once, so the observer below works with this view's binding.
        val binding = binding!!
        binding.nameInput.addTextChangedListener(EditProfileTextWatcher(this))
        binding.nameInput.onFocusChangeListener = EditProfileFocusListener(this)
        binding.nameInput.setOnEditorActionListener(EditProfileEditorActionListener(this))
        binding.saveButton.isEnabled = false
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Null
        // profiles are ignored.
        viewModel.profile.asLiveData().observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                // Only an empty field is filled, so a later emission does not overwrite what the
                // user has typed.
                if (binding.nameInput.text.isEmpty()) binding.nameInput.setText(profile.name)
                // The listener is replaced on every emission, so the avatar button always acts on
                // the latest profile.
                binding.avatarButton.setOnClickListener(EditProfileClickListener(profile, 0, this))
            }
        }
        binding.saveButton.setOnClickListener(MultiActionClickListener(1, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The trimmed name needs at least three characters (as in the parent area's profile editing). */
    fun isNameValid(): Boolean = binding!!.nameInput.text.toString().trim().length >= 3

    fun saveName() {
        // A name under three characters after trimming saves nothing and leaves the screen open.
        if (!isNameValid()) return
        val name = binding!!.nameInput.text.toString().trim()
        // The id is parsed from the arguments at save time, and the name is read before the
        // coroutine starts, while binding is still set.
        val userId = EditProfileFragmentArgs.fromBundle(requireArguments()).userId
        viewLifecycleOwner.lifecycleScope.launch {
            // navigateUp runs only after setNameForUserId returns, in the same coroutine tied to
            // the view's lifecycle.
            SetNameCoroutine(viewModel, userId, name).setNameForUserId()
            findNavController().navigateUp()
        }
    }
}
