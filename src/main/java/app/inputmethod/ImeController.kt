/*
 * Wraps a view and looks up the input method manager from its context on first access, without
 * locking.
 */
package app.inputmethod

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ImeController(val view: View)  {
	private val inputMethodManager: InputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
		view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
	}
}
