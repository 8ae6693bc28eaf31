/*
 * Adapts a fixed list of comments to rows inflated from the reply layout and reuses ReplyAdapter's
 * holder, so each row has the same name and text views as a reply. Editor comments go through HTML
 * parsing and a URL transformation that routes link taps to onUrlClick; other comments show their
 * raw text.
 */
package comments;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;
import de.ralvarex.mediathek.tivi.data.content.video.model.HTTPZdfDeRelsIdentity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.util.UrlTransformationMethod;

/**
 * The pinned comments on the video details screen: who wrote each and what; an editor's comment
 * shows its links, and a tapped link goes to onUrlClick.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    public final View view;
    public final List<Comment> comments;
    public final Function1<String, Unit> onUrlClick;

    public CommentsAdapter(View view, List<Comment> comments, Function1<String, Unit> onUrlClick) {
        this.view = view;
        this.comments = comments;
        this.onUrlClick = onUrlClick;
    }

    @Override
    public final ReplyAdapter.ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReplyAdapter.ReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_reply, parent, false));
    }

    @Override
    public final void onBindViewHolder(ReplyAdapter.ReplyViewHolder holder, int position) {
        Comment comment = this.comments.get(position);
        HTTPZdfDeRelsIdentity identity = comment.getHttpZdfDeRelsIdentity();
        // A comment without an identity shows an empty name instead of failing.
        holder.userName.setText(identity != null ? identity.getName() : null);
        // Boolean.TRUE.equals treats a null flag as false, so such comments take the plain-text
        // branch.
        if (Boolean.TRUE.equals(comment.getEditorComment())) {
            // Html.fromHtml turns the markup into styled text with link spans; the movement method
            // set below is what makes those spans answer taps.
            holder.text.setText(Html.fromHtml(comment.getText()));
            holder.text.setTransformationMethod(new UrlTransformationMethod(this.onUrlClick));
            holder.text.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.text.setText(comment.getText());
        }
    }

    @Override
    public final int getItemCount() {
        // The count comes from the live list, so changes to it need a notify call before the rows
        // update.
        return this.comments.size();
    }
}
