/*
 * Lets a parent pick a profile from a horizontally snapping carousel and set that profile's usage
 * limit in minutes with a slider, saving through the fragment's own view model. The view model's
 * LiveData drive the screen: the profile list and selected index choose the active profile, the
 * active profile scrolls the carousel, and the active factor shows or hides an overlay and sets
 * the slider maximum to 15 or 480. Remaining and stored usage set the slider's upper bound and
 * value. onViewCreated must run before onDestroyView, since it registers the back callback that
 * onDestroyView removes.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.usagetime

import app.ui.functions.UsageTimeScrollListener
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.recyclerview.widget.PagerSnapHelper
import carousel.ProfileAdapter
import databinding.FragmentUsageTimeSettingsBinding
import de.ralvarex.mediathek.tivi.MainSharedViewModel as MainViewModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import usagetime.BaseUsageTimeSettingsFragment
import app.ui.functions.UsageTimeSettingsFragmentViewModel as UsageTimeSettingsViewModel
import util.DisplayUtils

/**
 * Fragment used to set the usage time for a profile.
 */
class UsageTimeSettingsFragment : BaseUsageTimeSettingsFragment() {
    /**
     * ViewBinding for UsageTimeSettingsFragment, only set while the view exists
     */
    private var _binding: FragmentUsageTimeSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why observers here are
     * bound to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated and removed in onDestroyView, so reading it before onViewCreated
     * throws.
     */
    lateinit var backCallback: OnBackPressedCallback

    /**
     * Scoped to this fragment, unlike appViewModel, which is shared with the hosting activity for
     * page tracking, the current profile and the busy flag.
     */
    val viewModel: UsageTimeSettingsViewModel by viewModels()
    val appViewModel: MainViewModel by activityViewModels()

    /**
     * Empty and without a super call, so this fragment adds no menu items.
     */
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        injectOnce()
        _binding = FragmentUsageTimeSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so nothing holds the destroyed view; binding reads throw until the next
        // onCreateView.
        _binding = null
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        //Tell the activity whether the factor overlay is currently hidden
        appViewModel.isPlayerBusy.value = binding.factorOverlay.overlayLayout.visibility != View.VISIBLE
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Track the page only when a profile is set
        if (appViewModel.profile.value != null) {
            appViewModel.sendPageView("Elternbereich_Nutzungszeit_festlegen")
        }

        // The callback removes itself before finishing, so a second back press goes to the
        // dispatcher's next handler.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            backCallback.remove()
            finishUsageTimeSettings()
        }

        //Leaving clears the profile selection or removes the factor overlay
        binding.closeButton.setOnClickListener {
            // The branch depends on whether the factor overlay is shown.
            if (binding.factorOverlay.overlayLayout.visibility != View.VISIBLE) {
                // A null active profile is ignored by the activeProfileLiveData observer, so the
                // carousel stays where it is.
                viewModel.activeProfileLiveData.value = null
            } else {
                removeFactorOverlay()
            }
        }

        binding.profileList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.profileList.adapter = ProfileAdapter()
        // Each fling settles on a single profile, so the indicator and scroll listener see whole
        // pages.
        PagerSnapHelper().attachToRecyclerView(binding.profileList)

        binding.pageIndicator.attachToPager(
            binding.profileList,
            RecyclerViewAttacher(DisplayUtils.pxToDp(requireContext(), resources.getDimension(2131166366)))
        )

        viewModel.profilesLiveData.observe(viewLifecycleOwner) {
            (binding.profileList.adapter as ProfileAdapter).submitList(it)
            // Reapplies the stored index to the new list; index 0 when none is set, and null when
            // the list is empty or shorter than the index.
            viewModel.activeProfileLiveData.value = it?.getOrNull(viewModel.selectedIndexLiveData.value ?: 0)
        }
        // The profile that a finished scroll shows becomes the one whose limit is edited.
        binding.profileList.addOnScrollListener(UsageTimeScrollListener(this))
        // An index outside the list is ignored, leaving the active profile unchanged.
        viewModel.selectedIndexLiveData.observe(viewLifecycleOwner) { index ->
            viewModel.profilesLiveData.value?.getOrNull(index)?.let { viewModel.activeProfileLiveData.value = it }
        }

        binding.saveButton.setOnClickListener {
            //Save the chosen limit for the active profile
            val profile = viewModel.activeProfileLiveData.value ?: return@setOnClickListener
            // The slider value is in minutes, for example 15 becomes 900000 ms in setTimeLimit.
            setTimeLimit(profile, binding.timeSlider.value.toInt())
            removeFactorOverlay()
        }

        binding.factorOverlay.disableButton.setOnClickListener {
            val profile = viewModel.activeProfileLiveData.value ?: return@setOnClickListener
            // Switches usage time off for the profile, then clearing the factor hides the overlay.
            viewModel.updateIsUsageTimeActivated(false, profile.id)
            viewModel.deactivateFactor()
        }

        // A null profile or a list that is not loaded yet leaves the carousel untouched.
        viewModel.activeProfileLiveData.observe(viewLifecycleOwner) { profile ->
            binding.profileList.scrollToPosition(
                viewModel.profilesLiveData.value?.indexOf(profile ?: return@observe) ?: return@observe
            )
        }

        // Null hides the overlay; a factor other than 1 or 3 shows it without changing the switch
        // or slider.
        viewModel.activeFactor.observe(viewLifecycleOwner) { factor ->
            binding.factorOverlay.overlayLayout.visibility =
                if (factor == null) View.GONE else View.VISIBLE
            when (factor) {
                1 -> {
                    binding.unlimitedSwitch.isChecked = false
                    binding.timeSlider.setValueTo(15f)
                    // Skips the switch's toggle animation so the change shows at once.
                    binding.unlimitedSwitch.jumpDrawablesToCurrentState()
                }

                3 -> {
                    binding.unlimitedSwitch.isChecked = true
                    binding.unlimitedSwitch.jumpDrawablesToCurrentState()
                    binding.timeSlider.setValueTo(480f)
                }
            }
        }

        viewModel.remainingUsage.observe(viewLifecycleOwner, ::showRemainingTime)
        viewModel.usageTime.observe(viewLifecycleOwner, ::showUsageTime)

        // Only the checked state is handled here; unchecking is left to the click listener, so the
        // programmatic uncheck for factor 1 does not write back to activeFactor.
        binding.unlimitedSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.activeFactor.value = 3
            }
        }

        binding.unlimitedSwitch.setOnClickListener {
            if (!binding.unlimitedSwitch.isChecked) {
                viewModel.activeFactor.value = 1
            }
        }

        // Steps of 5 match the rounding to multiples of 5 in showRemainingTime.
        binding.timeSlider.setStepSize(5.0f)

        // Gives accessibility services the current value.
        binding.timeSlider.addOnChangeListener { slider, value, _ ->
            slider.contentDescription = value.toString()
        }
    }

    private fun showUsageTime(usageTime: Int) {
        // Keeps the value within the current maximum, for example a stored 30 shows as 15 when the
        // maximum is 15.
        binding.timeSlider.value = usageTime.toFloat().coerceAtMost(binding.timeSlider.valueTo)
    }

    private fun showRemainingTime(remainingTime: Int) {
        // Zero or negative remaining time, or factor 3, opens the full 480 range, and the
        // remaining-time label is left as it was.
        if (remainingTime <= 0 || viewModel.activeFactor.value == 3) {
            binding.timeSlider.setValueTo(480f)
        } else {
            // The slider maximum is capped at 15, so with 40 remaining the slider stops at 15, and
            // with 7 remaining it stops at 5, a whole step, and never below one step.
            val maxLimit = (minOf(remainingTime, 15) / 5 * 5).coerceAtLeast(5)
            binding.timeSlider.setValueTo(maxLimit.toFloat())
            binding.remainingTime.text = remainingTime.toString()
        }
    }


    /**
     * Set new time limit for the given profile
     *
     * @param profile The profile you want to set the time for
     * @param limit The time limit that should be used in minutes
     */
    fun setTimeLimit(profile: Profile, limit: Int) {
        viewModel.updateIsUsageTimeActivated(true, profile.id)
        // Converts minutes to milliseconds; 480 gives 28,800,000, within Int range.
        viewModel.updateMaxUsageTime((limit * 60L * 1000L).toInt(), profile.id)
    }

    /**
     * Clear the selection and remove the factor overlay
     */
    private fun finishUsageTimeSettings() {
        // Same outcome as the close button in both overlay states.
        viewModel.activeProfileLiveData.value = null
        removeFactorOverlay()
    }

    private fun removeFactorOverlay() {
        // Null makes the activeFactor observer set the overlay to GONE.
        viewModel.activeFactor.value = null
    }
}
