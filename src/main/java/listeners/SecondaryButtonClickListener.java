/*
 * Sends a comment on click. It reads the two form fields and wraps them in a SendCommentBody. It
 * then starts sendComment for the video id taken from the navigation arguments and observes the
 * resulting LiveData with a CommentStateObserver that holds the same body.
 */
package listeners;

import android.view.View;
import android.widget.EditText;

import app.videocomments.CommentStateObserver;
import app.videocomments.SendCommentJobKt;
import app.videocomments.VideoCommentsFragmentArgs;

import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

import ui.binding.VideoCommentsFragmentBinding;

/**
 * The form's secondary button; kind 1 is the comments screen, where it sends the typed comment under
 * the typed name and shows the result through CommentStateObserver.
 */
public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SecondaryButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        VideoCommentsFragment fragment = (VideoCommentsFragment) this.target;
        VideoCommentsFragmentBinding binding = fragment.getBinding7();
        // The name comes from passwordInput and the comment from emailInput, the field
        // PrimaryButtonClickListener clears.
        EditText name = binding.commentForm.passwordInput.getEditText();
        EditText comment = binding.commentForm.emailInput.getEditText();
        // The comment goes first and the name second, each trimmed, so "  Hi  " becomes "Hi".
        SendCommentBody body = new SendCommentBody(String.valueOf(comment != null ? comment.getText() : null).trim(),
                String.valueOf(name != null ? name.getText() : null).trim());
        // requireArguments throws if the fragment was started without arguments.
        String videoId = VideoCommentsFragmentArgs.fromBundle(fragment.requireArguments()).getVideoExternalID();
        CommentStateObserver observer = new CommentStateObserver(fragment, body);
        // Each click starts its own send and adds its own observer, tied to the view's lifecycle.
        SendCommentJobKt.sendComment(fragment.getViewModel(), body, videoId).observe(fragment.getViewLifecycleOwner(), observer::d);
    }
}
