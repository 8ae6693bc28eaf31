/*
 * Toggles the replies under a comment from its responses button. When the replies container is
 * visible, it hides the container and rewrites the count and label texts from the boxed count.
 * Otherwise it hides the load-replies button and, if the boxed reply value is set, starts a
 * replies request through the view model. It observes that request on the adapter's lifecycle
 * owner with a ProfileCallbacks built on the adapter and the binding.
 */
package comments;


import app.profile.db.ProfileCallbacks;

import ui.binding.CommentsState;

import app.videocomments.GetRepliesJobKt;
import app.videocomments.VideoCommentsViewModel;

import androidx.lifecycle.LifecycleOwner;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Ref;

public final class ResponseCountClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentAdapter.CommentViewHolder holder;
    public final Ref.LongRef counts;
    public final Ref.ObjectRef replyRef;

    public ResponseCountClickListener(CommentAdapter commentAdapter, CommentAdapter.CommentViewHolder commentViewHolder, Ref.LongRef longRef, Ref.ObjectRef objectRef) {
        this.adapter = commentAdapter;
        this.holder = commentViewHolder;
        this.counts = longRef;
        this.replyRef = objectRef;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Resources resources;
        Resources resources2;
        CommentsState commentsState = this.holder.binding;
        // 0 is View.VISIBLE, so a visible container means the replies are currently shown.
        boolean z = commentsState.repliesContainer.getVisibility() == 0;
        CommentAdapter commentAdapter = this.adapter;
        if (z) {
            long j = this.counts.element;
            commentsState.repliesContainer.setVisibility(8);
            TextView textView = commentsState.responseCountText;
            View view2 = commentAdapter.rootView;
            String str2 = null;
            // Uses the same formatting as onBindViewHolder: a count of 5 selects the quantity-5
            // form of 2131886084 with 5 as its argument. Without rootView, both texts become null.
            textView.setText((view2 == null || (resources2 = view2.getResources()) == null) ? null : resources2.getQuantityString(2131886084, (int) j, Integer.valueOf((int) j)));
            TextView textView2 = commentsState.responseCountLabel;
            if (view2 != null && (resources = view2.getResources()) != null) {
                str2 = resources.getString(2132017423);
            }
            textView2.setText(str2);
            return;
        }
        // The container is not made visible here. With a null reply value, the click only hides
        // the load-replies button.
        String str3 = (String) this.replyRef.element;
        commentsState.loadRepliesButton.setVisibility(8);
        if (str3 != null) {
            VideoCommentsViewModel videoCommentsViewModel = commentAdapter.viewModel;
            videoCommentsViewModel.getClass();
            LiveData liveData = GetRepliesJobKt.getReplies(videoCommentsViewModel, str3);
            LifecycleOwner lifecycleOwner = commentAdapter.lifecycleOwner;
            ProfileCallbacks profileCallbacks = new ProfileCallbacks(commentAdapter, 1, commentsState);
            liveData.observe(lifecycleOwner, new ObserverWrapper(profileCallbacks));
        }
    }
}
