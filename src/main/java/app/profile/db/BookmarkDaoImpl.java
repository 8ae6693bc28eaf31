/*
 * Implements bookmark data access by handing the database and a query object to shared runner
 * helpers, so every SQL statement lives in the query and adapter classes. Observing methods also
 * pass the table name "Bookmark" with their query. One-shot reads and writes hand over a function
 * or callable and cast whatever result comes back.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class BookmarkDaoImpl extends BookmarkDao {
    public final BookmarkInsertAdapter __insertAdapterOfBookmark;
    public final androidx.room.RoomDatabase __db;

    public BookmarkDaoImpl(androidx.room.RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfBookmark = new BookmarkInsertAdapter(3);
        new BookmarkDeleteAdapter(1);
    }

    @Override
    public final L3.k_2 observeBookmarks(long profileId) {
        return B3.y_2.f(this.__db, false, new String[]{"Bookmark"}, new RecentBookmarksByProfileQuery(profileId));
    }

    @Override
    public final long insertBookmark(Bookmark bookmark) {
        // The runner's result is cast to Number, so the callable must return a numeric value;
        // longValue() then unboxes it.
        return ((Number) D.k_2.k(this.__db, false, true, new CallableRoomDatabase(this, 0, bookmark))).longValue();
    }

    @Override
    public final L3.k_2 observeRecentBookmarks(long profileId) {
        return B3.y_2.f(this.__db, false, new String[]{"Bookmark"}, new BookmarksByProfileQuery2(profileId));
    }

    @Override
    public final List<Bookmark> getRecentBookmarks(long profileId) {
        // The cast is unchecked; OrderedBookmarksByProfileQuery returns an ArrayList of Bookmark
        // sorted newest first.
        return (List<Bookmark>) D.k_2.k(this.__db, true, false, new OrderedBookmarksByProfileQuery(profileId));
    }

    @Override
    public final Object loadBookmarks(long profileId, kotlin.coroutines.Continuation continuation) {
        // Returns Object because, under the Kotlin continuation convention, the value is either
        // the loaded result or the marker that the call suspended.
        return D.k_2.m(this.__db, continuation, new BookmarksByProfileQuery(profileId), true, false);
    }

    @Override
    public final int deleteBookmark(long profileId, String docId) {
        // A null docId fails here, before any database work starts.
        Intrinsics.checkNotNullParameter(docId, "docId");
        return ((Number) D.k_2.k(this.__db, false, true, new DeleteBookmarkQuery(profileId, docId))).intValue();
    }

    @Override
    public final void deleteBookmarksOfProfile(long profileId) {
        D.k_2.k(this.__db, false, true, new DeleteProfileBookmarksQuery(profileId));
    }
}
