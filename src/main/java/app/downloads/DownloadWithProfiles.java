/*
 * Pairs one DownloadEntity with the list of Profile objects linked to it, as a value type whose
 * equality and hash depend on both parts.
 */
package app.downloads;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DownloadWithProfiles {
    public final DownloadEntity download;
    public final List<Profile> profiles;

    public DownloadWithProfiles(DownloadEntity downloadEntity, List<Profile> profile) {
        this.download = downloadEntity;
        this.profiles = profile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadWithProfiles)) {
            return false;
        }
        DownloadWithProfiles downloadWithProfiles = (DownloadWithProfiles) obj;
        if (Intrinsics.areEqual(this.download, downloadWithProfiles.download) && Intrinsics.areEqual(this.profiles, downloadWithProfiles.profiles)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as profiles.hashCode() + download.hashCode() * 31. List hashes and equality
        // depend on element order, so the same profiles in another order give a different hash and
        // fail equals. Throws when either field is null.
        return this.profiles.hashCode() + (this.download.hashCode() * 31);
    }

    public final String toString() {
        return "DownloadWithProfiles(download=" + this.download + ", profile=" + this.profiles + ")";
    }
}
