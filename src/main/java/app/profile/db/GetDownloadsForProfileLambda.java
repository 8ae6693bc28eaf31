/*
 * Reuses ProfileWithDownloadsQuery on the same connection and keeps only its download list, so
 * both reads follow one query path.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.UsersWithDownloads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The downloads of one profile; an empty list when the profile does not exist.
 */
public final class GetDownloadsForProfileLambda implements Function1 {
    public final long profileId;
    public final ProfileDao dao;

    public GetDownloadsForProfileLambda(long profileId, ProfileDao dao) {
        this.profileId = profileId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object input) {
        // The query returns null when no profile has this id; the cast accepts null, and the next
        // line turns that case into an empty list.
        UsersWithDownloads found = (UsersWithDownloads) new ProfileWithDownloadsQuery(this.profileId, this.dao).invoke(input);
        return found == null ? CollectionsKt.emptyList() : found.getDownloads();
    }
}
