package comments;

import androidx.recyclerview.widget.DiffUtil;

import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;

/**
 * Diff callback passed to the adapter: a comment is the same item when its id is, and unchanged
 * when all its fields are equal.
 */
public final class CommentDiffCallback extends DiffUtil.ItemCallback<Comment> {
    @Override
    public final boolean areItemsTheSame(Comment oldItem, Comment newItem) {
        return java.util.Objects.equals(oldItem.getCommentID(), newItem.getCommentID());
    }

    @Override
    public final boolean areContentsTheSame(Comment oldItem, Comment newItem) {
        return oldItem.equals(newItem);
    }
}
