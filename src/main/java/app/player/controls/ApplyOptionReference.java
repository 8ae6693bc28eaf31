package app.player.controls;

import app.audio.TrackOption;
import app.audio.PlaybackOptionsMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that passes an option to the receiving PlaybackOptionsMapper.
 */
public final class ApplyOptionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Forwards the option to select on the bound receiver, which must be a PlaybackOptionsMapper; a
     * null option throws.
     */
    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        TrackOption trackOption = (TrackOption) argument;
        Intrinsics.checkNotNullParameter(trackOption, "p0");
        ((PlaybackOptionsMapper) this.receiver).applyOption(trackOption);
        return Unit.INSTANCE;
    }

    public ApplyOptionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
