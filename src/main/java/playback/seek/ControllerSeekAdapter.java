/*
 * Kotlin function reference that forwards a network sample and two numbers to
 * ChunkedBandwidthMeter.updateEstimate on its bound receiver and returns Unit.
 */
package playback.seek;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ControllerSeekAdapter extends FunctionReferenceImpl implements Function3 {
    @Override
    public final Object invoke(Object sample, Object first, Object second) {
        // Both numbers arrive boxed, so any Number is accepted and converted with longValue.
        ChunkedBandwidthMeter.updateEstimate((ChunkedBandwidthMeter) this.receiver, (ChunkedBandwidthMeter.NetworkSample) sample, ((Number) first).longValue(), ((Number) second).longValue());
        return Unit.INSTANCE;
    }

    public ControllerSeekAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
