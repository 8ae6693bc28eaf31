/*
 * A value type for a span from start to end holding the highlight scenes grouped into it, with
 * equality, hashing and a text form over all three fields.
 */
package player.position.slider;

import java.util.List;

import app.highlights.HighlightScene;

import hashing.FloatHasher;

import kotlin.jvm.internal.Intrinsics;

public final class ClusteredHighlight
{
    public final float end;
    public final List<HighlightScene> scenes;
    public final float start;

    public ClusteredHighlight(float f, float f1, List<? extends HighlightScene> list)
    {
        Intrinsics.checkNotNullParameter(list, "scenes");
        start = f;
        end = f1;
        // The list is kept by reference, not copied, so later changes by the caller show through
        // in equals, hashCode and toString.
        scenes = (List<HighlightScene>)list;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ClusteredHighlight))
        {
            return false;
        } else
        {
            obj = (ClusteredHighlight)obj;
            // start and end go through Float.compare, so NaN values compare equal and 0.0 differs
            // from -0.0.
            return Float.compare(start, ((ClusteredHighlight) (obj)).start) == 0 && Float.compare(end, ((ClusteredHighlight) (obj)).end) == 0 && Intrinsics.areEqual(scenes, ((ClusteredHighlight) (obj)).scenes);
        }
    }

    @Override
    public final int hashCode()
    {
        // start is hashed first, end is folded in by FloatHasher.combine with multiplier 31, and
        // the hash of the scene list is added last.
        return scenes.hashCode() + FloatHasher.combine(end, Float.hashCode(start) * 31, 31);
    }

    @Override
    public final String toString()
    {
        return "ClusteredHighlight(start=" + start + ", end=" + end + ", scenes=" + scenes + ")";
    }
}
