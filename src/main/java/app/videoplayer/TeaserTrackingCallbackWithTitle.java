/*
 * Function4 callback that tracks a teaser interaction in a cluster on the video details screen.
 * After casting its arguments it reads the current details state. Only when that state has content
 * with video details does it pass on the video's title and external id, the stored unique_id, the
 * teaser, both ints, a fragment string resource and the captured cluster to trackClusterTeaser. It
 * returns Unit.INSTANCE in every case.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import Zb.n_2;

public final class TeaserTrackingCallbackWithTitle implements Function4<Object, Object, Object, Object, Unit> {
    public final VideoDetailsFragment fragment;
    public final ModuleCluster cluster;

    public TeaserTrackingCallbackWithTitle(VideoDetailsFragment videoDetailsFragment, ModuleCluster moduleCluster) {
        this.fragment = videoDetailsFragment;
        this.cluster = moduleCluster;
    }

    @Override
    public final Unit invoke(Object teaserArg, Object firstArg, Object secondArg, Object clusterArg) {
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
                // The string resource is read from the fragment at call time, which needs the
                // fragment to be attached; a missing unique_id is passed as null.
                ComposeUtilsKt.trackClusterTeaser(mainSharedViewModel, videoTitle, externalID, preferences.getString("unique_id", null), teaser, intValue, intValue2, videoDetailsFragment.getString(2132017599), this.cluster);
            }
        }
        return Unit.INSTANCE;
    }
}
