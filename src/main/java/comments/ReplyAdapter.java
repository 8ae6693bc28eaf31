/*
 * Shows a fixed list of replies, one row per reply inflated from the reply layout, with the
 * author's name and the reply text as plain text.
 */
package comments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;
import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsIdentity;

import java.util.List;

/**
 * The replies to one comment: each row shows who wrote it and what.
 */
public final class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    public final List<Comment> replies;

    /**
     * Looks up both text views once, when the row is created, so binding only sets text.
     */
    public static final class ReplyViewHolder extends RecyclerView.ViewHolder {
        public final TextView userName;
        public final TextView text;

        public ReplyViewHolder(View view) {
            super(view);
            // The layout must contain these ids; a missing one leaves the field null, and binding
            // then throws.
            this.userName = view.findViewById(R.id.reply_user);
            this.text = view.findViewById(R.id.reply_text);
        }
    }

    public ReplyAdapter(List<Comment> replies) {
        this.replies = replies;
    }

    @Override
    public final ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_reply, parent, false));
    }

    @Override
    public final void onBindViewHolder(ReplyViewHolder holder, int position) {
        Comment reply = this.replies.get(position);
        HTTPZdfDeRelsIdentity identity = reply.getHttpZdfDeRelsIdentity();
        // A reply without an identity gets an empty name.
        holder.userName.setText(identity != null ? identity.getName() : null);
        holder.text.setText(reply.getText());
    }

    @Override
    public final int getItemCount() {
        // The adapter keeps the caller's own list, so outside changes need a notify call before
        // the rows show them.
        return this.replies.size();
    }
}
