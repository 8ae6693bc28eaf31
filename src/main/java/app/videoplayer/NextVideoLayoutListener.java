/*
 * Configures the handheld player once, after the first layout of the view this listener is
 * attached to, when that view's width is known. It picks a placeholder image for that width from
 * the video's teaser layouts. It builds a next-video preview only when a next video exists and the
 * fragment's next-video setting is enabled. The preview's cancel is wired to the view model and
 * its click to NextVideoAction. It also sets a skip-intro segment when the content has one.
 */
package app.videoplayer;

import android.view.View;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;
import de.ralvarex.mediathek.tivi.data.content.video.model.TeaserImageRef;
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoSkipIntro;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import ui.nextvideo2.NextVideoTeaserConfig;

public final class NextVideoLayoutListener implements View.OnLayoutChangeListener {
    public final VideoDetailsBinding binding;
    public final VideoDetailsContent info;
    public final VideoDetailsFragment fragment;

    public NextVideoLayoutListener(VideoDetailsBinding videoDetailsBinding, VideoDetailsContent videoDetailsContent, VideoDetailsFragment videoDetailsFragment) {
        this.binding = videoDetailsBinding;
        this.info = videoDetailsContent;
        this.fragment = videoDetailsFragment;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before any work, so the configuration runs only on the first layout change.
        changedView.removeOnLayoutChangeListener(this);
        VideoDetailsBinding videoDetailsBinding = this.binding;
        DorlafenHandheldView playerView = videoDetailsBinding.getPlayer();
        VideoDetailsContent videoDetailsContent = this.info;
        TeaserImageRef teaserImageRef = videoDetailsContent.videoDetails.getTeaserImageRef();
        ImageLayouts teaserLayouts;
        // 1.7777778f is the 16:9 aspect ratio
        String selectBestImageLayout = (teaserImageRef == null || (teaserLayouts = teaserImageRef.getLayouts()) == null) ? null : VideoPlayerUtilsKt.selectBestImageLayout(teaserLayouts, changedView.getWidth(), 1.7777778f);
        // With no teaser image or no layouts, null is passed as the placeholder.
        playerView.setPlaceHolderImage(selectBestImageLayout);
        NextVideoTeaserConfig previewConfiguration = null;
        NextVideo nextVideo = videoDetailsContent.nextVideo;
        // When either condition fails, previewConfiguration stays null and the player receives
        // null for the preview below.
        if (nextVideo != null && this.fragment.getNextVideoSettings().enabled) {
            ImageLayouts imageLayouts = nextVideo.images;
            String selectBestImageLayout2 = imageLayouts != null ? VideoPlayerUtilsKt.selectBestImageLayout(imageLayouts, changedView.getWidth(), 1.7777778f) : null;
            String title = nextVideo.title;
            String headline = nextVideo.headline;
            // The pending auto-play flag is read once here, so the preview shows the view model's
            // state at layout time; the cancel action marks a user selection and pushes a state
            // update.
            boolean autoPlayEnabled = this.fragment.getVideoDetailsViewModel().getAutoplayPending();
            CancelAutoPlayAction cancelAutoPlayAction = new CancelAutoPlayAction(this.fragment.getVideoDetailsViewModel());
            previewConfiguration = new NextVideoTeaserConfig(selectBestImageLayout2, title, headline, autoPlayEnabled, null, null,
                    cancelAutoPlayAction);
            videoDetailsBinding.getPlayer().setOnNextVideoClickListener(new NextVideoAction(this.fragment, nextVideo));
        }
        videoDetailsBinding.getPlayer().setNextVideoPreviewConfiguration(previewConfiguration);
        VideoSkipIntro videoSkipIntro = videoDetailsContent.skipIntro;
        // Without skip-intro data, the player's skip-intro configuration is left as it was.
        if (videoSkipIntro != null) {
            videoDetailsBinding.getPlayer().setSkipIntroConfiguration(VideoPlayerUtilsKt.toSkipIntroSegment(videoSkipIntro));
        }
    }
}
