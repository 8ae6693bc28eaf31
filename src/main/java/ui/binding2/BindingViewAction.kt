/*
 * Prepares the views under a root: the root's ViewBinding is read from a view tag, and a ViewGroup
 * root is traversed with a BindingViewPreparer.
 */
package ui.binding2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

class BindingViewAction(
    private val host: Fragment?,
    private val context: Context,
) : (View) -> Unit {


    override fun invoke(root: View) {

        val viewBinding = root.getTag(
            2131361970.toInt()
        ) as ViewBinding
        // The fragment manager is host's childFragmentManager, else the context's when it is a
        // FragmentActivity, else null.
        if (root is ViewGroup) BindingViewHierarchy.traverse(root, BindingViewPreparer(host?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager))
    }

}
