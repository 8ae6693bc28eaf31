/*
 * Declares getProfiles, which exposes Profile values as a Flow.
 */
package app.profile;

import kotlinx.coroutines.flow.Flow;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;

public interface ProfileListProvider {
    Flow<Profile> getProfiles();
}
