/*
 * Serves two callbacks selected by the variant. Variant 0 runs inside a DisposableEffect: it
 * attaches a StartObserver wrapping onStart to the lifecycle owner, then returns an
 * ObserverDisposable holding both. The other variant reacts to a recommendation Resource. With
 * status ordinal 0 and at least one item id, it observes a LiveData of loaded recommendations;
 * otherwise it hides the recommendations view.
 */
package app.player.controls;

import B0.m0_2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.recommendation.Resource;
import app.home.ui.RecommendationsLoader;
import app.home.ui.TrendingFragment;
import app.home.ui.TrendingViewModel;

import callbacks.BindingCallbacks;

import de.ralvarex.mediathek.tivi.data.recommendation.DynamicRecommendationResponseModel;
import de.ralvarex.mediathek.tivi.data.recommendation.RecommendationResponseModelKt;

import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.FragmentTrendingBinding;
import ui.binding.ListLayoutBinding;

/**
 * Variant 0 registers a StartObserver as a disposable effect; the other variant
 * loads or hides the recommendations list for a loaded resource.
 */
public final class RecommendationEffect implements Function1 {
    /**
     * Variant tag from the constructor: 0 selects the lifecycle effect, any other value the
     * resource handler.
     */
    public final int $$changed;
    /**
     * Holds the second constructor argument: the onStart Function0 in variant 0, the
     * TrendingFragment otherwise.
     */
    public final Object this$0;
    /**
     * Holds the first constructor argument: a LifecycleOwner in variant 0, a
     * FragmentTrendingBinding otherwise.
     */
    public final Object $lifecycleOwner;

    public RecommendationEffect(Object first, int variant, Object second) {
        this.$$changed = variant;
        this.$lifecycleOwner = first;
        this.this$0 = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch(this.$$changed) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.$lifecycleOwner;
                Function0 onStart = (Function0) this.this$0;
                Intrinsics.checkNotNullParameter(((S.P_2) argument), "$this$DisposableEffect");
                StartObserver observer = new StartObserver(onStart);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new PlayerControlsSharedKt.ObserverDisposable(lifecycleOwner, observer);
            }
            default: {
                FragmentTrendingBinding binding = (FragmentTrendingBinding) this.$lifecycleOwner;
                TrendingFragment trendingFragment = (TrendingFragment) this.this$0;
                Resource resource = (Resource) argument;
                int ordinal = resource.resourceStatus.ordinal();
                // Ordinal 0 is handled below; ordinals 1 and 2 return Unit and leave the view
                // untouched; any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                else {
                    DynamicRecommendationResponseModel responseModel = (DynamicRecommendationResponseModel) resource.data;
                    List<String> recommendationsItemsIds = responseModel == null ? null : RecommendationResponseModelKt.getRecommendationsItemsIds(responseModel);
                    Collection<String> collection = recommendationsItemsIds;
                    // Null data, null ids and an empty id list all take the else branch, which
                    // hides the list.
                    if (collection != null && !collection.isEmpty()) {
                        ListLayoutBinding listLayoutBinding = binding.recommendations;
                        TrendingViewModel viewModel = trendingFragment.getViewModel();
                        Intrinsics.checkNotNullParameter(recommendationsItemsIds, "recommendationsIds");
                        // Each call with a non-empty id list builds a new LiveData backed by a
                        // RecommendationsLoader and adds a new observer bound to the owner from
                        // r().
                        LiveData liveData = m0_2.h(null, new RecommendationsLoader(viewModel, recommendationsItemsIds, null), 3);
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = trendingFragment.r();
                        BindingCallbacks callback = new BindingCallbacks(5, listLayoutBinding);
                        liveData.observe(viewLifecycleOwner, new TrendingFragment.ObserverAdapter(callback));
                    }
                    else {
                        View view = binding.recommendations.root;
                        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                        // 8 is View.GONE, so the hidden list also gives up its layout space.
                        view.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
