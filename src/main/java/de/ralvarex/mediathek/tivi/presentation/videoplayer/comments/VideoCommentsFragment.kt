/*
 * Shows the comments of a video and, when the navigation arguments allow it, a form for writing
 * one. onViewCreated seeds the view model with the comments passed in the arguments, sets the
 * toolbar title from their count, wires the form listeners and the list adapter, and then starts
 * populateUi in a coroutine. The view binding exists only between createContent and onDestroyView.
 * When loading starts, onLoadingChanged opens a URL that is waiting in the current back stack
 * entry's saved state.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.videocomments.CommentDoneActionListener
import app.videocomments.CommentEditorActionListener
import app.videocomments.CommentFieldFocusListener
import app.videocomments.CommentFocusLostListener
import app.videocomments.CommentInputWatcher
import app.videocomments.HiltCommentsFragmentBase
import app.videocomments.CommentUrlHandler
import app.videocomments.VideoCommentsFragmentArgs
import app.videocomments.VideoCommentsViewModel
import app.videocomments.populateUi
import app.browser.UrlOpener
import comments.CommentAdapter
import comments.CommentDiffCallback
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.launch
import listeners.PrimaryButtonClickListener
import listeners.SecondaryButtonClickListener
import ui.binding.VideoCommentsFragmentBinding

class VideoCommentsFragment : HiltCommentsFragmentBase() {
    private var _binding: VideoCommentsFragmentBinding? = null
    /**
     * This throws if it is read before createContent or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * This nullable accessor lets callers check for a live view instead of risking the exception
     * above.
     */
    val binding7 get() = _binding
    /**
     * Copied from the navigation arguments in onViewCreated; it controls the form rows and is also
     * handed to the adapter.
     */
    private var commentsAllowed = false

    val viewModel by viewModels<VideoCommentsViewModel>()
    /**
     * This view model is scoped to the activity, so the busy flag and profile are shared beyond
     * this fragment.
     */
    private val feedbackViewModel by activityViewModels<MainSharedViewModel>()

    private val navArgs by navArgs<VideoCommentsFragmentArgs>()

    override fun createContent(inflater: LayoutInflater, parent: FrameLayout): View {
        _binding = VideoCommentsFragmentBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The player is marked busy on every resume; nothing in this class sets it back.
        feedbackViewModel.isPlayerBusy.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        commentsAllowed = navArgs.commentAllowed
        // The list starts with the comments from the arguments before populateUi runs.
        viewModel.commentsLiveData.value = navArgs.userFeedbackComments
        // The count both selects the plural form and fills it in; a null count becomes 0 for both.
        setToolbar(
            resources.getQuantityString(
                R.plurals.comments,
                navArgs.userFeedbackComments.totalCommentsCount?.toInt() ?: 0,
                navArgs.userFeedbackComments.totalCommentsCount?.toInt() ?: 0
            ),
            true
        )
        view.findViewById<View>(R.id.toolbar).setBackgroundColor(
            view.context.getColor(
                R.color.tivi_gray_main
            )
        )

        // When comments are allowed, the second row is shown and the fourth hidden. The name field
        // is prefilled from the shared profile, and its focus and done-action listeners are wired.
        if (commentsAllowed) {
            binding.commentForm.secondRow.isVisible = true
            binding.commentForm.fourthRow.isVisible = false
            binding.commentForm.passwordInput.editText?.setText(
                feedbackViewModel.profile.value?.name
            )
            binding.commentForm.passwordInput.editText?.onFocusChangeListener = CommentFocusLostListener(this)
            binding.commentForm.passwordInput.editText?.setOnEditorActionListener(CommentDoneActionListener(this))

            binding.commentForm.emailInput.editText?.addTextChangedListener(CommentInputWatcher(this))
            binding.commentForm.emailInput.editText?.onFocusChangeListener = CommentFieldFocusListener(this)
            binding.commentForm.emailInput.editText?.setOnEditorActionListener(CommentEditorActionListener(this, 0))
            binding.commentForm.primaryButton.setOnClickListener(PrimaryButtonClickListener(1, this))
            binding.commentForm.secondaryButton.setOnClickListener(SecondaryButtonClickListener(1, this))
        } else {
            // Only the second row is hidden here; the fourth row keeps the visibility it had in
            // the layout.
            binding.commentForm.secondRow.isVisible = false
        }

        // The profile name is read once here and handed to the adapter as a plain value.
        val adapter = CommentAdapter(
            viewModel,
            viewLifecycleOwner,
            feedbackViewModel.profile.value?.name,
            requireActivity(),
            view,
            CommentDiffCallback(),
            commentsAllowed,
            CommentUrlHandler(1, this, VideoCommentsFragment::class.java, "onCommentUrlClick", "onCommentUrlClick(Ljava/lang/String;)V", 0)
        )

        binding.commentsFeedback.layoutManager = LinearLayoutManager(binding.commentsFeedback.context)
        binding.commentsFeedback.adapter = adapter

        // The view is already wired at this point, so populateUi can work with a fully built
        // adapter.
        lifecycleScope.launch {
            populateUi(this@VideoCommentsFragment, adapter)
        }
    }

    /**
     * This only acts when loading starts and a URL is stored under video_comment_url. The
     * verification flag is reset to false before the URL is opened.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            findNavController().currentBackStackEntry?.let { entry ->
                entry.savedStateHandle.getLiveData<String?>("video_comment_url").value?.let { url ->
                    findNavController().currentBackStackEntry?.savedStateHandle?.set(
                        "is_verification_passed", false
                    )
                    UrlOpener.open(
                        context = requireContext(),
                        url = url
                    )
                }
            }
        }
    }
}
