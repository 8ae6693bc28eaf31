package app.calculation

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import ui.binding.CalculationBinding

class EditTextBackspaceListener(private val binding: CalculationBinding) :
    View.OnKeyListener {

    override fun onKey(view: View, keyCode: Int, keyEvent: KeyEvent): Boolean {
        val editText = view as EditText
        // Überprüfen, ob es sich um die Rücktaste handelt
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Wenn der Text leer ist, den Fokus auf das erste Element setzen und es leeren
            if (editText.text.isNullOrEmpty()) {
                // The first input is cleared only if it actually takes focus; otherwise the key
                // falls through unhandled.
                if (binding.firstInput.requestFocus()) {
                    binding.firstInput.text.clear()
                    return true
                }
            }
        }
        // Returning false lets the EditText process the key itself, including normal deletion.
        return false
    }
}
