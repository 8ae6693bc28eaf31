package app.seamless2

import Lb.v_2
import android.view.View
import app.recommendation.Resource
import comments.CommentAdapter
import comments.LoadPathClickListener
import comments.ReplyAdapter
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments
import ui.binding.CommentsState

/**
 * Function shared by several call sites; [kind] selects the body that runs,
 * [owner] and [argument] are the values that body captured.
 */
internal class ViewUpdateCallback(
    private val owner: Any,
    private val kind: Int,
    private val argument: Any,
) : Function1<Any?, Any?> {

    /**
     * Kinds 0, 2 and 3 were a Room upsert, a poster cluster's view holder and a map serializer's
     * descriptor R8 merged into this class; the program makes only kind 1 (a comment's replies).
     */
    override fun invoke(args: Any?): Any? = lambda_1(args)

    private fun lambda_1(args: Any?): Any? {
        val binding = owner as CommentsState
        val viewModel = argument as CommentAdapter
        val args0 = args as Resource<*>

        // Only ordinal 0 updates the views; 1 and 2 leave them untouched, and any other ordinal
        // throws.
        when (args0.resourceStatus.ordinal) {
            0 -> run {
                // A result with no data ends this branch without touching the views.
                val result = args0.data as UserFeedbackComments? ?: return@run
                val comments = result.comments?.let { v_2.i0(it) }
                // Replies are appended to the existing list rather than replacing it, so repeated
                // results accumulate.
                if (!comments.isNullOrEmpty()) {
                    val adapter = binding.replyList.adapter as ReplyAdapter
                    adapter.replies.addAll(comments)
                    adapter.notifyDataSetChanged()
                }
                val nextUrl = result.next
                // The load-more button is only shown, never hidden, here; a later result without a
                // next link leaves it as it was.
                if (!nextUrl.isNullOrEmpty()) {
                    val argument1 = result.next
                    binding.loadRepliesButton.setVisibility(View.VISIBLE)
                    binding.loadRepliesButton.setOnClickListener(
                        LoadPathClickListener(viewModel, binding, argument1)
                    )
                }
            }
            1, 2 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
