/*
 * Resumes the one-argument assembleDownloadData suspend call. It stores the value it is resumed
 * with, flags itself as resuming, and re-enters that method with itself as the continuation.
 */
package app.download;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.download.DownloadViewModelHelper", f = "DownloadViewModelHelper.kt", l = 149, m = "assembleDownloadData-gIAlu-s")
public final class AssembleDownloadDataAltContinuation extends Qb.c_2 {
    public Object result;
    public final DownloadViewModelHelper this$0;
    public int label;

    public AssembleDownloadDataAltContinuation(DownloadViewModelHelper downloadViewModelHelper, Qb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadViewModelHelper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.assembleDownloadData(null, this);
        // The suspension marker is returned unchanged so the caller suspends too; any other
        // outcome passes through Kb.q_2.box first.
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Kb.q_2.box(outcome);
    }
}
