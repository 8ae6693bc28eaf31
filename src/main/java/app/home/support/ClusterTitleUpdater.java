/*
 * Handles a loaded cluster content resource. Only a success with a non-empty teaser list changes
 * anything. It rebuilds the item's module cluster with the stored title and the new teasers, then
 * has the fragment's cluster adapter redraw the row at the stored position. Other statuses, null
 * data and empty lists leave both the item and the adapter untouched.
 */
package app.home.support;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import items.ClusterItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the title and loaded teasers on the cluster item and refreshes its row.
 */
public final class ClusterTitleUpdater implements Function1 {
    public final ClusterItem clusterItem;
    public final String title;
    public final HomeFragment fragment;
    /**
     * Adapter row to refresh. It is fixed when the updater is built, so it must still point at
     * this item's row when the resource arrives.
     */
    public final int position;

    public ClusterTitleUpdater(ClusterItem clusterItem, String str, HomeFragment homeFragment, int i) {
        this.clusterItem = clusterItem;
        this.title = str;
        this.fragment = homeFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource clusterContentResource = (Resource) obj;
        ResourceStatus resourceStatus = clusterContentResource.resourceStatus;
        Object data = clusterContentResource.data;
        if (resourceStatus == ResourceStatus.SUCCESS) {
            List list = (List) data;
            if (!(list == null || list.isEmpty())) {
                ClusterItem clusterItem = this.clusterItem;
                // Every getter of the old cluster is passed back in, so only the title and the
                // teaser list differ. The new instance replaces the old one on the item, where the
                // adapter reads it on rebind.
                ModuleCluster cluster = clusterItem.cluster.copy(clusterItem.cluster.getType(), this.title, list, clusterItem.cluster.getSeasons(), clusterItem.cluster.getAutomationReference(), clusterItem.cluster.getPersonalRecommendationReference(), clusterItem.cluster.getColorscheme(), clusterItem.cluster.getNodeID(), clusterItem.cluster.getRecommendationReference(), clusterItem.cluster.getRefId(), clusterItem.cluster.getSelectedSeasonIndex(), clusterItem.cluster.getReloadSeasonUrl(), clusterItem.cluster.isLoading());
                clusterItem.cluster = cluster;
                this.fragment.getClusterAdapter().notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
