/*
 * Reacts to a Resource's status ordinal, using the fragment's view binding and the stored
 * SendCommentBody. Ordinal 0 resets the input row and shows the body's contents, and ordinal 1
 * shows an alert dialog. Ordinal 2 changes nothing, and any other ordinal throws
 * NoWhenBranchMatchedException. Every handled path returns F_2.a.
 */
package app.videocomments;

import Kb.F_2;
import kotlin.NoWhenBranchMatchedException;

import ui.binding.VideoCommentsFragmentBinding;

import Yb.l_2;

import Zb.n_2;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public final class CommentStateObserver implements l_2 {
    /**
     * Fixed at construction, so the user id and comment shown after ordinal 0 are always those of
     * the body passed in.
     */
    public final SendCommentBody body;
    public final VideoCommentsFragment fragment;

    public CommentStateObserver(VideoCommentsFragment videoCommentsFragment, SendCommentBody sendCommentBody) {
        this.fragment = videoCommentsFragment;
        this.body = sendCommentBody;
    }

    @Override
    public final Object d(Object obj) {
        int ordinal = ((Resource) obj).resourceStatus.ordinal();
        VideoCommentsFragment videoCommentsFragment = this.fragment;
        // Ordinal 2 falls through both inner tests to the shared return without touching the UI.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                // The dialog uses the fragment's requireContext(), which throws if the fragment is
                // not attached. It has one negative button whose DismissDialogListener(0) only
                // dismisses it.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(videoCommentsFragment.requireContext());
                String title = videoCommentsFragment.getString(2132017418);
                builder.setMessage(title);
                String buttonText = videoCommentsFragment.getResources().getString(2132017465);
                DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
                builder.setNegativeButton(buttonText, dismissDialogListener);
                Dialog create = builder.create();
                n_2.e(create, "create(...)");
                create.show();
            }
        } else {
            // fourthRow goes to visibility 8, emailInput is emptied and loses focus, then
            // section.first goes to visibility 0. Finally, section.third and section.second
            // receive the body's user id and comment.
            VideoCommentsFragmentBinding videoCommentsBinding = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding);
            videoCommentsBinding.commentForm.fourthRow.setVisibility(8);
            VideoCommentsFragmentBinding videoCommentsBinding2 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding2);
            EditText editText = videoCommentsBinding2.commentForm.emailInput.getEditText();
            if (editText != null) {
                // A missing EditText skips the clearing and unfocusing without error.
                editText.setText((CharSequence) null);
            }
            VideoCommentsFragmentBinding videoCommentsBinding3 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding3);
            EditText editText2 = videoCommentsBinding3.commentForm.emailInput.getEditText();
            if (editText2 != null) {
                editText2.clearFocus();
            }
            VideoCommentsFragmentBinding videoCommentsBinding4 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding4);
            ((ConstraintLayout) videoCommentsBinding4.commentForm.section.first).setVisibility(0);
            VideoCommentsFragmentBinding videoCommentsBinding5 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding5);
            AppCompatTextView appCompatTextView = (AppCompatTextView) videoCommentsBinding5.commentForm.section.third;
            SendCommentBody sendCommentBody = this.body;
            appCompatTextView.setText(sendCommentBody.getUserId());
            VideoCommentsFragmentBinding videoCommentsBinding6 = videoCommentsFragment.getBinding7();
            n_2.c(videoCommentsBinding6);
            ((AppCompatTextView) videoCommentsBinding6.commentForm.section.second).setText(sendCommentBody.getComment());
        }
        F_2 unit = F_2.a;
        return unit;
    }
}
