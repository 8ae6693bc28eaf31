/*
 * Presents a parental-protection arithmetic check: a randomly generated question, two digit-only
 * inputs, a clear action and a submit button. Before the user answers, onViewCreated stores false
 * under "is_verification_passed" in the current back stack entry's saved state, so any reader sees
 * a failed check unless a later step overwrites the value. The listeners are given the fragment or
 * the binding, which lets them reach the inputs and the fragment's state. Focus starts in the
 * first input.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.calculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.calculation.CalculationFragmentBase
import app.calculation.DigitsOnlyInputFilter
import app.calculation.EditTextBackspaceListener
import app.calculation.AutoAdvanceTextWatcher
import app.calculation.CalculationTextWatcher
import app.calculation.FirstDigitFocusListener
import app.settings.callbacks.ActionClickListener
import app.settings.callbacks.ValidationTextWatcher
import ui.binding.CalculationBinding
import app.videoplayer.ActionClickListener as SubmitClickListener
import androidx.navigation.NavController
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CalculationFragment : CalculationFragmentBase() {
    private val viewModel by activityViewModels<MainSharedViewModel>()

    @JvmField var binding: CalculationBinding? = null

    /**
     * lazy defers the findNavController lookup until the first access.
     */
    @JvmField val lazyState: Lazy<NavController> = lazy { findNavController() }

    /**
     * Seeded with System.nanoTime, so each fragment instance draws different question values.
     */
    val random = Random(System.nanoTime())
    /**
     * The upper bound is exclusive, so maxValue falls between 12 and 49.
     */
    @JvmField var maxValue = random.nextInt(12, 50)
    /**
     * The bound uses integer division, so randomOffset never exceeds 99 / maxValue and maxValue *
     * randomOffset stays at or below 99. For maxValue 12 the bound is 99/12+1 = 9, giving an
     * offset from 2 to 8. From maxValue 34 upward the bound is 3, so the offset is always 2.
     * Because the bound is never below 3, nextInt always has a non-empty range.
     */
    @JvmField var randomOffset = random.nextInt(2,99 / maxValue + 1)

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // pan the layout so the focused input stays visible above the keyboard
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = CalculationBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first time, so the flag is reset each time this
        // screen returns to the foreground.
        viewModel.isPlayerBusy.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // set RETURN VALUE by Navigate Back to false
        val currentBackStackEntry = findNavController()
            .currentBackStackEntry
        currentBackStackEntry
            ?.savedStateHandle
            ?.set("is_verification_passed", false)

        val resources = this.resources

        /*
         * Assign statement parts to the UI
         */
        // statement
        binding!!.questionText.text = resources.getString(R.string.parental_protection_calc_hint, maxValue, randomOffset)

        binding!!.clearAction.setOnClickListener(ActionClickListener(2, this))

        binding!!.button.setOnClickListener(SubmitClickListener(this, binding!!, 2))

        // set InputFilter and FocusListener,TextChangedListener
        binding!!.firstInput.apply {
            // += appends to the existing filter array, so any filters the EditText already has are
            // kept.
            filters += DigitsOnlyInputFilter()
            onFocusChangeListener = FirstDigitFocusListener(this@CalculationFragment, binding!!)
            addTextChangedListener(AutoAdvanceTextWatcher(binding!!))
            addTextChangedListener(ValidationTextWatcher(1, this@CalculationFragment))
        }

        binding!!.secondInput.apply {
            filters += DigitsOnlyInputFilter()
            setOnKeyListener(EditTextBackspaceListener(binding!!))
            addTextChangedListener(CalculationTextWatcher(this@CalculationFragment))
        }

        // Moving focus here can invoke the FirstDigitFocusListener attached above.
        binding!!.firstInput.requestFocus()
    }

    companion object {
        val ONE_SECOND: Duration = 1.toDuration(DurationUnit.SECONDS)

        @JvmField val INITIAL_VALUE = 0
    }
}
