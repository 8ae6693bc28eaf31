/*
 * Callback for a recommendation Resource. When its status has ordinal 0, it takes the recommended
 * item ids from the response. It then either observes their teasers into the third list binding or
 * hides that list. Ordinals 1 and 2 do nothing, and any other ordinal throws. The teaser LiveData
 * is observed with the fragment's view lifecycle owner.
 */
package profile.offline;

import lists.ListBindingLambda;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import ui.binding.DualRootBinding;
import ui.binding.ListLayoutBinding;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel;
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModelKt;

import java.util.List;

public final class RecommendationsHandler implements Function1 {
    public final DualRootBinding binding;
    public final ProfileOfflineFragment fragment;

    public RecommendationsHandler(DualRootBinding binding, ProfileOfflineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        int iOrdinal = resource.resourceStatus.ordinal();
        // Only ordinal 0 does any work; 1 and 2 leave the list as it is.
        if (iOrdinal != 0) {
            if (iOrdinal != 1 && iOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            DynamicRecommendationResponseModel dynamicRecommendationResponseModel = (DynamicRecommendationResponseModel) resource.data;
            List<String> recommendationsItemsIds = null;
            // Null data leaves the ids null, which takes the hiding branch just as an empty list
            // does.
            if (dynamicRecommendationResponseModel != null) {
                recommendationsItemsIds = RecommendationResponseModelKt.getRecommendationsItemsIds(dynamicRecommendationResponseModel);
            }
            if (recommendationsItemsIds != null && !recommendationsItemsIds.isEmpty()) {
                ListLayoutBinding listLayoutBindingThird = (ListLayoutBinding) this.binding.third;
                ProfileOfflineViewModel viewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNullParameter(recommendationsItemsIds, "recommendationsIds");
                LiveData galleryItems = viewModel.getRecommendationsTeasers(recommendationsItemsIds);
                LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                // The lambda gets 3 and the third list binding, and ProfileOfflineObserver passes
                // each teaser emission on to it.
                ListBindingLambda listBindingLambda = new ListBindingLambda(3, listLayoutBindingThird);
                galleryItems.observe(viewLifecycleOwner, new ProfileOfflineObserver(listBindingLambda));
            } else {
                View view = ((ListLayoutBinding) this.binding.third).rootLayout;
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // 8 is View.GONE, which takes the list out of the layout when there is nothing to
                // recommend.
                view.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
