package de.ralvarex.mediathek.tivi.presentation.profile.create.avatar

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import avatarselect.AvatarIconsViewModel
import avatarselect.AvatarSelectBaseFragment
import avatarselect.AvatarSelectClickListener
import avatarselect.AvatarSelectFragmentArgs
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon
import web.WebNavigationClickListener
import app.profile.db.ProfileRowReader
import observer.ObserverHelper
import ui.binding.AvatarSelectBinding
import avatargrid.AvatarAdapter

class AvatarSelectFragment : AvatarSelectBaseFragment() {
    private val sharedViewModel: MainSharedViewModel by activityViewModels()

    private val iconsViewModel: AvatarIconsViewModel by viewModels()

    private val argsViewModel by navArgs<AvatarSelectFragmentArgs>()

    private var binding: AvatarSelectBinding? = null

    var selectedIcon: ProfileIcon? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AvatarSelectBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the view hierarchy is not kept after destruction. Any
        // binding!! access after this point throws.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.isPlayerBusy.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (argsViewModel.isEdit) {
            binding!!.title.text = getString(R.string.avatar_edit_title)
        }

        // The column count comes from a resource, so it can differ per device configuration.
        binding!!.avatarList.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.avatarOverview))

        // The adapter's mode is decided by the navigation argument, not by state held in this
        // fragment.
        binding!!.avatarList.adapter =
            AvatarAdapter(requireContext(), this, argsViewModel.isAlternativeMode)

        binding!!.backButton.setOnClickListener(AvatarSelectClickListener(this))
        binding!!.button.setOnClickListener(
            WebNavigationClickListener(
                1,
                this
            )
        )

        // Icon updates are tied to this fragment's lifecycle and are passed to a row reader
        // created with 5.
        ObserverHelper.observe(
            this,
            iconsViewModel.icons,
            ProfileRowReader(5, this)
        )
    }


}
