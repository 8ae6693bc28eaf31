package de.ralvarex.mediathek.tivi.presentation.profile.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Z_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.compose.UiStateLambda
import app.profile.db.ProfileObserver
import app.tivi.ui.FunctionObserver
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.launch
import ui.binding.ProfileSelectBinding
import ui.profile.ProfileDelegateHolder

/**
 * The profile switcher ("startUp" when the splash opened it): a horizontal list of the profiles,
 * the active one scrolled into view. Choosing a profile makes it the active one and goes home;
 * while the small-children mode is on and the switch is restricted, leaving that mode passes the
 * parents' gate first.
 */
class ProfileSelectFragment : ProfileSelectBaseFragment() {

    enum class ProfileSelectAction { SWITCH_PROFILE }

    private val owner = lazy(LazyThreadSafetyMode.NONE, ProfileStoreOwnerProvider(ProfileOwnerProvider(this)))

    val viewModel: ProfileSelectViewModel by createViewModelLazy(
        ProfileSelectViewModel::class, ProfileViewModelStoreProvider(owner), ProfileExtrasProvider(owner),
    ) { defaultViewModelProviderFactory }

    var binding: ProfileSelectBinding? = null

    lateinit var selectedProfile: Profile

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ProfileSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isRestricted.value = !requireArguments().getBoolean("startUp")
        @Suppress("UNCHECKED_CAST")
        val holder = ProfileDelegateHolder(UiStateLambda(3, this) as Function1<Profile, Unit>)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerView.adapter = holder
        viewModel.profiles.observe(viewLifecycleOwner, ProfileLiveDataObserver(ProfileObserver(holder, 2, this)))
        val handle = findNavController().currentBackStackEntry!!.savedStateHandle
        handle.getLiveData<Boolean>("is_verification_passed").observe(viewLifecycleOwner, FunctionObserver(ProfileObserver(Z_2.w(handle), 1, this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The parents' gate first; its result arrives in onLoadingChanged. */
    fun onSwitch(action: ProfileSelectAction) {
        validationValue = action
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading && getValidationValue<ProfileSelectAction>() == ProfileSelectAction.SWITCH_PROFILE) {
            selectProfile(selectedProfile)
        }
    }

    fun selectProfile(profile: Profile) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectProfile(profile)
            findNavController().navigate(R.id.action_profileSelectFragment_to_home)
        }
    }
}
