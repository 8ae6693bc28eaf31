/*
 * Builds the parent-area screen for editing one profile, identified by the profile id in the
 * navigation arguments. createContent inflates the binding, onViewCreated observes the stored
 * profile and wires listeners that are given this fragment, and onDestroyView clears the binding
 * again. onConfirm runs a view-model step for the profile, and when that profile is the active one
 * it also resets the theme and recreates the activity.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.editprofile

import Ed.k0_2
import Hd.V_2
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.settings.callbacks.ButtonEnablingTextWatcher
import app.settings.callbacks.PinClickListener
import app.settings.callbacks.PinSettingsClickListener
import cancelactions.ProfileCancelClickListener
import ui.binding.ParentAreaEditProfileBinding
import de.ralvarex.mediathek.tivi.R
import app.videocomments.CommentEditorActionListener
import kotlinx.coroutines.launch
import app.tivi.ui.BaseDialogFragment as ParentAreaBaseFragment
import parentarea.ParentAreaEditProfileFragmentArgs
import app.parentarea.ParentAreaEditProfileViewModel
import parentarea.ParentAreaFocusChangeListener
import app.parentarea.DeleteUserProfileContinuation
import app.parentarea.SetZdfChenModeContinuation
import profileactions.ProfileSaveClickListener
import app.player.ParentAreaProfileBinder
import app.player.ProfileIdHeaderSetter

internal class ParentAreaEditProfileFragment : ParentAreaBaseFragment() {

    /**
     * Scoped to this fragment and reached by onConfirm and loadProfiles.
     */
    val viewModel: ParentAreaEditProfileViewModel by viewModels()
    private val navArgs: ParentAreaEditProfileFragmentArgs by navArgs()

    /**
     * Compared with the trimmed name input in hasChangedValidInput.
     */
    var lastText = ""

    // Einbindung per View-Binding
    @JvmField
    var binding: ParentAreaEditProfileBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page view is only sent once a current profile is loaded.
        if (tiviViewModel.profile.value != null) {
            tiviViewModel.sendPageView("Elternbereich_Profile_bearbeiten")
        }
        setToolbar()

        // Observed with the view lifecycle, so updates stop when the view is destroyed, not when
        // the fragment is.
        k0_2.q(V_2(viewModel.profileRepository.profileDao.observeProfile(navArgs.profileId))).asLiveData()
            .observe(viewLifecycleOwner, ParentAreaProfileBinder(2, this)::invoke)

        binding!!.btnSave.setOnClickListener(ProfileSaveClickListener(3, this))
        binding!!.pinSettingsButton.setOnClickListener(PinSettingsClickListener(2, this))

        binding!!.nameInputLayout.editText?.addTextChangedListener(ButtonEnablingTextWatcher(1, this))
        binding!!.nameInputLayout.editText?.onFocusChangeListener = ParentAreaFocusChangeListener(this)
        binding!!.nameInputLayout.editText?.setOnEditorActionListener(CommentEditorActionListener(this, 1))

        binding!!.pinLayout.setOnClickListener(PinClickListener(1, this))

        // Fettgedruckte Überschrift, danach der Beschreibungstext
        val profileRestrictions = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is new here, so start is 0 and the bold span covers exactly the heading.
        var start = profileRestrictions.length
        profileRestrictions.append(getString(R.string.read_more_read_labe_profile_restrictions))
        // With an exclusive end, the description appended next does not inherit the bold style.
        profileRestrictions.setSpan(boldSpan, start, profileRestrictions.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        profileRestrictions.append(" " + getString(R.string.read_more_desc_labe_profile_restrictions))
        binding!!.restrictionsText.text = profileRestrictions

        binding!!.cancelButton.setOnClickListener(ProfileCancelClickListener(2, this))
    }

    fun onConfirm() {
        // Two null ids also compare as equal and take this branch.
        if (viewModel.activeProfile.value?.id == viewModel.profileParams.value?.id)
        {
            // Launched in viewModelScope, so the coroutine is not bound to the view that is torn
            // down by the recreate below.
            viewModel.viewModelScope.launch {
                SetZdfChenModeContinuation(viewModel, navArgs.profileId)()
            }
            // Bearbeitetes Profil ist das aktive: Theme setzen und Activity neu aufbauen
            binding!!.deleteButton.visibility = View.INVISIBLE
            requireContext().setTheme(R.style.AppTheme_Default)
            requireActivity().recreate()
        }
        else
        {
            viewModel.viewModelScope.launch {
                SetZdfChenModeContinuation(viewModel, navArgs.profileId)()
            }
        }

        // Runs in both branches, after any recreate has been requested.
        hideLayout(getOptionsContainer())
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, not only on the first creation.
        tiviViewModel.parentAreaActive.value = true
    }

    /**
     * Does not call super and adds no items, so this screen contributes no menu entries.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        // Not attached to the container here; the caller places the returned root.
        val view = ParentAreaEditProfileBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    fun getMainViewModel() = tiviViewModel

    /**
     * Both checks use the trimmed text: "  Al " trims to "Al" (2 chars) and fails, and "Anna"
     * fails while lastText is "Anna".
     */
    fun hasChangedValidInput(): Boolean {
        return (binding!!.nameInputLayout.editText?.text.toString().trim().length >= 3
                && binding!!.nameInputLayout.editText?.text.toString().trim() != lastText)
    }

    fun loadProfiles() {
        val profileId = navArgs.profileId
        // The liveData block runs the step with this builder as its scope, and only while it has
        // an active observer.
        liveData {
            DeleteUserProfileContinuation(viewModel, profileId)(this)
        }.observe(viewLifecycleOwner, ProfileIdHeaderSetter(1, this)::invoke)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }
}
