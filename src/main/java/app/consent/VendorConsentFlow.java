package app.consent;

import Id.q_2;

import Kb.Unit;

import app.downloads.DownloadStateFlowCollector;

/**
 * Collects the upstream flow through a collector bound to a vendor id; the mode selects the collector.
 */
public final class VendorConsentFlow implements Hd.Flow {
    public final int mode;
    public final Hd.Flow upstream;
    public final String vendorId;

    public VendorConsentFlow(q_2 upstream, String vendorId, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.vendorId = vendorId;
    }

    @Override
    public final Object b(Hd.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            default: {
                Id.k_2 downloadStateFlowCollector = (Id.k_2) this.upstream;
                DownloadStateFlowCollector downloadStateFlowCollector2 = new DownloadStateFlowCollector<>(
                        collector, this.vendorId);
                Object collect = downloadStateFlowCollector.b(downloadStateFlowCollector2, continuation);
                // Passing the suspension marker through lets the coroutine resume later; only a
                // completed collection returns Unit.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.a;
            }
            case 0: {
                Hd.Flow upstream = this.upstream;
                VendorConsentCollector downloadStateFlowCollector3 = new VendorConsentCollector<>(
                        collector, this.vendorId);
                Object collect2 = upstream.b(downloadStateFlowCollector3, continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.a;
            }
        }
    }
}
