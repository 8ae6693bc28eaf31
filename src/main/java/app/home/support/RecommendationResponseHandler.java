/*
 * Handles a dynamic recommendation resource for one cluster item. On success with a non-null
 * response, it stores the response's recommendation id and configuration on the item. If the
 * response lists item ids, it then asks the fragment to load teasers for them into the row at the
 * stored position. Other statuses and null data change nothing. A response with no ids still
 * updates the id and configuration.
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
public final class RecommendationResponseHandler implements Function1 {
    public final ClusterItem clusterItem;
    public final HomeFragment fragment;
    public final int position;

    public RecommendationResponseHandler(ClusterItem clusterItem, HomeFragment homeFragment, int i) {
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
                // The id and configuration are written before the ids are checked, so they change
                // even when no teasers are loaded.
                item.recommendationId = recoID;
                item.configuration = recommendationResponse.getConfiguration();
                List<String> itemIds = RecommendationResponseModelKt.getRecommendationsItemsIds(recommendationResponse);
                // An empty id list becomes null, so the one null check below covers both the empty
                // and the missing case.
                if (itemIds.isEmpty()) {
                    itemIds = null;
                }

                if (itemIds != null) {
                    fragment.loadClusterTeasers(itemIds, item, this.position);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
