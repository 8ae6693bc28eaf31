/*
 * Click handler whose kind picks the action. Kind 0 acts as back on the video detail fragment: it
 * leaves fullscreen if the view model reports fullscreen and otherwise navigates up. Any other
 * kind calls dismiss on the target.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayerClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VideoDetailsFragment videoDetailsFragment = (VideoDetailsFragment) target;
                if (videoDetailsFragment.getViewModel().isFullscreen) {
                    videoDetailsFragment.exitFullscreen();
                    return;
                } else {
                    NavHostFragment.findNavController(videoDetailsFragment).navigateUp();
                    return;
                }
            default: ((androidx.mediarouter.app.b_2) target).dismiss();
        }
    }
}
