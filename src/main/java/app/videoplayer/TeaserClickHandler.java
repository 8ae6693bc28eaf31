/*
 * Reports a tap on a teaser from a cluster under the current video. It takes the teaser, two
 * integers and a cluster, and reads the current video's title and external ID from the view
 * model's UI state. It passes these, the stored unique_id and the cluster given at construction to
 * trackOverviewTeaser.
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

public final class TeaserClickHandler implements Yb.r_2<Object, Object, Object, Object, Kb.F_2> {
    public final VideoDetailsFragment fragment;
    public final ModuleCluster cluster;

    public TeaserClickHandler(VideoDetailsFragment fragment, ModuleCluster cluster) {
        this.fragment = fragment;
        this.cluster = cluster;
    }

    // Tracks a click on a teaser shown below the current video
    @Override
    public final Kb.F_2 v(Object p0, Object p1, Object p2, Object p3) {
        Teaser teaser = (Teaser) p0;
        // The two integers are passed on in the order given; their meaning is set by
        // trackOverviewTeaser.
        int iIntValue = (Integer) p1;
        int iIntValue2 = (Integer) p2;
        ModuleCluster moduleCluster = (ModuleCluster) p3;
        Zb.n_2.f(teaser, "teaser");
        VideoDetailsFragment videoDetailsFragment = this.fragment;
        // Nothing is tracked while the UI state has no content or the content has no video
        // details; the unit value is still returned.
        VideoDetailsContent videoDetailsData = ((VideoDetailsUiState) videoDetailsFragment.getVideoDetailsViewModel().getUiState().getValue()).contentOrNull();
        if (videoDetailsData != null) {
            VideoContentDataModel videoDetails = videoDetailsData.videoDetails;
            if (videoDetails != null) {
                MainSharedViewModel sharedViewModel = videoDetailsFragment.getMainViewModel();
                String title = videoDetails.getTitle();
                String externalID = videoDetails.getExternalID();
                SharedPreferences sharedPreferences = videoDetailsFragment.sharedPreferences;
                // A missing preferences object throws, while a missing unique_id key is passed on
                // as null.
                if (sharedPreferences != null) {
                    ComposeUtilsKt.trackOverviewTeaser(sharedViewModel, title, externalID, sharedPreferences.getString("unique_id", null), teaser, iIntValue, iIntValue2, this.cluster);
                } else {
                    Zb.n_2.l("sharedPreferences");
                    throw null;
                }
            }
        }
        return Kb.F_2.a;
    }
}
