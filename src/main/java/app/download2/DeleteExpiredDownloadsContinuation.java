/*
 * Keeps the suspended state of DownloadCleanupList.purgeExpired between resumptions: its saved
 * locals, the latest result and the state label.
 */
package app.download2;

import java.util.Date;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "de.ralvarex.mediathek.tivi.download.DownloadExpirationManager", f = "DownloadExpirationManager.kt", l = {18, 21}, m = "deleteExpiredDownloads")
public final class DeleteExpiredDownloadsContinuation extends Qb.c_2 {
    public Date L$0;
    public Iterator I$0;
    public int I$1;
    public Object L$1;
    public int label;
    public final DownloadCleanupList this$0;

    public DeleteExpiredDownloadsContinuation(DownloadCleanupList downloadCleanupList, Qb.c_2 continuation) {
        super(continuation);
        this.this$0 = downloadCleanupList;
    }

    @Override
    public final Object s(Object obj) {
        this.L$1 = obj;
        // Sets the sign bit of label, then re-enters purgeExpired with this same object so the
        // saved locals and result are available to it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.purgeExpired(this);
    }
}
