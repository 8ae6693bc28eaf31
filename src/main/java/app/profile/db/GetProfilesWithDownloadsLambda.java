/*
 * Builds the profile-to-downloads relation in two passes. It reads all profiles through
 * ProfileReadQuery and seeds a t.r_2 with an empty list under each profile id. fillDownloadsByIds
 * then fills that t.r_2 on the same connection, and each profile is paired with its list.
 */
package app.profile.db;

import de.ralvarex.mediathek.tivi.data.profile.model.Download;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.UsersWithDownloads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads every profile together with its downloads (through UserDownloads).
 */
public final class GetProfilesWithDownloadsLambda implements Function1 {
    public final int kind;
    public final ProfileDao dao;

    public GetProfilesWithDownloadsLambda(int kind, ProfileDao dao) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object input) {
        T3.a_2 connection = (T3.a_2) input;
        List<Profile> profiles = (List<Profile>) new ProfileReadQuery(0, this.dao).invoke(connection);
        t.r_2<List<Download>> downloadsByProfile = new t.r_2<>(null);
        for (Profile profile : profiles) {
            downloadsByProfile.h(profile.getId(), new ArrayList<>());
        }
        // Runs only after every profile id has been seeded, on the connection the profiles were
        // read from.
        this.dao.fillDownloadsByIds(connection, downloadsByProfile);
        ArrayList<UsersWithDownloads> result = new ArrayList<>();
        // The result keeps the order in which ProfileReadQuery returned the profiles.
        for (Profile profile : profiles) {
            result.add(new UsersWithDownloads(profile, downloadsByProfile.c(profile.getId())));
        }
        return result;
    }
}
