/*
 * Tracks the current navigation destination and network availability. Whenever either changes, it
 * hands an OfflineModalContinuation for itself to Ed.f_2.i on its lifecycle scope. It holds seven
 * matchers: five plain id matchers, an OfflineProfileAreaCheck for one more id, and a
 * VideoOfflineCheck built on the download handler. initialize must run first: it stores the
 * fragment manager, NavController and scope, registers the controller as a destination listener,
 * and hands ObserveStatesContinuation to Ed.f_2.i. RestrictionCollector and
 * DestinationChangeListener update this shared state from outside.
 */
package app.offlinemode;

import app.recommendation.NetworkMonitor;
import Ed.k0_2;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import java.util.List;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import app.downloads.DownloadSyncHandler;

public final class DestinationRestrictionController implements NavController.OnDestinationChangedListener {
    /**
     * Null until the first destination change, then replaced with a new object on each change.
     */
    public NavigationDestination currentDestination;
    public final NetworkMonitor restrictionsStore;
    public final List<DestinationMatcher> destinations;
    /**
     * Stays false until RestrictionCollector receives a network state.
     */
    public boolean isOnline;
    public FragmentManager fragmentManager;
    /**
     * Set only by initialize; every update path throws while it is still null.
     */
    public androidx.lifecycle.LifecycleCoroutineScope coroutineScope;
    public NavController navController;

    public DestinationRestrictionController(NetworkMonitor networkMonitor, DownloadSyncHandler downloadRepository) {
        // A null download handler throws here, while the network monitor is stored without a
        // check.
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        this.restrictionsStore = networkMonitor;
        // Seven slots: indexes 0-4 take the listed ids in order, and 5 and 6 hold the two special
        // checks, so the list order is fixed.
        DestinationMatcher[] destinationMatchers = new DestinationMatcher[7];
        for (int i = 0; i < 5; i++) {
            destinationMatchers[i] = new DestinationMatcher(new int[]{2131362383, 2131361983, 2131362680, 2131362825, 2131363189}[i]);
        }
        destinationMatchers[5] = new OfflineProfileAreaCheck(2131362764);
        destinationMatchers[6] = new VideoOfflineCheck(downloadRepository);
        this.destinations = k0_2.F(destinationMatchers);
    }

    /** Binds the controller to the activity's fragments and navigation and starts following the network. */
    public final void initialize(FragmentManager fragmentManager, NavController navController, androidx.lifecycle.LifecycleCoroutineScope coroutineScope) {
        this.fragmentManager = fragmentManager;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        // This comes after coroutineScope is stored because NavController calls a newly added
        // listener at once with its current destination, if it has one, and that call needs the
        // scope.
        navController.addOnDestinationChangedListener(this);
        Ed.f_2.i(coroutineScope, null, null, new ObserveStatesContinuation(this, null), 3);
    }

    /**
     * Value holder for one destination: the id plus its argument Bundle, which may be null.
     */
    public static final class NavigationDestination {
        public final Bundle args;
        public final int destinationId;

        public NavigationDestination(int i, Bundle bundle) {
            this.destinationId = i;
            this.args = bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigationDestination)) {
                return false;
            }
            NavigationDestination navigationDestination = (NavigationDestination) obj;
            if (this.destinationId != navigationDestination.destinationId) {
                return false;
            }
            // Bundle does not override equals, so arguments compare by identity: the same id with
            // two separately built bundles is unequal, while two null bundles are equal.
            if (!Intrinsics.areEqual(this.args, navigationDestination.args)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // For example, id 5 with null args hashes to 5*31 + 0 = 155. Equal objects share both
            // the id and the same Bundle instance, so their hashes match.
            int hash = Integer.hashCode(this.destinationId) * 31;
            Bundle bundle = this.args;
            return hash + (bundle == null ? 0 : bundle.hashCode());
        }

        public final String toString() {
            return "NavigationDestination(destinationId=" + this.destinationId + ", args=" + this.args + ")";
        }
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        this.currentDestination = new NavigationDestination(destinationId, bundle);
        androidx.lifecycle.LifecycleCoroutineScope scope = this.coroutineScope;
        // Throws if initialize has not stored a scope; the destination is already recorded by
        // then.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Ed.a0_2.a;
        Ed.f_2.i(scope, Ld.b_2.o, null, new OfflineModalContinuation(this, null), 2);
    }
}
