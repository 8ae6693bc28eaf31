/*
 * Pairs one Profile with its list of DownloadEntity rows as a value type; ProfileDownloadsQuery
 * builds one instance per profile row it reads.
 */
package app.downloads;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProfileWithDownloads {
    public final List<DownloadEntity> downloads;
    public final Profile profile;

    public ProfileWithDownloads(Profile profile, List<DownloadEntity> downloadEntity) {
        this.profile = profile;
        this.downloads = downloadEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileWithDownloads)) {
            return false;
        }
        ProfileWithDownloads profileWithDownloads = (ProfileWithDownloads) obj;
        if (Intrinsics.areEqual(this.profile, profileWithDownloads.profile) && Intrinsics.areEqual(this.downloads, profileWithDownloads.downloads)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as the list hash + profile.hashCode() * 31. Lists compare element by element in
        // order, so the same downloads in another order make two pairs unequal. Throws when either
        // field is null.
        return this.downloads.hashCode() + (this.profile.hashCode() * 31);
    }

    public final String toString() {
        return "ProfileWithDownloads(profile=" + this.profile + ", downloads=" + this.downloads + ")";
    }
}
