/*
 * Asks the deep link screen's view model to load the teaser for the stored URI again when the
 * button is clicked.
 */
package de.ralvarex.mediathek.tivi.presentation.deeplink

import android.view.View

/** The error view's button: loads the link's teaser again. */
class RetryClickListener(private val fragment: DeepLinkFragment, private val uri: String) : View.OnClickListener {
    override fun onClick(v: View) {
        // viewModel is read at click time, so the retry reaches the fragment's view model together
        // with the URI captured at construction.
        fragment.viewModel.fetchTeaserWithUrl(uri)
    }
}
