package comments;

import androidx.recyclerview.widget.DiffUtil;

import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;

/**
 * Diff callback passed to the adapter; its item comparison methods are not defined in this class.
 */
public final class CommentDiffCallback extends DiffUtil.ItemCallback<Comment> {
}
