/*
 * Base fragment that places subclass content inside an inflated animated-toolbar layout with a
 * dialog container, an options container and a loading spinner. onCreateView inflates the binding,
 * asks createContent for the body and schedules the spinner to hide. onViewCreated then registers
 * a disabled back callback and wires the close buttons and a saved-state flag to onDismissed.
 * showLayout and hideLayout change a container's visibility together with the back callback and
 * the shared isPlayerBusy flag. setValidationValue stores a value in saved state, then navigates
 * either to the PIN screen or onward.
 */
package app.tivi.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import app.ui.functions.FunctionClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.wasabeef.blurry.Blurry
import ui.binding.AnimatedToolbarBinding

@AndroidEntryPoint
internal abstract class BaseDialogFragment : HiltBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws NullPointerException.
     */
    private var _binding: AnimatedToolbarBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    protected abstract fun createContent(inflater: LayoutInflater, container: FrameLayout): View

    private val settingsViewModel by viewModels<SettingsViewModel>()
    private val viewModel by activityViewModels<MainSharedViewModel>()

    lateinit var backCallback: OnBackPressedCallback
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding =
            AnimatedToolbarBinding.inflate(inflater, container, false)
        // The binding's container is passed for inflation and the result is added here. The
        // returned view must not already have a parent, or addView throws.
        val view = createContent(inflater, binding.container)
        binding.container.addView(view)
        val loadingSpinner = binding.animation
        // Hide the loading spinner once the timeout has passed
        handler.postDelayed(
            {
                // Runs on the main looper after 15000 ms unless onPause has cleared it first.
                loadingSpinner.visibility = View.GONE
            },
            15000,
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onPause() {
        super.onPause()
        // Removes every pending runnable, including the spinner timeout; nothing here posts it
        // again on resume.
        handler.removeCallbacksAndMessages(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Starts disabled, so back presses pass through until showLayout enables it. It is bound
        // to viewLifecycleOwner and is dropped with the view.
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false,
        ) {
            onBackPressed()
        }

        // Any value delivered for "is_verification_passed", true or false, dismisses both
        // containers. The takeIf skips observation when the current entry is below CREATED.
        findNavController().currentBackStackEntry
            ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            ?.savedStateHandle
            ?.getLiveData<Boolean>("is_verification_passed")
            ?.observe(viewLifecycleOwner) {
                onDismissed()
            }

        binding.contentBinding.closeButton.setOnClickListener {
            onDismissed()
        }

        binding.appBarBinding.closeButton.setOnClickListener {
            onDismissed()
        }

    }

    protected open fun onBackPressed() {
        hideLayout(getOptionsContainer())
    }

    /**
     * Hides the dialog first, then the options. Each hideLayout call also disables backCallback
     * and sets isPlayerBusy to true.
     */
    protected open fun onDismissed() {
        hideLayout(getDialogContainer())
        hideLayout(getOptionsContainer())
    }

    /**
     * backCallback is lateinit, so calling this before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    protected fun hideLayout(containerView: ConstraintLayout) {
        containerView.visibility = View.GONE
        backCallback.isEnabled = false
        // The flag is the inverse of visibility: hiding a container marks the player busy, and
        // showLayout clears it.
        tiviViewModel.isPlayerBusy.value = true
    }

    /**
     * The default empty title clears any previous title. A null listener leaves the earlier
     * back-button listener in place.
     */
    fun setToolbar(
        title: String = "",
        visible: Boolean = true,
        onClickListener: FunctionClickListener? = null,
    ) {
        if (visible.not()) {
            binding.toolbar.visibility = View.GONE
        } else {
            binding.toolbar.visibility = View.VISIBLE
        }
        binding.titleView.text = title
        if (onClickListener != null) {
            binding.backButton.setOnClickListener(onClickListener)
        }
    }

    fun showLayout(containerView: ConstraintLayout) {
        containerView.visibility = View.VISIBLE
        backCallback.isEnabled = true
        tiviViewModel.isPlayerBusy.value = false
    }

    /**
     * The blurred snapshot of the activity content is taken before the dialog container becomes
     * visible. A null message leaves the subtitle empty.
     */
    fun showDialog(title: String, message: String?) {
        binding.contentBinding.image.setImageDrawable(
            BitmapDrawable(
                resources,
                captureBlurredBackground(),
            ),
        )
        binding.contentBinding.title.text = title
        binding.contentBinding.subtitle.text = message
        showLayout(getDialogContainer())
    }

    open fun onLoadingChanged(isLoading: Boolean) {}

    /**
     * Captures the activity's content view, downsampled by factor 2 and tinted black at alpha 175
     * of 255, and returns the bitmap synchronously.
     */
    private fun captureBlurredBackground(): Bitmap {
        val bitmap = Blurry.with(context)
            .sampling(2)
            .color(Color.argb(175, 0, 0, 0))
            .capture(
                requireActivity().window.decorView
                    .findViewById<View>(android.R.id.content),
            )
            .get()
        return bitmap
    }

    /**
     * Activity-scoped, so every fragment of the same activity shares this instance and its
     * isPlayerBusy state.
     */
    val tiviViewModel get() = viewModel

    protected fun getOptionsContainer() = binding.appBarBinding.clOptionsDialogContainer

    protected val preferences get() = sharedPreferences

    fun getDialogContainer() = binding.contentBinding.clDialogContainer

    fun setSpinnerVisible(show: Boolean = false) {
        binding.animation.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Returns null when no "unique_id" preference has been stored.
     */
    protected fun getUniqueId() = sharedPreferences.getString("unique_id", null)

    /**
     * Reads "validationLoad" from the current back-stack entry. Returns null when there is no
     * entry or no value.
     */
    inline fun <reified T> getValidationValue(): T? {
        val navController = findNavController()
        return navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<T>("validationLoad")
    }

    /**
     * The value is written to the entry that is current before navigating, that is, this screen's
     * entry rather than the destination's.
     */
    inline fun <reified T> setValidationValue(data: T?) {
        val navController = findNavController()
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.set(
                "validationLoad",
                data,
            )
        val pin = (sharedPreferences.getString("pin", null))
        // When a stored pin exists, navigation goes to the PIN screen with an empty argument
        // bundle; otherwise PlayerSlot picks the next destination.
        if (pin != null) {
            navController.navigate(R.id.pinCodeFragment, bundleOf())
        } else {
            PlayerSlot.navigateNext(navController)
        }
    }

    /** The value pending the PIN check, read and set through getValidationValue/setValidationValue. */
    var validationValue: Any?
        @JvmName("validationValue") get() = getValidationValue<Any>()
        /**
         * Assigning this property both stores the value and triggers navigation.
         */
        @JvmName("validationValue") set(value) = setValidationValue(value)
}
