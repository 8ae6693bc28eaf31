/*
 * Interaction value that carries a tapped highlight cluster and the LayoutCoordinates read when
 * the tap happened. It is emitted through an interaction source. Equality and hashing cover both
 * fields, so two taps on the same cluster with the same coordinates compare equal.
 */
package player.position.slider;

import androidx.compose.foundation.interaction.Interaction;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class HighlightClusterTap implements Interaction {
    public final ClusteredHighlight cluster;
    public final LayoutCoordinates coordinates;

    public HighlightClusterTap(ClusteredHighlight cluster, LayoutCoordinates coordinates) {
        this.cluster = cluster;
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HighlightClusterTap)) return false;
        HighlightClusterTap that = (HighlightClusterTap) other;
        return Intrinsics.areEqual(this.cluster, that.cluster) && Intrinsics.areEqual(this.coordinates, that.coordinates);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the cluster hash plus the coordinates hash, which covers the same
        // two fields that equals compares.
        return this.coordinates.hashCode() + (this.cluster.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HighlightClusterTapInteraction(cluster=" + this.cluster + ", coordinates=" + this.coordinates + ")";
    }
}
