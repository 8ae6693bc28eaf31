/*
 * Tracks a teaser interaction on the video details screen. It casts its four arguments and reads
 * the current details state. Only when that state has content with video details does it pass on
 * the video's title and external id, the stored unique_id, the teaser, both ints and the cluster
 * captured at construction to trackPlakatTeaser. It returns F_2.a in every case.
 */
package app.videoplayer;

import android.content.SharedPreferences;

import app.compose.util.ComposeUtilsKt;

import de.ralvarex.mediathek.tivi.MainSharedViewModel;
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState;

import Kb.F_2;

import Yb.r_2;

import Zb.n_2;

public final class TeaserTrackingCallback implements r_2<Object, Object, Object, Object, F_2> {
    public final VideoDetailsFragment fragment;
    public final ModuleCluster cluster;

    public TeaserTrackingCallback(VideoDetailsFragment videoDetailsFragment, ModuleCluster moduleCluster) {
        this.fragment = videoDetailsFragment;
        this.cluster = moduleCluster;
    }

    @Override
    public final F_2 v(Object teaserArg, Object firstArg, Object secondArg, Object clusterArg) {
        Teaser teaser = (Teaser) teaserArg;
        // These are unboxing casts: a non-Integer argument throws ClassCastException and a null
        // one throws NullPointerException.
        int intValue = (Integer) firstArg;
        int intValue2 = (Integer) secondArg;
        ModuleCluster moduleCluster = (ModuleCluster) clusterArg;
        n_2.f(teaser, "teaser");
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        // contentOrNull gives null when the state carries no content, and then nothing is tracked.
        VideoDetailsContent content = ((VideoDetailsUiState) videoDetailsFragment.getVideoDetailsViewModel().getUiState().getValue()).contentOrNull();
        if (content != null) {
            VideoContentDataModel videoDetails = content.videoDetails;
            if (videoDetails != null) {
                MainSharedViewModel mainSharedViewModel = videoDetailsFragment.getMainViewModel();
                String videoTitle = videoDetails.getTitle();
                String externalID = videoDetails.getExternalID();
                SharedPreferences preferences = videoDetailsFragment.sharedPreferences;
                // If the fragment's sharedPreferences was never set, the call ends in an exception
                // rather than tracking without an id.
                if (preferences == null) {
                    n_2.l("sharedPreferences");
                    throw null;
                }
                // A missing unique_id preference is passed on as null.
                ComposeUtilsKt.trackPlakatTeaser(mainSharedViewModel, videoTitle, externalID, preferences.getString("unique_id", null), teaser, intValue, intValue2, this.cluster);
            }
        }
        return F_2.a;
    }
}
