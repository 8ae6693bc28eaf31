/*
 * Called once per fragment by HiltCommentsFragmentBase.injectOnce to inject a
 * VideoCommentsFragment.
 */
package app.videocomments;

import de.ralvarex.mediathek.tivi.presentation.videoplayer.comments.VideoCommentsFragment;

public interface VideoCommentsInjector {
    void inject(VideoCommentsFragment fragment);
}
