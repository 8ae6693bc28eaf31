/*
 * Hides the video details fragment's soft keyboard when the text view reports editor action 6, and
 * consumes only that action.
 */
package app.videoplayer;

import android.view.KeyEvent;
import android.widget.TextView;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

import ui.util.KeyboardUtils;

public final class EditorDoneListenerAlt implements TextView.OnEditorActionListener {
    public final VideoDetailsFragment fragment;

    public EditorDoneListenerAlt(VideoDetailsFragment videoDetailsFragment) {
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning false for every other action leaves it to the TextView's default handling.
        if (actionId != 6) {
            return false;
        }
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        KeyboardUtils.hideKeyboard(videoDetailsFragment.requireActivity(), videoDetailsFragment.getView());
        return true;
    }
}
