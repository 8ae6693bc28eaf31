/*
 * Navigation listener that forwards each destination change to a DestinationRestrictionController.
 * It records the new destination id and arguments as the controller's current destination. It then
 * hands an OfflineModalContinuation for that controller to Ed.f_2.i, together with the
 * controller's coroutine scope. These steps repeat the controller's own onDestinationChanged.
 */
package app.offlinemode;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final DestinationRestrictionController owner;

    public DestinationChangeListener(DestinationRestrictionController destinationRestrictionController) {
        this.owner = destinationRestrictionController;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();
        DestinationRestrictionController destinationRestrictionController = this.owner;
        destinationRestrictionController.getClass();
        destinationRestrictionController.currentDestination = new DestinationRestrictionController.NavigationDestination(destinationId, bundle);
        androidx.lifecycle.LifecycleCoroutineScope scope = destinationRestrictionController.coroutineScope;
        // coroutineScope is set only by initialize. A change that arrives earlier throws
        // UninitializedPropertyAccessException, after currentDestination has already been
        // replaced.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Ed.a0_2.a;
        Ed.f_2.i(scope, Ld.b_2.o, null, new OfflineModalContinuation(destinationRestrictionController, null), 2);
    }
}
