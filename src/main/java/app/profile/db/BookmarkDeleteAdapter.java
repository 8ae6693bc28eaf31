/*
 * Pairs a DELETE that matches a bookmark by profile id and doc id with a method that takes a
 * statement and a Bookmark and supplies those two values in placeholder order.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkDeleteAdapter extends W5.f_2 {
    public BookmarkDeleteAdapter(int kind) {
        super(kind);
    }

    @Override
    public final void S(T3.c_2 statement, Object entity) {
        // An entity that is not a Bookmark fails this cast with ClassCastException.
        Bookmark bookmark = (Bookmark) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(bookmark, "entity");
        statement.c(bookmark.getProfileId(), 1);
        statement.L(2, bookmark.getDocId());
    }

    @Override
    public final String c0() {
        return "DELETE FROM `Bookmark` WHERE `profile_id` = ? AND `doc_id` = ?";
    }
}
