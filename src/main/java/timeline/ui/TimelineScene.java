/*
 * Value type for one highlight span on the timeline: a start and an end position with its list of
 * HighlightScene, compared and hashed by all three.
 */
package timeline.ui;

import app.highlights.HighlightScene;

import Zb.n_2;

public final class TimelineScene {
    public final kotlinx.collections.immutable.ImmutableList<HighlightScene> scenes;
    public final long start;
    public final long end;

    public TimelineScene(long start, long end, kotlinx.collections.immutable.ImmutableList<? extends HighlightScene> scenes) {
        n_2.f(scenes, "scenes");
        this.start = start;
        this.end = end;
        // start and end are stored without being checked against each other; the wildcard list is
        // cast to HighlightScene elements and is only read through ImmutableList.
        this.scenes = (kotlinx.collections.immutable.ImmutableList<HighlightScene>) scenes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineScene)) {
            return false;
        }
        TimelineScene timelineScene = (TimelineScene) obj;
        if (this.start != timelineScene.start) {
            return false;
        }
        if (this.end != timelineScene.end) {
            return false;
        }
        if (!n_2.a(this.scenes, timelineScene.scenes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // start's hash times 31 and end are folded through C2.d_2.a, and the list hash is added
        // last; equals uses the same three fields, so equal scenes hash alike.
        return this.scenes.hashCode() + C2.d_2.a(Long.hashCode(this.start) * 31, 31, this.end);
    }

    @Override
    public final String toString() {
        return E0.a0_2.e("TimelineScene(start=", this.start, ", end=").append(this.end).append(", scenes=").append(this.scenes).append(")").toString();
    }
}
