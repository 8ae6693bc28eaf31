/*
 * On a successful resource, replaces the teaser list of the holder's module cluster with the
 * loaded data and has the fragment's cluster adapter redraw that holder's row; any other status
 * does nothing.
 */
package app.home.support;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import items.ClusterHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts the loaded teasers into the cluster and refreshes its row.
 */
public final class ContinueWatchingClusterUpdater implements Function1 {
    public final ArrayList clusters;
    public final ClusterHolder clusterHolder;
    public final HomeFragment fragment;

    public ContinueWatchingClusterUpdater(ArrayList arrayList, ClusterHolder clusterHolder, HomeFragment homeFragment) {
        this.clusters = arrayList;
        this.clusterHolder = clusterHolder;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource continueWatchingClusterResource = (Resource) obj;
        if (continueWatchingClusterResource.resourceStatus == ResourceStatus.SUCCESS) {
            ArrayList clusters = this.clusters;
            ClusterHolder holder = this.clusterHolder;
            // The row is found at call time by looking the holder up in the shared cluster list.
            // If the holder is no longer there, indexOf gives -1 and that value is what
            // notifyItemChanged receives.
            int pos = clusters.indexOf(holder);
            // Data is not checked for null or emptiness here: it is cast and stored as the teaser
            // list as it is, while all other cluster properties are copied over unchanged.
            holder.cluster = holder.cluster.copy(holder.cluster.getType(), holder.cluster.getTitle(), (List) continueWatchingClusterResource.data, holder.cluster.getSeasons(), holder.cluster.getAutomationReference(), holder.cluster.getPersonalRecommendationReference(), holder.cluster.getColorscheme(), holder.cluster.getNodeID(), holder.cluster.getRecommendationReference(), holder.cluster.getRefId(), holder.cluster.getSelectedSeasonIndex(), holder.cluster.getReloadSeasonUrl(), holder.cluster.isLoading());
            this.fragment.getClusterAdapter().notifyItemChanged(pos);
        }
        return Unit.INSTANCE;
    }
}
