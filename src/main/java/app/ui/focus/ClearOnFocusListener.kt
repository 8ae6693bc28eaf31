/*
 * Focus listener that, when its EditText gains focus, empties the text and opens the soft keyboard
 * for it.
 */
package app.ui.focus

import android.view.View
import android.widget.EditText
import ui.util.KeyboardUtils

class ClearOnFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            v as EditText
            v.text?.clear()
            KeyboardUtils.showKeyboard(v.context, v)
        }
    }
}
