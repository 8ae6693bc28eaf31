package app.home.compose;

import adapter.ClusterAdapter;
import clipboard.ClipboardDelegate;
import ui.binding.ListLayoutBinding;
import app.cluster.BannerInflaterFactory;
import app.cluster.CaItemMatcher;
import app.cluster.CardBindingFactory;
import app.cluster.CarouselInflaterFactory;
import app.cluster.ClusterBindingFactory;
import app.cluster.ClusterDelegatesKt;
import app.cluster.ClusterMatcher;
import app.cluster.FooterItemMatcher;
import app.cluster.GridInflaterFactory;
import app.cluster.GroupIndexDelegatesKt;
import app.cluster.LayoutBindingFactory;
import delegates.ListDelegatesKt;
import app.cluster.ListInflaterFactory;
import app.cluster.ModuleClusterDelegate;
import app.cluster.PosterDelegatesKt;
import app.cluster.PromoFilmFilter;
import delegates.TeaserBinder;
import delegates.TeaserFactory;
import delegates.TeaserInflaterFactory;
import delegates.TeaserMatcher;
import events.ModifierHolder;
import holders.ClusterHolderFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.profile.db.ProfileRowReader;
import timeline.ShowMoreEvent;

import android.util.SparseArray;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

/**
 * Tag 0 dispatches show-more, tag 1 builds the home cluster adapter and any other tag clears the
 * recycler of the payload binding.
 */
public final class HomeTrackingLambda implements Function0 {
    public final int tag;
    public final Object payload;

    public HomeTrackingLambda(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                ((ModifierHolder) this.payload).dispatch(ShowMoreEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                HomeFragment fragment = (HomeFragment) this.payload;
                // Each handler binds one named tracking or click method of the fragment. The first
                // number is that method's parameter count, which matches its signature string.
                HomeFragment.TeaserTrackingClickHandler teaserTrackingClickHandler = new HomeFragment.TeaserTrackingClickHandler(4, fragment, HomeFragment.class, "onNormalClickTracking", "onNormalClickTracking(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.TeaserLongPressHandler teaserLongPressHandler = new HomeFragment.TeaserLongPressHandler(4, fragment, HomeFragment.class, "onPosterClickTracking", "onPosterClickTracking(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.TeaserPlaybackHandler teaserPlaybackHandler = new HomeFragment.TeaserPlaybackHandler(4, fragment, HomeFragment.class, "onPagedClickTracking", "onPagedClickTracking(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.TeaserNavigationHandler teaserNavigationHandler = new HomeFragment.TeaserNavigationHandler(3, fragment, HomeFragment.class, "onSingleBigNormalClusterClick", "onSingleBigNormalClusterClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;ILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.TeaserEmbedHandler teaserEmbedHandler = new HomeFragment.TeaserEmbedHandler(3, fragment, HomeFragment.class, "onAppPromoClusterClick", "onAppPromoClusterClick(Lde/ralvarex/mediathek/tivi/data/content/Teaser;ILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.ContentItemHandler contentItemHandler = new HomeFragment.ContentItemHandler(3, fragment, HomeFragment.class, "onStageClickTracking", "onStageClickTracking(Lde/ralvarex/mediathek/tivi/data/content/BaseStageTeaser;ILde/ralvarex/mediathek/tivi/data/content/BaseStageCluster;)V", 0);
                HomeFragment.TeaserClickTrackingHandler teaserClickTrackingHandler = new HomeFragment.TeaserClickTrackingHandler(4, fragment, HomeFragment.class, "onContinueWatchingClickTracking", "onContinueWatchingClickTracking(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILde/ralvarex/mediathek/tivi/data/content/ModuleCluster;)V", 0);
                HomeFragment.ClusterTeaserClickHandler clusterTeaserClickHandler = new HomeFragment.ClusterTeaserClickHandler(4, fragment, HomeFragment.class, "onRecommendationClickTracking", "onRecommendationClickTracking(Lde/ralvarex/mediathek/tivi/data/content/Teaser;IILde/ralvarex/mediathek/tivi/presentation/home/adapter/items/RecommendationsClusterItem;)V", 0);
                HomeFragment.ClipboardCopyHandler clipboardCopyHandler = new HomeFragment.ClipboardCopyHandler(1, fragment, HomeFragment.class, "onAccessibilityClick", "onAccessibilityClick(Ljava/lang/String;)V", 0);
                F7.a_2 clusterAdapter = new ClusterAdapter();
                // This one sparse array is shared by several delegates, so they work on common
                // per-position state.
                SparseArray sparseArray = new SparseArray<>();
                F7.d_2 delegatesManager = clusterAdapter.d;
                // Delegates are added in this order, and the adapter may rely on that order when
                // several delegates can match the same item.
                delegatesManager.a(ListDelegatesKt.createListDelegate(fragment, teaserTrackingClickHandler, sparseArray));
                delegatesManager.a(new G7.b_2<>(new TeaserFactory(), new TeaserMatcher(3), new TeaserBinder(fragment, teaserTrackingClickHandler, sparseArray), TeaserInflaterFactory.INSTANCE));
                delegatesManager.a(PosterDelegatesKt.createPosterDelegate(teaserLongPressHandler, sparseArray));
                delegatesManager.a(new G7.b_2<>(new ClusterBindingFactory(), new ClusterMatcher(), new ProfileRowReader(teaserNavigationHandler), GridInflaterFactory.INSTANCE));
                delegatesManager.a(new G7.b_2<>(new ClusterHolderFactory(2), new PromoFilmFilter(), new Lb.d_2(teaserEmbedHandler), CarouselInflaterFactory.INSTANCE));
                delegatesManager.a(D.B_2.v(contentItemHandler));
                delegatesManager.a(GroupIndexDelegatesKt.createGroupIndexDelegate(fragment, teaserPlaybackHandler));
                delegatesManager.a(new G7.b_2<>(new LayoutBindingFactory(), new CaItemMatcher(3), new ModuleClusterDelegate(fragment, teaserClickTrackingHandler, sparseArray), ListInflaterFactory.INSTANCE));
                delegatesManager.a(ClusterDelegatesKt.createPlaceholderDelegate(fragment, clusterTeaserClickHandler, sparseArray));
                delegatesManager.a(new G7.b_2<>(new CardBindingFactory(), new FooterItemMatcher(3), new ClipboardDelegate(3, clipboardCopyHandler), BannerInflaterFactory.INSTANCE));
                return clusterAdapter;
            default:
                ((ListLayoutBinding) ((G7.a_2) this.payload).u).recycler.clear();
                return Unit.INSTANCE;
        }
    }
}
