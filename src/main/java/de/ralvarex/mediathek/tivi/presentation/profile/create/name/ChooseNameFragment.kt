/*
 * Collects the profile name, enables confirming only for a valid one, and builds the Profile
 * handed to ProfileStepAction. InsertProfileCoroutine stores that profile through
 * ChooseNameViewModel.insertProfile and passes the stored, active result to AllProfilesQuery. The
 * binding exists only between onCreateView and onDestroyView, and every binding!! here assumes the
 * view is alive.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.create.name

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.profile.db.AllProfilesQuery
import app.profile.db.ProfileStepAction
import app.videoplayer.CommentClickListener
import app.videoplayer.SettingsClickListener
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import ui.binding.ChooseNameBinding

/**
 * Setup's name step: the mode and icon come from the avatar screen (ChooseNameArgs); confirming
 * stores the named profile and finishes setup.
 */
class ChooseNameFragment : ChooseNameBaseFragment() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Scoped to the activity, so this is the same instance other fragments of that activity get.
     * viewModel below is scoped to this fragment alone.
     */
    val mainViewModel: MainSharedViewModel by activityViewModels()

    val viewModel: ChooseNameViewModel by viewModels()

    @JvmField var binding: ChooseNameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChooseNameBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.backButton.setOnClickListener(SettingsClickListener(1, this))
        binding!!.confirmButton.setOnClickListener(CommentClickListener(2, this))
        // Confirm is enabled only for a valid name: three characters or more, trimmed (as in the
        // profile editing).
        binding!!.confirmButton.isEnabled = false
        // The safe call makes the update a no-op once binding has been cleared. For example, "  Al
        // " trims to "Al" (length 2) and keeps confirm disabled, while "Ali" (length 3) enables
        // it.
        binding!!.nameInput.doAfterTextChanged { binding?.confirmButton?.isEnabled = it.toString().trim().length >= 3 }
    }

    fun insertProfileIntoDb() {
        // Trimmed the same way as the enable check, so the stored name is exactly the one that was
        // validated.
        val name = binding!!.nameInput.text.toString().trim()
        val args = requireArguments()
        // The arguments must hold a ProfileIcon under "profileIcon", otherwise the cast throws. A
        // missing mode flag reads as false.
        val profile = Profile(name, args.getBoolean("isZdfChenMode"), args.getSerializable("profileIcon") as ProfileIcon, mutableListOf())
        ProfileStepAction(this, 2, profile).invoke(Unit)
    }

    class InsertProfileCoroutine(
        private val fragment: ChooseNameFragment,
        private val profile: Profile,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // insertProfile finishes on the IO dispatcher before its result, the stored and now
            // active profile, is passed to AllProfilesQuery.
            AllProfilesQuery(1, fragment).invoke(fragment.viewModel.insertProfile(profile))
        }
    }
}
