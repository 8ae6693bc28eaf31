/*
 * A value type that pairs a full width with an immutable list of clustered highlights, with
 * equality, hashing and a text form over both fields.
 */
package player.position.slider;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterInfo
{
    public final ImmutableList<ClusteredHighlight> clusteredHighlights;
    public final float fullWidth;

    public ClusterInfo(float f, ImmutableList<ClusteredHighlight> clusteredHighlights)
    {
        Intrinsics.checkNotNullParameter(clusteredHighlights, "clusteredHighlights");
        fullWidth = f;
        this.clusteredHighlights = clusteredHighlights;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ClusterInfo))
        {
            return false;
        } else
        {
            obj = (ClusterInfo)obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            return Float.compare(fullWidth, ((ClusterInfo) (obj)).fullWidth) == 0 && Intrinsics.areEqual(clusteredHighlights, ((ClusterInfo) (obj)).clusteredHighlights);
        }
    }

    @Override
    public final int hashCode()
    {
        // Equals 31 * Float.hashCode(fullWidth) plus the list's hash, so equal lists with widths
        // 0.0 and -0.0 hash differently, as equals requires.
        return clusteredHighlights.hashCode() + Float.hashCode(fullWidth) * 31;
    }

    @Override
    public final String toString()
    {
        return "ClusterInfo(fullWidth=" + fullWidth + ", clusteredHighlights=" + clusteredHighlights + ")";
    }
}
