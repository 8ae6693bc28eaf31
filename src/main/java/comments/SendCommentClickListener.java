/*
 * Sends a reply when the reply form's send button is clicked. It builds a SendCommentBody from the
 * emailInput and passwordInput texts, in that order. It passes the body with the stored comment id
 * to SendReplyJobKt.sendReply and observes the returned LiveData on the adapter's lifecycle owner.
 * The observer is a SendCommentResultHandler that holds the same body, so the handler can show
 * what was sent.
 */
package comments;


import ui.binding.CommentsState;

import app.videocomments.SendReplyJobKt;
import app.videocomments.VideoCommentsViewModel;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LiveData;

import android.view.View;
import android.widget.EditText;

import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;

public final class SendCommentClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final CommentsState binding;
    public final String commentId;

    public SendCommentClickListener(CommentAdapter commentAdapter, CommentsState commentsState, String str) {
        this.adapter = commentAdapter;
        this.binding = commentsState;
        this.commentId = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final CommentsState commentsState = this.binding;
        EditText editText = commentsState.replyForm.emailInput.getEditText();
        // String.valueOf turns a missing EditText into the text "null" rather than an empty
        // string.
        String valueOf = String.valueOf(editText != null ? editText.getText() : null);
        EditText editText2 = commentsState.replyForm.passwordInput.getEditText();
        final SendCommentBody sendCommentBody = new SendCommentBody(valueOf, String.valueOf(editText2 != null ? editText2.getText() : null));
        String str = this.commentId;
        // The id is the comment's reply value boxed at bind time. When it is null, the click
        // builds the body but makes no request and registers no observer.
        if (str != null) {
            final CommentAdapter commentAdapter = this.adapter;
            VideoCommentsViewModel videoCommentsViewModel = commentAdapter.viewModel;
            videoCommentsViewModel.getClass();
            LiveData liveData = SendReplyJobKt.sendReply(videoCommentsViewModel, sendCommentBody, str);
            LifecycleOwner lifecycleOwner = commentAdapter.lifecycleOwner;
            SendCommentResultHandler sendCommentResultHandler = new SendCommentResultHandler(commentsState, sendCommentBody, commentAdapter);
            liveData.observe(lifecycleOwner, new ObserverWrapper(sendCommentResultHandler));
        }
    }
}
