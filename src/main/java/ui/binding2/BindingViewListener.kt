/*
 * Reads the ViewBinding stored in the root's tag and hands it to action; a missing or non-binding
 * tag makes the cast throw.
 */
package ui.binding2

import android.view.View
import androidx.viewbinding.ViewBinding

class BindingViewListener(
    private val action: (ViewBinding) -> Unit
) : (View) -> Unit {

    override fun invoke(root: View) {

        val viewBinding = root.getTag(
            2131361970.toInt()
        ) as ViewBinding
        return action(viewBinding)
    }


}
