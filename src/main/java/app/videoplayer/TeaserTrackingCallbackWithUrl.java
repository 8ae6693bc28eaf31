/*
 * Tracks a teaser interaction together with the cluster context it came from. Its title and url
 * are fixed at construction. It reads the details state through getViewModel().uiState and, only
 * when content with video details is present, calls trackClusterTeaserWithContext. The call
 * carries the video's title and external id, the stored unique_id, the teaser, both ints and the
 * cluster's videoDetailsTitle. It returns F_2.a in every case.
 */
package app.videoplayer;

import android.content.SharedPreferences;

import app.cluster.ClusterItem;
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

public final class TeaserTrackingCallbackWithUrl implements r_2 {
    public final VideoDetailsFragment fragment;
    public final ModuleCluster cluster;
    public final String title;
    public final String url;

    public TeaserTrackingCallbackWithUrl(VideoDetailsFragment videoDetailsFragment, ModuleCluster moduleCluster, String title, String url) {
        this.fragment = videoDetailsFragment;
        this.cluster = moduleCluster;
        this.title = title;
        this.url = url;
    }

    @Override
    public final Object v(Object teaserArg, Object firstArg, Object secondArg, Object clusterArg) {
        Teaser teaser = (Teaser) teaserArg;
        // These are unboxing casts: a non-Integer argument throws ClassCastException and a null
        // one throws NullPointerException.
        int intValue = (Integer) firstArg;
        int intValue2 = (Integer) secondArg;
        ModuleCluster moduleCluster = (ModuleCluster) clusterArg;
        n_2.f(teaser, "teaser");
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        // getContent gives null when the state holds no content, and then nothing is tracked.
        VideoContentDetailsHolder content = ((VideoDetailsUiState) videoDetailsFragment.getViewModel().uiState.getValue()).getContent();
        if (content != null) {
            VideoContentDataModel videoDetails = content.videoDetails;
            if (videoDetails != null) {
                MainSharedViewModel mainSharedViewModel = (MainSharedViewModel) videoDetailsFragment.mainSharedViewModel.getValue();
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
                String uniqueId = preferences.getString("unique_id", null);
                ModuleCluster cluster = this.cluster;
                // Each call builds a new ClusterItem from the captured cluster, title and url.
                ComposeUtilsKt.trackClusterTeaserWithContext(mainSharedViewModel, videoTitle, externalID, uniqueId, teaser, intValue, intValue2, cluster.videoDetailsTitle, new ClusterItem(cluster, this.title, this.url));
            }
        }
        return F_2.a;
    }
}
