/*
 * Immutable value pairing a teaser with its playback position, used as one continue-watching row;
 * equality and hashing cover both fields.
 */
package app.home.ui;

import app.seamless2.SeamlessPosition;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.jvm.internal.Intrinsics;

public final class ContinueWatchingData {

    public final SeamlessPosition seamlessPosition;
    public final Teaser teaser;

    public ContinueWatchingData(final SeamlessPosition seamlessPosition, final Teaser teaser) {
        this.seamlessPosition = seamlessPosition;
        this.teaser = teaser;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContinueWatchingData)) {
            return false;
        }
        final ContinueWatchingData continueWatchingData = (ContinueWatchingData)o;
        // areEqual tolerates null fields, so two rows holding the same null field still compare
        // equal.
        return Intrinsics.areEqual(this.seamlessPosition, continueWatchingData.seamlessPosition) && Intrinsics.areEqual(this.teaser, continueWatchingData.teaser);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; with teaser hash 2 and
        // position hash 1 the result is 2 + 1 * 31 = 33.
        return this.teaser.hashCode() + this.seamlessPosition.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ContinueWatchingData(seamlessPosition=" + this.seamlessPosition + ", teaser=" + this.teaser + ')';
    }
}
