/*
 * Loads the replies for a stored path when clicked. It hides the load-replies button and asks the
 * view model for a LiveData of replies through GetRepliesJobKt.getReplies. It then observes that
 * LiveData on the adapter's lifecycle owner, passing each emitted value to a ViewUpdateCallback
 * built on the binding and the adapter.
 */
package comments;


import ui.binding.CommentsState;

import app.videocomments.GetRepliesJobKt;
import app.videocomments.VideoCommentsViewModel;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.seamless2.ViewUpdateCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LoadPathClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentsState binding;
    public final String path;

    public LoadPathClickListener(CommentAdapter commentAdapter, CommentsState commentsState, String str) {
        this.adapter = commentAdapter;
        this.binding = commentsState;
        this.path = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentsState commentsState = this.binding;
        commentsState.loadRepliesButton.setVisibility(8);
        CommentAdapter commentAdapter = this.adapter;
        VideoCommentsViewModel videoCommentsViewModel = commentAdapter.viewModel;
        String str = this.path;
        videoCommentsViewModel.getClass();
        // A null path throws here, before any request starts, although the button has already been
        // hidden by then.
        Intrinsics.checkNotNullParameter(str, "path");
        LiveData liveData = GetRepliesJobKt.getReplies(videoCommentsViewModel, str);
        LifecycleOwner lifecycleOwner = commentAdapter.lifecycleOwner;
        ViewUpdateCallback viewUpdateCallback = new ViewUpdateCallback(commentsState, 1, commentAdapter);
        // Each click registers a new observer on the LiveData returned by that call.
        liveData.observe(lifecycleOwner, new ObserverWrapper(viewUpdateCallback));
    }
}
