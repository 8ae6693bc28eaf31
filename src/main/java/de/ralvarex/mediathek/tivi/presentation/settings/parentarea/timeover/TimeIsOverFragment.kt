/*
 * Shows the screen for expired usage time, inflating TimeIsOverBinding into the container supplied
 * by HiltTimeIsOverFragment.createContent. While the view exists, it clears the player-busy flag
 * and sets the shared visible flag to false. It wires the two buttons and the back press to
 * handlers, and observes a verification result delivered through the back stack entry's saved
 * state. Usage time is reset or extended in onLoadingChanged or in the active-profile observer,
 * depending on navArgs.unseenVideoTime.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover

import androidx.navigation.fragment.findNavController
import app.timeover.HiltTimeIsOverFragment
import app.timeover.TimeIsOverFragmentArgs
import app.timeover.TimeIsOverFragmentViewModel as TimeIsOverViewModel
import ui.binding.TimeIsOverBinding
import androidx.navigation.NavArgsLazy
import androidx.fragment.app.viewModels
import androidx.activity.addCallback
import app.tivi.ui.ValidationLoadState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Z_2
import app.profile.db.ProfileObserver
import app.timeover.ClickActionListener
import app.timeover.MultiActionFunction
import app.timeover.VideoExtendClickListener
import app.tivi.ui.FunctionObserver

class TimeIsOverFragment : HiltTimeIsOverFragment() {
    /**
     * Adds no menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        injectOnce()
        // The page view is sent only once a profile is loaded.
        if (tiviViewModel.profile.value != null) {
            tiviViewModel.sendPageView("Nutzungszeit_abgelaufen")
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View =
        TimeIsOverBinding.inflate(inflater, container, false).apply {
            // Kept so the binding getter works. It is cleared again in onDestroyView.
            _binding = this
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Removed together with the view, so the handler never outlives the view it serves.
        backCallback.remove()
    }

    override fun onDestroy() {
        super.onDestroy()
        tiviViewModel.visible.value = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume as well, not only when the view is first created.
        tiviViewModel.isPlayerBusy.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tiviViewModel.isPlayerBusy.value = false
        // The bottom navigation is no way out of this screen (nor of its gates); onDestroy shows it again.
        tiviViewModel.visible.value = false
        setToolbar()
        // The cast turns MultiActionFunction into the receiver lambda that addCallback expects.
        // Because the callback is tied to viewLifecycleOwner, it is active only while the view
        // exists.
        @Suppress("UNCHECKED_CAST")
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = MultiActionFunction(0) as OnBackPressedCallback.() -> Unit
        )
        binding.primaryButton.setOnClickListener(ClickActionListener(0, this))
        // The gate writes its result into this entry; it arrives in onLoadingChanged.
        val handle = findNavController().currentBackStackEntry!!.savedStateHandle
        handle.getLiveData<Boolean>("is_verification_passed").observe(viewLifecycleOwner, FunctionObserver(ProfileObserver(Z_2.w(handle), 1, this)))
        viewModel.activeProfile.observe(viewLifecycleOwner) {
            // Acts only when isUserBlocked is exactly false. A null profile or a blocked user does
            // nothing.
            if (it?.isUserBlocked == false) {
                // For example, unseenVideoTime 0 resets usage time, while -1 navigates to the
                // parent area instead.
                if (navArgs.value.unseenVideoTime >= 0) {
                    viewModel.doResetUsageTime()
                } else {
                    findNavController().navigate(
                        TimeIsOverFragmentDirections.actionTimeIsOverFragmentToParentAreaFragment()
                    )
                }
            }
        }
        binding.secondaryButton.setOnClickListener(VideoExtendClickListener(this))
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // Only a loading change to true acts, and only on a pending time extension; any other
        // state does nothing.
        if (isLoading) when (getValidationValue<ValidationLoadState>()) {
            ValidationLoadState.GENERIC_EXTEND_TIME -> {
                viewModel.doResetUsageTime()
                findNavController().navigateUp()
            }

            ValidationLoadState.VIDEO_EXTEND_TIME -> {
                // With -1 nothing is extended, but navigateUp still runs.
                if (navArgs.value.unseenVideoTime != -1)
                    viewModel.extendTime(navArgs.value.unseenVideoTime)
                findNavController().navigateUp()
            }

            else -> {}
        }
    }

    private var _binding: TimeIsOverBinding? = null
    /**
     * Throws a NullPointerException outside the window between createContent and onDestroyView.
     */
    private val binding: TimeIsOverBinding
        get() = _binding!!

    /**
     * Scoped to this fragment, unlike the shared tiviViewModel.
     */
    private val viewModel: TimeIsOverViewModel by viewModels()
    /**
     * Arguments are read only on the first access of value. A fragment without arguments then
     * throws IllegalStateException.
     */
    private val navArgs: NavArgsLazy<TimeIsOverFragmentArgs> =
        NavArgsLazy(TimeIsOverFragmentArgs::class) {
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
}
