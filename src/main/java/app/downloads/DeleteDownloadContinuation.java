/*
 * Continuation object for the suspending delete routine in DownloadDao. It has fields for a dao, a
 * videoId, a downloadId and the last result, and on resume it calls
 * DownloadDao.deleteDownloadAndFiles again with itself as the continuation.
 */
package app.downloads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.downloads.DownloadDao", f = "DownloadDao.kt", l = {54, 55, 58}, m = "deleteDownload$suspendImpl")
public final class DeleteDownloadContinuation extends ContinuationImpl {
    public DownloadDao dao;
    public String videoId;
    public long downloadId;
    public Object result;
    public int resultState;
    public final DownloadDao this$0;

    public DeleteDownloadContinuation(DownloadDao downloadDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = downloadDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets the top bit and keeps the low bits; for example, a
        // resultState of 2 becomes 0x80000002.
        this.resultState |= Integer.MIN_VALUE;
        return DownloadDao.deleteDownloadAndFiles(this.this$0, 0L, null, this);
    }
}
