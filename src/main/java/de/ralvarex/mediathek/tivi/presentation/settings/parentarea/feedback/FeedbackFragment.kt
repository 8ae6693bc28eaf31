/*
 * Reports a page view, but only when the shared view model already holds a profile. It then
 * returns a ComposeView whose content is produced by FeedbackLambda, which receives this fragment
 * and the ComposeView itself.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.parentarea.feedback

import androidx.fragment.app.activityViewModels
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.sheet.FeedbackLambda
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import app.config2.BookmarkConfig
import za.ParentAreaBaseFragment

class FeedbackFragment: ParentAreaBaseFragment() {

    lateinit var viewModelFactory: BookmarkConfig

    /**
     * activityViewModels gives the instance scoped to the hosting activity, so the profile and
     * page-view reporting are shared with other fragments of that activity.
     */
    private val viewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (viewModel.profile.value != null) {
            viewModel.sendPageView("Elternbereich_Kontakt_und_Feedback")
        }

        return ComposeView(requireContext()).apply {
            setContent {
                FeedbackLambda(this@FeedbackFragment, this).invoke(currentComposer, 0)
            }
        }
    }
}
