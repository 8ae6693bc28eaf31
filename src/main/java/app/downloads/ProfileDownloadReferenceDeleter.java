/*
 * Supplies the DELETE for one profile-to-download link in ProfileDownloadCrossReference. Both
 * videoId and profile id must match, so the profile's links to other videos, and other profiles'
 * links to this video, stay in place.
 */
package app.downloads;

import sql.DbStatement;
import stores.FallbackStore;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDownloadReferenceDeleter extends FallbackStore {
    public ProfileDownloadReferenceDeleter(int i) {
        super(i);
    }

    @Override // stores.FallbackStore
    public final String createQuery() {
        return "DELETE FROM `ProfileDownloadCrossReference` WHERE `videoId` = ? AND `id` = ?";
    }

    @Override // stores.FallbackStore
    public final void bind(DbStatement statement, Object o) {
        ProfileDownloadCrossReference entity = (ProfileDownloadCrossReference) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindString(1, entity.videoId);
        statement.bindLong(entity.id, 2);
    }
}
