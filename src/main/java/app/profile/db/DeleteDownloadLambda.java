/*
 * Wraps deletion of one captured download as a function of a connection, handing both to the DAO's
 * Download delete adapter.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;

import kotlin.jvm.functions.Function1;

/**
 * Deletes one Download row and returns the number of rows removed.
 */
public final class DeleteDownloadLambda implements Function1 {
    public final ProfileDao dao;
    public final int kind;
    public final Download download;

    public DeleteDownloadLambda(ProfileDao dao, int kind, Download download) {
        this.dao = dao;
        this.kind = kind;
        this.download = download;
    }

    @Override
    public final Object invoke(Object input) {
        // The connection comes in as invoke's argument, while the download was fixed at
        // construction, so one instance deletes the same row on any connection.
        return this.dao.__deleteAdapterOfDownload.t0((T3.a_2) input, this.download);
    }
}
