/*
 * Routes one write on the given input to the writer or deleter that kind selects, passing value
 * through unchanged.
 */
package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Write blocks of DownloadDao2 by kind: 0 stores a download (returns its row id), 1 deletes it,
 * 2 links a profile to a download, 3 removes that link.
 */
public final class DownloadDaoAction implements Function1 {
    public final DownloadDao2 dao;
    public final int kind;
    public final Object value;

    public DownloadDaoAction(DownloadDao2 dao, int kind, Object value) {
        this.dao = dao;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        T3.a_2 connection = (T3.a_2) input;
        // Only kind 0 yields a result, the stored row's id; the other kinds return Unit.
        switch (this.kind) {
            case 0:
                return this.dao.downloadEntityWriter.upsertAndReturnId(connection, this.value);
            case 1:
                this.dao.downloadEntityDeleter.handle(connection, this.value);
                return Unit.INSTANCE;
            case 2:
                this.dao.profileDownloadReferenceWriter.upsert(connection, this.value);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, so an unknown kind deletes a profile
            // link just as 3 does.
            default:
                this.dao.profileDownloadReferenceDeleter.handle(connection, this.value);
                return Unit.INSTANCE;
        }
    }
}
