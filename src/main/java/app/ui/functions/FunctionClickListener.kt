package app.ui.functions

import android.view.View

/**
 * Click listener handed to the toolbar's back button.
 */
fun interface FunctionClickListener : View.OnClickListener
