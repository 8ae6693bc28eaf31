/*
 * Receives a recommendation response resource for a cluster row. On success with a non-null
 * response, it records the recommendation id and configuration on the cluster item and, when there
 * are item ids, hands them to the fragment to load teasers at the stored position. Failure
 * statuses and null data do nothing. An empty id list leaves the item with its new id and
 * configuration but starts no load.
 */
package app.home.support;

import app.recommendation.Resource;
import app.recommendation.ResourceStatus;

import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel;
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModelKt;
import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import items.ClusterItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores the recommendation id and configuration on the cluster item and loads the recommended items.
 */
public final class RecommendationResultHandler implements Function1 {
    public final ClusterItem clusterItem;
    public final HomeFragment fragment;
    public final int position;

    public RecommendationResultHandler(ClusterItem clusterItem, HomeFragment homeFragment, int i) {
        this.clusterItem = clusterItem;
        this.fragment = homeFragment;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource recommendationResponseResource = (Resource) obj;
        if (recommendationResponseResource.resourceStatus == ResourceStatus.SUCCESS) {
            DynamicRecommendationResponseModel recommendationResponse = (DynamicRecommendationResponseModel) recommendationResponseResource.data;
            if (recommendationResponse != null) {
                String recoID = recommendationResponse.getRecoID();
                ClusterItem item = this.clusterItem;
                item.recommendationId = recoID;
                item.configuration = recommendationResponse.getConfiguration();
                List<String> itemIds = RecommendationResponseModelKt.getRecommendationsItemsIds(recommendationResponse);
                if (itemIds.isEmpty()) {
                    // Empty lists are mapped to null, so the single null check below rules out
                    // both an empty and an absent id list.
                    itemIds = null;
                }
                List list = itemIds;
                if (list != null) {
                    // The row position was fixed when this handler was created and is passed on to
                    // the fragment unchanged.
                    fragment.loadClusterTeasers(list, item, this.position);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
