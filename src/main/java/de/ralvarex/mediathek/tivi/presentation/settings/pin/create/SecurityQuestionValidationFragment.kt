/*
 * Asks the user to answer the stored security question before a PIN reset. Every keystroke goes to
 * a fragment-scoped PinValidationState through setSecurityAnswer. Pressing save calls
 * checkSecurityAnswer and shows any returned message as a field error; otherwise it calls savePin
 * and sets validated to true, and an observer on validated then navigates to PIN creation. The
 * keyboard listener follows the resume cycle: it is added in onResume and removed in onPause.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.create

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.settings.callbacks.HiltSecurityQuestionValidationFragmentBase as BaseSecurityQuestionValidationFragment
import databinding.FragmentSecurityQuestionValidationBinding
import de.ralvarex.mediathek.tivi.R
import ui.util.KeyboardVisibilityListener as KeyboardOpenListener
import ui.util.LayoutListenersKt.addKeyboardVisibilityListener
import viewmodel.PinValidationState

class SecurityQuestionValidationFragment : BaseSecurityQuestionValidationFragment() {

    /*
      Initialization
    */

    private var binding: FragmentSecurityQuestionValidationBinding? = null

    /**
     * Reassigned on every onResume, so onPause always removes the most recently added listener.
     */
    private lateinit var isKeyboardOpenListener: KeyboardOpenListener

    /**
     * Scoped to this fragment, not the activity, so the typed answer and the validated flag are
     * not shared with other screens.
     */
    private val viewModel by viewModels<PinValidationState>()

    /*
      Lifecycle
    */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_validation_security_question, container, false)
        binding = FragmentSecurityQuestionValidationBinding.bind(view)
        return binding?.rootView
    }

    override fun onPause() {
        // Paired with onResume: each pause removes the listener the last resume added, so at most
        // one is attached at a time.
        binding!!.rootView.viewTreeObserver.removeOnGlobalLayoutListener(isKeyboardOpenListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val binding = binding!!
        // Keeps the answer field in view while the keyboard is open
        isKeyboardOpenListener = addKeyboardVisibilityListener(binding.rootView, requireContext()) { isKeyboardOpen ->
            if (isKeyboardOpen) binding.svContent.fullScroll(View.FOCUS_DOWN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        // The question is read from the stored preferences under sec_question; a missing key
        // leaves the question text empty.
        binding.tvSecurityQuestion.text = viewModel.preferences.getString("sec_question", "") ?: ""
        binding.etSecurityAnswer.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        binding.tilSecurityAnswer.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    this@SecurityQuestionValidationFragment.binding!!.tilSecurityAnswer.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        // A second watcher on the same field. Both run on every change, the first clearing the
        // error and this one forwarding the text, so the view model always holds what is currently
        // typed.
        binding.tilSecurityAnswer.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An emptied field forwards an empty string; null is forwarded only if the
                    // callback gets no text at all.
                    viewModel.setSecurityAnswer(s?.toString())
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        binding.btBack.setOnClickListener { findNavController().navigateUp() }

        // A right answer goes on to the creation of a new PIN (a reset); the PIN check and this
        // screen leave the back stack, so the creation ends on the screen that asked.
        viewModel.validated.observe(viewLifecycleOwner) { validated ->
            if (validated) findNavController().navigate(R.id.action_global_pinCreateFragment, bundleOf("isPinReset" to true),
                navOptions { popUpTo(R.id.pinCodeFragment) { inclusive = true } })
        }

        binding.btSave.setOnClickListener {
            // A non-null result is the message for a wrong answer; it stays on the field until the
            // next edit clears it through the first watcher.
            val pinInvalidMessage = viewModel.checkSecurityAnswer()
            val invalid = pinInvalidMessage != null
            if (invalid)
                binding.tilSecurityAnswer.error = pinInvalidMessage
            else {
                // savePin runs before validated is set, so saving is done before the observer
                // above navigates away.
                viewModel.savePin()
                viewModel.setValidated(true)
            }
        }
    }
}
