/*
 * Resumes the three-argument assembleDownloadData suspend call the same way: it stores the resumed
 * value, flags the frame as resuming and re-enters that method with this frame.
 */
package app.download;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.download.DownloadViewModelHelper", f = "DownloadViewModelHelper.kt", l = 86, m = "assembleDownloadData-BWLJW6A")
public final class AssembleDownloadDataContinuation extends Qb.c_2 {
    public Object result;
    public final DownloadViewModelHelper this$0;
    public int label;

    public AssembleDownloadDataContinuation(DownloadViewModelHelper downloadViewModelHelper, Qb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadViewModelHelper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit is the flag the Kotlin coroutine state machine reads to reuse this frame
        // instead of treating the call as fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.assembleDownloadData(null, null, null, this);
        if (outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Kb.q_2.box(outcome);
    }
}
