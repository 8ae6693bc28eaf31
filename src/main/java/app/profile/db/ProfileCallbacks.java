/*
 * Dispatches on a kind fixed at construction, together with two captured objects. Kind 0 passes a
 * connection and the captured Profile to the DAO's __insertAdapterOfProfile and returns whatever
 * b0 yields. Kind 1 renders a Resource of user comments into a CommentsState: a reply list with a
 * title and subtitle, plus an optional load-more button. Any other kind forwards the captured
 * title and the argument to the fragment's onFavoriteRemoved. No exception is caught here, so
 * failures reach the caller directly.
 */
package app.profile.db;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.home.ProfileFavoriteFragment;
import app.recommendation.Resource;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import comments.CommentAdapter;
import comments.LoadPathClickListener;
import comments.ReplyAdapter;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.content.video.model.Comment;
import de.ralvarex.mediathek.tivi.data.content.video.model.UserFeedbackComments;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ui.binding.CommentsState;

public final class ProfileCallbacks implements Function1 {
    /**
     * first and second must match that branch's casts: DAO and Profile for 0, CommentAdapter and
     * CommentsState for 1, and ProfileFavoriteFragment and String otherwise.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileCallbacks(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 3 was a Room delete on the downloads' DAO R8 merged into this class; DownloadDao2 has its
        // own deleters. Kind 2 is the default branch.
        switch (this.kind) {
            case 0:
                ProfileDao profileDao = (ProfileDao) this.first;
                Profile profile = (Profile) this.second;
                T3.a_2 connection = (T3.a_2) obj;
                // A null connection fails here, before any insert is attempted.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return profileDao.__insertAdapterOfProfile.b0(connection, profile);
            case 1:
                CommentAdapter commentAdapter = (CommentAdapter) this.first;
                CommentsState commentsState = (CommentsState) this.second;
                Resource resource = (Resource) obj;
                // Only ordinal 0 changes the views. Ordinals 1 and 2 return Unit untouched, and
                // any other ordinal throws NoWhenBranchMatchedException.
                switch (resource.resourceStatus.ordinal()) {
                    case 0:
                        UserFeedbackComments userFeedbackComments = (UserFeedbackComments) resource.data;
                        // A null payload skips both the reply list and the load-more button and
                        // leaves every view as it was.
                        if (userFeedbackComments != null) {
                            List<Comment> comments = userFeedbackComments.getComments();
                            Collection commentCollection;
                            if (comments != null) {
                                // The reply views are set up only when the collection built here
                                // is non-null and non-empty. A null comment list keeps it null,
                                // and the views stay untouched.
                                commentCollection = Lb.v_2.i0((Iterable) comments);
                            } else {
                                commentCollection = null;
                            }
                            if (commentCollection != null && !commentCollection.isEmpty()) {
                                ArrayList commentList = Lb.v_2.Q0(commentCollection);
                                ReplyAdapter replyAdapter = new ReplyAdapter(commentList);
                                RecyclerView recyclerView = commentsState.recyclerView;
                                recyclerView.getContext();
                                // Each page installs a fresh LinearLayoutManager from the
                                // RecyclerView's own context, before the adapter, so any earlier
                                // manager and adapter are replaced.
                                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                                commentsState.recyclerView.setAdapter(replyAdapter);
                                commentsState.container.setVisibility(0);
                                TextView textView = commentsState.titleText;
                                // Both strings come from the CommentAdapter's root view resources.
                                // If that view or its resources are null, setText(null) leaves the
                                // text empty.
                                View view = commentAdapter.rootView;
                                String title = null;
                                if (view != null) {
                                    Resources resources = view.getResources();
                                    if (resources != null) {
                                        title = resources.getString(R.string.title_usercomment_reply);
                                    }
                                }
                                textView.setText(title);
                                TextView textView2 = commentsState.subtitleText;
                                String subtitle = null;
                                if (view != null) {
                                    Resources resources2 = view.getResources();
                                    if (resources2 != null) {
                                        subtitle = resources2.getString(R.string.subtitle_usercomment_reply);
                                    }
                                }
                                textView2.setText(subtitle);
                            }
                            String next = userFeedbackComments.getNext();
                            // The button is set up only for a non-null, non-empty next path.
                            // Nothing here hides it, so a button shown by an earlier page stays
                            // visible after the last page.
                            if (next != null && next.length() != 0) {
                                String nextPath = userFeedbackComments.getNext();
                                commentsState.loadMoreButton.setVisibility(0);
                                // The listener captures the adapter, the state and the path as
                                // read now, so each page installs a new listener for its own next
                                // path.
                                commentsState.loadMoreButton.setOnClickListener(new LoadPathClickListener(commentAdapter, commentsState, nextPath));
                            }
                        }
                        break;
                    case 1:
                    case 2:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            default:
                ProfileFavoriteFragment profileFavoriteFragment = (ProfileFavoriteFragment) this.first;
                // The title captured at construction is paired with the invoke argument, which is
                // passed on without a cast.
                String itemTitle = (String) this.second;
                // The tracking and the favourites' reload for a removed bookmark are the fragment's
                // onFavoriteRemoved (written from this branch).
                profileFavoriteFragment.onFavoriteRemoved(itemTitle, obj);
                return Unit.INSTANCE;
        }
    }
}
