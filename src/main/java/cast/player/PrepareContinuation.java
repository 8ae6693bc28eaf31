/*
 * Suspended state of CastPlayerInstance.prepare. Its fields keep the owner, the SeekTarget and the
 * resumed value across a suspension, and invokeSuspend re-enters prepare with this object as the
 * continuation so prepare can resume.
 */
package cast.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import media.selection.SeekTarget;

@DebugMetadata(c = "de.ralvarex.android.dorlafen2.cast.sender.player.CastPlayerInstance", f = "CastPlayerInstance.kt", l = 137, m = "prepare")
public final class PrepareContinuation extends ContinuationImpl {
    public CastPlayerInstance owner;
    public SeekTarget config;
    public Object dataSource;
    public int label;
    public final CastPlayerInstance player;

    public PrepareContinuation(CastPlayerInstance castPlayerInstance, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.player = castPlayerInstance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.dataSource = obj;
        // As in the other continuation, the sign bit of label marks this object as a resuming
        // frame for prepare to reuse.
        this.label |= Integer.MIN_VALUE;
        return this.player.prepare(null, null, null, null, this);
    }
}
