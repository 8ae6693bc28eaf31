/*
 * On click, goes up one level in the held fragment's navigation graph. The fragment must be inside
 * a navigation host, or findNavController throws.
 */
package cancelactions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Cancel button of the profile editing (kind 2): leaves the screen without saving.
 */
class ProfileCancelClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
