/*
 * Packages one bookmark insert as a function of a connection, so the caller can run it on
 * whichever connection it holds; invoke returns the result of the DAO's bookmark insert adapter as
 * is.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The write blocks of BookmarkDaoImpl, run on a connection; kind 0 inserts (or replaces) a
 * bookmark and returns its row id.
 */
public final class CallableRoomDatabase implements Function1 {
    public final BookmarkDaoImpl dao;
    public final int kind;
    public final Bookmark bookmark;

    public CallableRoomDatabase(BookmarkDaoImpl dao, int kind, Bookmark bookmark) {
        this.dao = dao;
        this.kind = kind;
        this.bookmark = bookmark;
    }

    @Override
    public final Object invoke(Object o) {
        T3.a_2 connection = (T3.a_2) o;
        // A null connection fails here, before the adapter is reached, with the parameter name in
        // the message.
        Intrinsics.checkNotNullParameter(connection, "_connection");
        return dao.__insertAdapterOfBookmark.b0(connection, bookmark);
    }
}
