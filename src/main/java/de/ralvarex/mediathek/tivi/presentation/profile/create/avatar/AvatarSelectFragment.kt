/*
 * Shows the avatar grid for a new or edited profile. It inflates the binding, sets an edit title
 * when editing, lays out the icons in a grid whose column count comes from a resource, and wires
 * the back and confirm buttons. The icon list comes from the fragment's own view model and is
 * observed with a ProfileRowReader built from index 5 and this fragment. The shared activity view
 * model is used only to clear its busy flag on resume. The binding lives from onCreateView to
 * onDestroyView.
 */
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
import app.avatar.AvatarAdapter

class AvatarSelectFragment : AvatarSelectBaseFragment() {
    /**
     * These are kept as Lazy delegates rather than by-properties, so each use reads .value, and
     * the view model is created on first access.
     */
    @JvmField val mainSharedViewModel = activityViewModels<MainSharedViewModel>()

    @JvmField val viewModel = viewModels<AvatarIconsViewModel>()

    @JvmField val navArgs = navArgs<AvatarSelectFragmentArgs>()

    @JvmField var binding: AvatarSelectBinding? = null

    @JvmField var selectedIcon: ProfileIcon? = null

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
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on, for example on the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        mainSharedViewModel.value.isPlayerBusy.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (navArgs.value.isEdit) {
            binding!!.title.text = getString(R.string.avatar_edit_title)
        }

        binding!!.avatarList.layoutManager =
            GridLayoutManager(context, resources.getInteger(R.integer.avatarOverview))

        binding!!.avatarList.adapter =
            AvatarAdapter(requireContext(), this, navArgs.value.isZdfChenMode)

        binding!!.backButton.setOnClickListener(AvatarSelectClickListener(this))
        binding!!.confirmButton.setOnClickListener(
            WebNavigationClickListener(
                1,
                this
            )
        )

        ObserverHelper.observe(
            this,
            viewModel.value.icons,
            ProfileRowReader(5, this)
        )
    }


}
