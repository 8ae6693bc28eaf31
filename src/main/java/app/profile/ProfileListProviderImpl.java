package app.profile;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

/**
 * Passes the repository's profile list query straight through.
 */
public final class ProfileListProviderImpl implements ProfileListProvider {
    public final ProfileRepository repository;

    public ProfileListProviderImpl(ProfileRepository repository2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.repository = repository2;
    }

    @Override
    public final Flow<Profile> getProfiles() {
        // Returns the DAO flow of the active profile itself with no mapping or filtering.
        return (Flow) this.repository.profileDao.observeActiveProfile();
    }
}
