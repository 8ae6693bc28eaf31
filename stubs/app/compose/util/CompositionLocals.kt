// Stands for Compose UI's LocalInputModeManager as the timeline row reads it (invented names
// app.compose.util.CompositionLocals.localDensity, DensityValue): the current input mode as its int value (1 touch,
// 2 keyboard), computed from the real local.
package app.compose.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.platform.LocalInputModeManager

object CompositionLocals {
    @JvmField
    val localDensity: ProvidableCompositionLocal<DensityValue> = compositionLocalWithComputedDefaultOf {
        DensityValue(if (LocalInputModeManager.currentValue.inputMode == InputMode.Touch) 1 else 2)
    }
}

/** The input mode's int value. */
class DensityValue(val value: Int)
