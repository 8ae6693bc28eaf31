/*
 * Supplies the INSERT that links a profile to a download by writing the pair of videoId and
 * profile id into ProfileDownloadCrossReference.
 */
package app.downloads;

import builders.SerialBuilder;
import sql.DbStatement;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDownloadReferenceInserter extends SerialBuilder {
    public ProfileDownloadReferenceInserter(int i) {
        super(i);
    }

    @Override // builders.SerialBuilder
    public final String createQuery() {
        return "INSERT INTO `ProfileDownloadCrossReference` (`videoId`,`id`) VALUES (?,?)";
    }

    @Override // builders.SerialBuilder
    public final void bind(DbStatement statement, Object o) {
        ProfileDownloadCrossReference entity = (ProfileDownloadCrossReference) o;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindString(1, entity.videoId);
        // bindLong takes the value before the parameter index, so the id fills the second
        // placeholder.
        statement.bindLong(entity.id, 2);
    }
}
