package de.ralvarex.mediathek.tivi.presentation.profile.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.offlinemode.DestinationRestrictionController
import app.profile2.AppBarOffsetListener
import app.profile2.HiltFragmentBase
import app.profile2.ProfileFragmentArgs
import app.profile2.ProfilePagerAdapter
import app.videoplayer.ActionClickListener
import avatar.AvatarDrawableFactoryKt
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import profile.age.AgeClickListener
import ui.binding.FragmentProfileBinding

/**
 * The profile tab: the active profile's avatar and name in a collapsing header (edit the profile,
 * add a profile) over the pages of ProfilePagerAdapter (favourites, downloads).
 */
class ProfileFragment : HiltFragmentBase() {

    /** The offline-mode check, injected as the first commit's component did. */
    lateinit var syncManager: DestinationRestrictionController

    @JvmField var binding: FragmentProfileBinding? = null

    private val mainViewModel by activityViewModels<MainSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.pager.adapter = ProfilePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The "offline" area (the one the offline check lets through) is the downloads page.
        if (ProfileFragmentArgs.fromBundle(arguments ?: Bundle()).selectedProfileArea == "offline") {
            binding.pager.setCurrentItem(1, false)
        }
        binding.header.addButton.setOnClickListener(AgeClickListener(1, this))
        mainViewModel.profile.observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                binding.header.nameView.text = profile.name
                binding.header.avatar.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(requireContext(), profile.profileIcon))
                binding.header.editButton.setOnClickListener(ActionClickListener(this, profile, 1))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
