/*
 * Resumes verifyNoDownloadExists. It stores the resumed value, sets the resuming flag, and returns
 * the result of calling that static method again with the helper and this frame, suspension marker
 * included.
 */
package app.download;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.android.dorlafen2.download.DownloadViewModelHelper", f = "DownloadViewModelHelper.kt", l = 189, m = "verifyNoDownloadExists")
public final class VerifyNoDownloadContinuation extends Qb.c_2 {
    public Object result;
    public final DownloadViewModelHelper this$0;
    public int label;

    public VerifyNoDownloadContinuation(DownloadViewModelHelper downloadViewModelHelper, Qb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadViewModelHelper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DownloadViewModelHelper.verifyNoDownloadExists(this.this$0, null, this);
    }
}
