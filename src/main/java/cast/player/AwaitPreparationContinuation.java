/*
 * Holds the suspended state of CastPlayerInstance.awaitPlayerPreparation between resumptions.
 * invokeSuspend stores the resumed value in result, flags label and calls that method again with
 * this object, so the method can continue where it stopped.
 */
package cast.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.cast.sender.player.CastPlayerInstance", f = "CastPlayerInstance.kt", l = 206, m = "awaitPlayerPreparation")
public final class AwaitPreparationContinuation extends ContinuationImpl {
    public CastPlayerInstance owner;
    public Object result;
    public int label;
    public final CastPlayerInstance player;

    public AwaitPreparationContinuation(CastPlayerInstance castPlayerInstance, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.player = castPlayerInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // called suspend function this continuation is being resumed and is to be reused.
        this.label |= Integer.MIN_VALUE;
        return this.player.awaitPlayerPreparation(null, this);
    }
}
