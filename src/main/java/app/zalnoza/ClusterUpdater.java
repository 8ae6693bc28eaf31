/*
 * Receives a Resource of teaser data for one cluster row. On success with a non-empty list, it
 * swaps that list into the row's ModuleCluster and tells the fragment's clusterAdapter that the
 * row changed. RecommendationHandler creates it for a given cluster item and position and
 * registers it through ObserverAdapter. Any other status, null data or an empty list leaves the
 * row unchanged, and Unit is returned in every case.
 */
package app.zalnoza;

import items.ClusterItem;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClusterUpdater implements Function1 {
    public final ClusterItem clusterItem;
    public final ZalnoZaFragment fragment;
    /**
     * Adapter index passed to notifyItemChanged. It is fixed when the updater is created, so it
     * must match where clusterItem sits in clusterAdapter.
     */
    public final int position;

    public ClusterUpdater(ClusterItem clusterItem, ZalnoZaFragment zalnoZaFragment, int position) {
        this.clusterItem = clusterItem;
        this.fragment = zalnoZaFragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        List<String> list = ZalnoZaFragment.basicClusterRels;
        ResourceStatus resourceStatus = resource.resourceStatus;
        Object data = resource.data;
        if (resourceStatus == ResourceStatus.SUCCESS && data != null) {
            List list2 = (List) data;
            if (!list2.isEmpty()) {
                ClusterItem clusterItem = this.clusterItem;
                ModuleCluster moduleCluster = clusterItem.cluster;
                // copy passes every field of the old cluster through its getter except the third
                // argument, which becomes the received list. For example, type, title, seasons and
                // loading state stay as they were while the list is replaced.
                ModuleCluster moduleCluster2 = moduleCluster.copy(moduleCluster.getType(), moduleCluster.getTitle(), list2, moduleCluster.getSeasons(), moduleCluster.getAutomationReference(), moduleCluster.getPersonalRecommendationReference(), moduleCluster.getColorscheme(), moduleCluster.getNodeID(), moduleCluster.getRecommendationReference(), moduleCluster.getRefId(), moduleCluster.getSelectedSeasonIndex(), moduleCluster.getReloadSeasonUrl(), moduleCluster.isLoading());
                Intrinsics.checkNotNullParameter(moduleCluster2, "<set-?>");
                // The ClusterItem is changed in place, so the adapter has to be told which row
                // changed before that row is bound again with the new list.
                clusterItem.cluster = moduleCluster2;
                this.fragment.clusterAdapter.notifyItemChanged(this.position);
            }
        }
        return Unit.INSTANCE;
    }
}
