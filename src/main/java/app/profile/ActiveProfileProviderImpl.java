/*
 * Wraps the repository DAO's active-profile observation in a new ActiveProfileFlow on every
 * getActiveProfile call; the constructor throws when given a null repository.
 */
package app.profile;

import flow.ActiveProfileFlow;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveProfileProviderImpl implements ActiveProfileProvider {
    public final ProfileRepository profileRepository;

    public ActiveProfileProviderImpl(ProfileRepository profileRepository2) {
        Intrinsics.checkNotNullParameter(profileRepository2, "profileRepository");
        this.profileRepository = profileRepository2;
    }

    @Override
    public final ActiveProfileFlow getActiveProfile() {
        return new ActiveProfileFlow(this.profileRepository.profileDao.observeActiveProfile());
    }
}
