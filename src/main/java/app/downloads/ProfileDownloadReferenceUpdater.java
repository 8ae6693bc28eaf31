/*
 * Supplies the UPDATE for a profile-to-download link. bind fills four placeholders from two
 * fields, giving the SET pair and the WHERE pair the same videoId and id.
 */
package app.downloads;

import sql.DbStatement;
import stores.FallbackStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDownloadReferenceUpdater extends FallbackStore {
    public ProfileDownloadReferenceUpdater(int i) {
        super(i);
    }

    @Override // stores.FallbackStore
    public final String createQuery() {
        return "UPDATE `ProfileDownloadCrossReference` SET `videoId` = ?,`id` = ? WHERE `videoId` = ? AND `id` = ?";
    }

    @Override // stores.FallbackStore
    public final void bind(DbStatement statement, Object o) {
        ProfileDownloadCrossReference entity = (ProfileDownloadCrossReference) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        String videoId = entity.videoId;
        statement.bindString(1, videoId);
        long id2 = entity.id;
        statement.bindLong(id2, 2);
        // Because WHERE matches the values being written, this only touches a link that already
        // has exactly this pair, and never re-points it to another video or profile.
        statement.bindString(3, videoId);
        statement.bindLong(id2, 4);
    }
}
