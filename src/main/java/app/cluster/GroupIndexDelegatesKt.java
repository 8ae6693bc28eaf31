/*
 * Assembles a G7.b_2 for group-index clusters from four parts: CardViewInflater, GroupIndexFilter,
 * a BookmarkCallback built from both arguments, and the shared ModuleInflaterFactory instance.
 */
package app.cluster;

import app.profile.db.BookmarkCallback;

import app.tivi.ui.StringCallback;

public final class GroupIndexDelegatesKt {
    public static final G7.b_2 createGroupIndexDelegate(StringCallback stringCallback, Yb.r_2 clickListener) {
        CardViewInflater cardViewInflater = new CardViewInflater();
        GroupIndexFilter groupIndexFilter = new GroupIndexFilter();
        BookmarkCallback bookmarkCallback = new BookmarkCallback(stringCallback, clickListener);
        return new G7.b_2<>(cardViewInflater, groupIndexFilter, bookmarkCallback, ModuleInflaterFactory.INSTANCE);
    }
}
