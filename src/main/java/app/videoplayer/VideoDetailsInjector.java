/*
 * Lets the generated component inject dependencies into a VideoDetailsFragment.
 */
package app.videoplayer;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;

public interface VideoDetailsInjector {
    void injectVideoDetailsFragment(VideoDetailsFragment videoDetailsFragment);
}
