/*
 * Static helpers for sizes, the soft keyboard, window input mode and screen class, each callable
 * from Java through JvmStatic.
 */
package ui.util

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    /**
     * applyDimension multiplies by the display density and toInt truncates: 10 dp at density 2.625
     * is 26.25, so 26 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** Calls back on every layout of the view with whether the keyboard takes up the screen. */
    @JvmStatic
    fun setKeyboardVisibilityListener(view: View, context: Context, callback: (Boolean) -> Unit) {
        // view must be a ViewGroup, or the cast throws ClassCastException before anything is
        // registered.
        view.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(view as ViewGroup, context, callback))
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View?) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput acts for the view, which normally needs to have focus; SHOW_IMPLICIT marks
        // the request as implicit.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** In the small-children mode the soft keyboard is kept hidden; otherwise the platform decides. */
    @JvmStatic
    fun setZdfChenMode(activity: Activity, isZdfChenMode: Boolean) {
        activity.window.setSoftInputMode(
            if (isZdfChenMode) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN else WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED,
        )
    }

    /**
     * The size bits are masked out and compared, so both large and xlarge screens count as
     * tablets.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean =
        (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
