/*
 * Flow collector for network states. Each emitted NetworkMonitor.NetworkState copies its available
 * flag into the controller's isOnline. It then hands an OfflineModalContinuation for the
 * controller to Ed.f_2.i on the controller's scope, the same step a destination change takes.
 */
package app.offlinemode;

import app.recommendation.NetworkMonitor;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictionCollector<T> implements FlowCollector {
    public final DestinationRestrictionController controller;

    public RestrictionCollector(DestinationRestrictionController destinationRestrictionController) {
        this.controller = destinationRestrictionController;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a NetworkState throws ClassCastException here.
        boolean available = ((NetworkMonitor.NetworkState) value).available;
        DestinationRestrictionController destinationRestrictionController = this.controller;
        destinationRestrictionController.isOnline = available;
        androidx.lifecycle.LifecycleCoroutineScope scope = destinationRestrictionController.coroutineScope;
        // The scope comes from initialize; before that this throws, after isOnline has already
        // been written.
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
            throw null;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Ed.a0_2.a;
        Ed.f_2.i(scope, Ld.b_2.o, null, new OfflineModalContinuation(destinationRestrictionController, null), 2);
        // Returns Unit without suspending, so emit finishes as soon as the continuation has been
        // handed off.
        return Unit.INSTANCE;
    }
}
