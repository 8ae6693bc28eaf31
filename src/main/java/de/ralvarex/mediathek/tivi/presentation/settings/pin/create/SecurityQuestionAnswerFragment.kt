/*
 * Shows the security question held by the activity-wide PinSettingsState and takes the user's
 * answer. On save it hands the injected preferences and the trimmed answer to savePin, then moves
 * to the pinChangeSuccess screen. The keyboard listener is added in onViewCreated and removed in
 * onDestroyView, so onDestroyView needs onViewCreated to have run first.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.create

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.settings.callbacks.HiltSecurityQuestionAnswerFragmentBase as BaseSecurityQuestionAnswerFragment
import databinding.FragmentSecurityQuestionAnswerBinding
import de.ralvarex.mediathek.tivi.R
import javax.inject.Inject
import ui.util.KeyboardVisibilityListener as KeyboardOpenListener
import ui.util.LayoutListenersKt.addKeyboardVisibilityListener
import pinsettings.PinSettingsState

class SecurityQuestionAnswerFragment : BaseSecurityQuestionAnswerFragment() {

    /*
      Initialization
    */

    @Inject
    lateinit var preferences: SharedPreferences

    /*
      Properties
    */

    private var binding: FragmentSecurityQuestionAnswerBinding? = null

    /**
     * Kept so onDestroyView can remove the same listener object that was added; being lateinit,
     * reading it before onViewCreated assigns it throws.
     */
    private lateinit var isKeyboardOpenListener: KeyboardOpenListener

    /**
     * Scoped to the activity, so this is the same instance that other fragments of that activity
     * use, which is how securityQuestion can already hold a value when this screen opens.
     */
    private val viewModel by activityViewModels<PinSettingsState>()

    /*
      Lifecycle
    */

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_security_question_answer, container, false)

        binding = FragmentSecurityQuestionAnswerBinding.bind(view)
        return binding?.rootView
    }

    override fun onDestroyView() {
        // Detaches the listener from the view tree before the view goes, so it stops scrolling a
        // layout that is being torn down.
        binding!!.rootView.viewTreeObserver.removeOnGlobalLayoutListener(isKeyboardOpenListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!

        binding.tvSecurityQuestion.text = viewModel.securityQuestion

        // Plain one-line text, with the first letter of each sentence capitalised.
        binding.etSecurityAnswer.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        // Keeps the answer field in view while the keyboard is open
        isKeyboardOpenListener = addKeyboardVisibilityListener(binding.rootView, requireContext()) { isKeyboardOpen ->
            if (isKeyboardOpen) binding.svContent.fullScroll(View.FOCUS_DOWN)
        }

        binding.tilSecurityAnswer.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit turns off the error state on the answer layout.
                    this@SecurityQuestionAnswerFragment.binding!!.tilSecurityAnswer.isErrorEnabled = false
                }
                override fun afterTextChanged(s: Editable?) = Unit
            }
        )

        binding.btBack.setOnClickListener { findNavController().navigateUp() }

        // The answer is trimmed first, so "  Rex " is saved as "Rex", and an empty or all-space
        // field reaches savePin as an empty string. Navigation happens only after savePin returns.
        binding.btSave.setOnClickListener { view ->
            viewModel.savePin(preferences, binding.etSecurityAnswer.text.toString().trim())
            findNavController().navigate(R.id.pinChangeSuccess)
        }
    }
}
