/*
 * Walks a view tree recursively and gives every non-text view a touch listener that hides the soft
 * keyboard.
 */
package ui.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Touching [view] or any view in it other than a text field hides the soft keyboard. */
fun hideKeyboardOnOutsideTouch(context: Context, view: View) {
    if (view !is EditText) {
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener { touched, _ ->
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(touched.windowToken, 0)
            // Returning false leaves the touch unconsumed, so normal handling continues.
            false
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) hideKeyboardOnOutsideTouch(context, view.getChildAt(i))
    }
}
