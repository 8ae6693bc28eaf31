/*
 * Continuation object for the suspending save routine in DownloadDao. It has fields for a dao, an
 * entity, a file size, an id and the last result, and on resume it calls
 * DownloadDao.saveDownloadAndFiles again with itself as the continuation.
 */
package app.downloads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "de.ralvarex.mediathek.tivi.data.downloads.DownloadDao", f = "DownloadDao.kt", l = {46, 47, 48}, m = "saveDownload$suspendImpl")
public final class SaveDownloadContinuation extends ContinuationImpl {
    public DownloadDao dao;
    public DownloadEntity entity;
    public long fileSize;
    public long id;
    public Object result;
    public int resultState;
    public final DownloadDao this$0;

    public SaveDownloadContinuation(DownloadDao downloadDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = downloadDao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit with Integer.MIN_VALUE keeps the low bits unchanged; for example, 1
        // becomes 0x80000001.
        this.resultState |= Integer.MIN_VALUE;
        return DownloadDao.saveDownloadAndFiles(this.this$0, 0L, null, null, this);
    }
}
