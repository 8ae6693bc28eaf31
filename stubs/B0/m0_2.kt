// Stands for androidx.compose.ui.input.key.KeyEvent_androidKt (R8 name B0.m0_2): e = type of a key event as its int
// value (KeyEventType: 0 unknown, 1 key up, 2 key down).
package B0

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

object m0_2 {
    @JvmStatic fun e(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
