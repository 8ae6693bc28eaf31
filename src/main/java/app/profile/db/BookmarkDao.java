/*
 * Declares the Bookmark operations, all keyed by profile id: insert, delete of one content id or
 * of a whole profile, a suspending load, a plain list of recent bookmarks and two observe methods
 * returning L3.k_2.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract class BookmarkDao {
   public abstract long insertBookmark(Bookmark bookmark);

   public abstract int deleteBookmark(long profileId, String contentId);

   public abstract L3.k_2 observeBookmarks(long profileId);

   public abstract void deleteBookmarksOfProfile(long profileId);

   public abstract Object loadBookmarks(long profileId, Continuation continuation);

   public abstract L3.k_2 observeRecentBookmarks(long profileId);

   public abstract List<Bookmark> getRecentBookmarks(long profileId);
}
