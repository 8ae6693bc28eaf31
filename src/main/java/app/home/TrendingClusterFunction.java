package app.home;

import android.view.View;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel;
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModelKt;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ProfileFavoriteBinding;
import ui.binding.ListLayoutBinding;

/**
 * Handles the trending recommendations result and either fills the trending cluster or hides it.
 */
public final class TrendingClusterFunction implements Function1 {
    public final ProfileFavoriteBinding binding;
    public final ProfileFavoriteFragment fragment;

    public TrendingClusterFunction(ProfileFavoriteBinding binding, ProfileFavoriteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        int ordinal = resource.resourceStatus.ordinal();
        // Only the first status carries data; the other two known states are ignored.
        if (ordinal != 0) {
            // Any status other than the three known ones throws, so a new status has to be handled
            // here.
            if (ordinal != 1 && ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            DynamicRecommendationResponseModel data = (DynamicRecommendationResponseModel) resource.data;
            List<String> recommendationsItemsIds;
            // The response may be missing even in the data status, which then counts like an empty
            // list.
            if (data != null) {
                recommendationsItemsIds = RecommendationResponseModelKt.getRecommendationsItemsIds(data);
            } else {
                recommendationsItemsIds = null;
            }
            Collection<String> collection = (Collection) recommendationsItemsIds;
            ProfileFavoriteBinding binding = this.binding;
            // Null and empty id lists are treated the same: the cluster is hidden, never bound
            // empty.
            if (collection != null && !collection.isEmpty()) {
                ListLayoutBinding cluster = binding.trendingSection;
                Intrinsics.checkNotNullExpressionValue(cluster, "trendingSection");
                fragment.loadRecommendationsByIds(recommendationsItemsIds, cluster);
            } else {
                View clusterLayout = binding.trendingSection.rootLayout;
                Intrinsics.checkNotNullExpressionValue(clusterLayout, "rootLayout");
                // 8 is View.GONE, so the hidden cluster takes no layout space.
                clusterLayout.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
