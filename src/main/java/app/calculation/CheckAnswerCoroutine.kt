package app.calculation

import android.view.View
import de.ralvarex.mediathek.tivi.presentation.settings.calculation.CalculationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ui.util.KeyboardUtils
import ui.util.ViewUtilsKt.setViewHidden
import ui.util.ViewUtilsKt.show

class CheckAnswerCoroutine(
    private val fragment: CalculationFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()
    
    /**
     * Verifies the user's answer to the calculation once both inputs are filled.
     * The user's input is compared against the calculated answer.
     * On a correct answer the progress view is shown and the verification is marked as passed;
     * otherwise the result view is shown briefly, then the result and hint views are hidden
     * and the answer view is shown.
     */
    suspend fun run() {
        val binding = fragment.binding!!
        
        // Nothing happens until both fields hold text, so a half-typed answer is not judged.
        if (binding.firstInput.text.isNullOrBlank() || binding.secondInput.text.isNullOrBlank()) {
            return
        }
        
        binding.firstInput.isEnabled = false
        binding.secondInput.isEnabled = false
        KeyboardUtils.hideKeyboard(fragment.requireActivity(), fragment.view)
        
        // Input that is not a number counts as 0. The first field is the tens digit: 4 and 7 give
        // 47.
        val firstInputValue = binding.firstInput.text.toString().toIntOrNull()
            ?: 0
        val secondInputValue = binding.secondInput.text.toString().toIntOrNull()
            ?: 0
        val userAnswer = firstInputValue * 10 + secondInputValue
        
        // Calculate the correct answer based on the random numbers
        val answer = fragment.maxValue * fragment.randomOffset
        
        // Update values for the next task
        fragment.maxValue = fragment.random.nextInt(12, 50)
        // The upper bound keeps the next answer at most 99, so it fits two digits: for maxValue 33
        // the offset is 2 or 3, giving at most 99.
        fragment.randomOffset = fragment.random.nextInt(2, (99 / fragment.maxValue) + 1)
        
        // Check if the user's input is correct
        if (userAnswer == answer) {
            // Correct answer
            show(binding.progressView)
            // The progress view stays visible for a second before navigating away.
            delay(CalculationFragment.ONE_SECOND)
            markVerified()
        } else {
            // Wrong answer
            binding.resultView.visibility = View.VISIBLE
            show(binding.resultView)
            delay(CalculationFragment.ONE_SECOND)
            setViewHidden(binding.resultView, true)
            setViewHidden(binding.inputLayout, true)
            show(binding.errorLayout)
        }
    }
    
    /**
     * Marks the test as verified.
     * Sets the result in the previous back stack entry and navigates back.
     */
    private fun markVerified() {
        // The flag is written to the previous entry before navigateUp, so the screen below can
        // read it when it resumes.
        fragment.lazyState.value.previousBackStackEntry?.savedStateHandle?.set(
            "is_verification_passed",
            true
        )
        fragment.lazyState.value.navigateUp()
    }
}
