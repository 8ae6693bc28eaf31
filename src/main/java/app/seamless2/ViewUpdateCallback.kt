package app.seamless2

import Lb.v_2
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.sqlite.SQLiteConnection
import app.recommendation.Resource
import comments.CommentAdapter
import comments.LoadPathClickListener
import comments.ReplyAdapter
import databinding.PosterClusterBinding
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments
import de.ralvarex.mediathek.tivi.presentation.home.recyclerview.PosterClusterAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import ui.applyModuleColors
import ui.binding.CommentsState
import ui.restoreScrollState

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
     * Any kind other than 0, 1 or 2 falls through to the serializer body.
     */
    override fun invoke(args: Any?): Any? = when (kind) {
        0 -> lambda_0(args)
        1 -> lambda_1(args)
        2 -> lambda_2(args)
        else -> lambda_3(args)
    }

    private fun lambda_0(args: Any?): Any? {
        val dao = owner as SeamlessPositionDaoImpl
        val args1 = argument as SeamlessPositionEntity
        val args0 = args as SQLiteConnection

        // Inserts the row, or updates it when it already exists.
        dao.upsertAdapter.upsert(args0, args1)
        return Unit
    }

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

    private fun lambda_2(args: Any?): Any? {
        val holder = owner as G7.a_2
        val args1 = argument as SparseArray<Parcelable>

        val binding = holder.u as PosterClusterBinding
        (binding.recyclerView.adapter as PosterClusterAdapter).also { adapter: PosterClusterAdapter ->
            adapter.modulePosition = holder.b() + 1
            adapter.cluster = holder.s() as ModuleCluster
            // A cluster without teasers gives the adapter an empty list instead of null.
            adapter.teasers = (holder.s() as ModuleCluster).teasers ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        applyModuleColors(
            binding.container,
            binding.title,
            ((holder.s() as ModuleCluster).colorscheme)?.tivi?.moduleBackground,
            null,
            null,
        )
        binding.title.setText((holder.s() as ModuleCluster).title)
        // Runs after the adapter is filled so the saved scroll state applies to the new items.
        restoreScrollState(binding.recyclerView, holder.c(), args1)
        return Unit
    }

    private fun lambda_3(args: Any?): Any? {
        val serializer = owner as KSerializer<*>
        val arg = argument as KSerializer<*>
        val json = args as ClassSerialDescriptorBuilder

        // Describes a two-element structure named "key" and "value", using the descriptors of the
        // two serializers in that order.
        json.element("key", serializer.descriptor)
        json.element("value", arg.descriptor)
        return Unit
    }
}
