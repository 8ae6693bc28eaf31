/*
 * Observer callback for a Resource of DynamicRecommendationResponseModel that belongs to one
 * cluster row. On success with data, it records the recommendation id and configuration on the
 * ClusterItem. When the response yields item ids, it asks the fragment for those teasers and
 * observes them with a ClusterUpdater for the same item and position. Other statuses and null data
 * change nothing.
 */
package app.zalnoza;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.I_2;

import items.ClusterItem;

import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel;
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModelKt;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;
import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment.ObserverAdapter;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecommendationHandler implements Function1 {
    public final ClusterItem clusterItem;
    public final ZalnoZaFragment fragment;
    public final int position;

    public RecommendationHandler(ClusterItem clusterItem, ZalnoZaFragment zalnoZaFragment, int position) {
        this.clusterItem = clusterItem;
        this.fragment = zalnoZaFragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        List<String> list = ZalnoZaFragment.basicClusterRels;
        if (resource.resourceStatus == ResourceStatus.SUCCESS) {
            DynamicRecommendationResponseModel value = (DynamicRecommendationResponseModel) resource.data;
            if (value != null) {
                String recoID = value.getRecoID();
                ClusterItem clusterItem = this.clusterItem;
                // The id and configuration are stored even when the response lists no item ids.
                clusterItem.recommendationId = recoID;
                clusterItem.configuration = value.getConfiguration();
                List<String> items = RecommendationResponseModelKt.getRecommendationsItemsIds(value);
                // An empty id list becomes null, so no teaser request or observer is created for
                // it.
                if (((Collection) items).isEmpty()) {
                    items = null;
                }
                if (items != null) {
                    ZalnoZaFragment zalnoZaFragment = this.fragment;
                    ZalnoZaViewModel viewModel = zalnoZaFragment.getViewModel();
                    I_2 teasers = I_2.w(zalnoZaFragment.recommendationsTeasers(items));
                    // getViewLifecycleOwner throws IllegalStateException when the fragment has no
                    // view, so this handler must run while the view exists.
                    LifecycleOwner owner = zalnoZaFragment.getViewLifecycleOwner();
                    // The updater gets the same clusterItem and position, so the loaded teasers
                    // are written into the row this response belongs to.
                    ClusterUpdater handleRecommendedTeasersUpdated = new ClusterUpdater(clusterItem, zalnoZaFragment, this.position);
                    teasers.e(owner, new ObserverAdapter(handleRecommendedTeasersUpdated));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
