/*
 * Lets the user pick one of the stored profiles and passes that profile's id on to the next
 * navigation destination. Profiles are observed from the DAO as LiveData tied to the view
 * lifecycle and go to bindSelectableProfiles. That method closes the activity, picks the only
 * profile directly, or fills a horizontal list whose adapter calls back onProfileSelected. The
 * binding is stored in onCreateView and later read with !!, so every other method depends on
 * onCreateView having run first.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.upgradeprofile

import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.flow.Flow
import app.tivi.ui.ProfileSelectionCallback
import app.ui.settings.InjectedFragment
import app.ui.settings.UpgradeProfileViewModel
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import ui.binding.UpgradeProfileSelectBinding
import app.profile3.ProfileAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.HashMap

class UpgradeProfileSelectFragment : InjectedFragment(), ProfileSelectionCallback {

    private val viewModel by viewModels<UpgradeProfileViewModel>()
    private val mainViewModel: MainSharedViewModel by activityViewModels()

    private var binding: UpgradeProfileSelectBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = UpgradeProfileSelectBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the busy flag on the activity-scoped shared view model, so other users of that
        // model in the same activity see it while this screen is shown.
        mainViewModel.isPlayerBusy.value = true

        binding!!.close.setOnClickListener { requireActivity().finish() }

        (viewModel.profileRepository.profileDao.observeProfiles() as Flow<List<Profile>>)
            .asLiveData()
            .observe(viewLifecycleOwner, ::bindSelectableProfiles)

        binding!!.skipButton.setOnClickListener { requireActivity().finish() }
    }

    private fun bindSelectableProfiles(selectableProfiles: List<Profile>) {
        // Runs on every emission from the DAO: with 0 profiles the activity finishes, with 1 it
        // navigates at once without showing a list, and with 3 the list is shown.
        when {
            selectableProfiles.isEmpty() -> {
                requireActivity().finish()
            }
            selectableProfiles.size == 1 -> {
                onProfileSelected(selectableProfiles.first())
            }
            else -> bindProfiles(selectableProfiles)
        }
    }

    private fun bindProfiles(selectableProfiles: List<Profile>) {
        val binding = binding!!
        binding.profilesBox.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = ProfileAdapter().also {
                it.callback = this@UpgradeProfileSelectFragment
                it.profiles = selectableProfiles
            }
            // Making the list focusable and then requesting focus lets key input start on the
            // profiles.
            isFocusable = true
            isFocusableInTouchMode = true

            // The page indicator follows this list's scrolling.
            binding.pageIndicatorView.attachToRecyclerView(this)

            requestFocus()
        }
    }

    override fun onProfileSelected(profile: Profile) {
        val userId = profile.id
        val navController = NavHostFragment.findNavController(this)
        val arguments = HashMap<String, Any>()
        arguments["userId"] = userId
        // The chosen profile's id is handed to the next destination as "userId".
        val bundle = Bundle()
        // The cast succeeds only when profile.id is a Long; any other type throws here.
        if (arguments.containsKey("userId")) {
            bundle.putLong("userId", arguments["userId"] as Long)
        }
        navController.navigate(2131361910, bundle, null)
    }
}
