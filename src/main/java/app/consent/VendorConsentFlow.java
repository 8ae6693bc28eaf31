/*
 * ConsentManager.observeVendorConsent uses mode 0 over the stored consents flow, so each
 * collection goes through ConsentIdMapper, while any other mode uses DownloadStateFlowCollector.
 * In both cases the wrapper gets the downstream collector and vendorId, and collecting the
 * upstream does the work.
 */
package app.consent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import Kb.Unit;

import app.downloads.DownloadStateFlowCollector;

/**
 * Collects the upstream flow through a collector bound to a vendor id; the mode selects the collector.
 */
public final class VendorConsentFlow implements Flow {
    /**
     * 0 picks ConsentIdMapper; every other value, negative ones included, takes the default
     * branch.
     */
    public final int mode;
    public final Flow upstream;
    public final String vendorId;

    public VendorConsentFlow(Flow upstream, String vendorId, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.vendorId = vendorId;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            default: {
                Flow downloadStateFlowCollector = this.upstream;
                DownloadStateFlowCollector downloadStateFlowCollector2 = new DownloadStateFlowCollector(
                        collector, this.vendorId);
                Object collect = downloadStateFlowCollector.collect(downloadStateFlowCollector2, continuation);
                // COROUTINE_SUSPENDED is returned unchanged so the suspended collection resumes
                // through the continuation; a finished collection returns Unit.a.
                if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.a;
            }
            case 0: {
                Flow upstream = this.upstream;
                ConsentIdMapper downloadStateFlowCollector3 = new ConsentIdMapper<>(
                        collector, this.vendorId);
                Object collect2 = upstream.collect(downloadStateFlowCollector3, continuation);
                if (collect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return Unit.a;
            }
        }
    }
}
