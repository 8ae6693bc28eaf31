/*
 * View visibility shortcuts.
 */
package util

import android.view.View

/** Shows the view. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view (gone) or shows it. */
fun View.setViewHidden(hidden: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (hidden) View.GONE else View.VISIBLE
}
