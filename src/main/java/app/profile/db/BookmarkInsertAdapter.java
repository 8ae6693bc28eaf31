/*
 * Writes a Bookmark's five fields into an INSERT OR REPLACE statement, in the same order as the
 * column list in the SQL text returned by the other method.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkInsertAdapter extends Be.a_2 {
    @Override
    public final void O(T3.c_2 statement, Object entity) {
        Bookmark bookmark = (Bookmark) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(bookmark, "entity");
        statement.c(bookmark.getProfileId(), 1);
        statement.L(2, bookmark.getDocId());
        statement.L(3, bookmark.getExternalId());
        statement.c(bookmark.getLastModifiedAt(), 4);
        statement.L(5, bookmark.getType());
    }

    @Override
    public final String Q() {
        // With OR REPLACE, when the new row collides with an existing one on a unique or primary
        // key, SQLite deletes the old row and inserts the new one instead of failing.
        return "INSERT OR REPLACE INTO `Bookmark` (`profile_id`,`doc_id`,`external_id`,`last_modified_at`,`type`) VALUES (?,?,?,?,?)";
    }

    public BookmarkInsertAdapter(int kind) {
        super(kind);
    }
}
