/*
 * Offers four security question cards; tapping one passes that card's visible text to a new
 * SecuritySelectionCallback built with this fragment. The base class gets the screen's view
 * through createContent, which inflates into the given FrameLayout container and keeps the binding
 * for onViewCreated. The back button, the optional close icon and the system back key all navigate
 * up, the last through a dispatcher callback registered in onAttach.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.settings.callbacks.HiltSecurityQuestionSelectFragmentBase as BaseSecurityQuestionSelectFragment
import databinding.FragmentSecurityQuestionSelectBinding
import de.ralvarex.mediathek.tivi.R
import pinsettings.PinSettingsState
import app.settings.callbacks.SecuritySelectionCallback

class SecurityQuestionSelectFragment : BaseSecurityQuestionSelectFragment() {

    /*
      Initialization
    */

    @JvmField
    val pinSettingsState = activityViewModels<PinSettingsState>()

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A back press while the fragment is not resumed is ignored; otherwise the hosting
            // activity is finished.
            if (lifecycle.currentState != Lifecycle.State.RESUMED)
                return
            activity?.finish()
        }
    }

    /*
      Properties
    */

    private var binding: FragmentSecurityQuestionSelectBinding? = null

    /*
      Lifecycle
    */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only takes back
        // presses while the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            findNavController().navigateUp()
        }
    }

    /*
      Create View
    */

    override fun createContent(inflater: LayoutInflater, container: FrameLayout): View {
        // attachToRoot is false, so the returned view is not yet added to the container.
        val view = inflater.inflate(R.layout.fragment_create_security_question_select, container, false)
        binding = FragmentSecurityQuestionSelectBinding.bind(view)
        return binding!!.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        binding.btBack.setOnClickListener { findNavController().navigateUp() }

        // Each card sends the text of its own label, so the question string shown on screen is
        // what the callback receives.
        binding.cvQuestion1.setOnClickListener { SecuritySelectionCallback(this).invoke(binding.tvQuestion1.text.toString()) }
        binding.cvQuestion4.setOnClickListener { SecuritySelectionCallback(this).invoke(binding.tvQuestion4.text.toString()) }
        binding.cvQuestion2.setOnClickListener { SecuritySelectionCallback(this).invoke(binding.tvQuestion2.text.toString()) }
        binding.cvQuestion3.setOnClickListener { SecuritySelectionCallback(this).invoke(binding.tvQuestion3.text.toString()) }

        // Only present in some layout variants
        binding.ivClose?.setOnClickListener { findNavController().navigateUp() }
    }
}
