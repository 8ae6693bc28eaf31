/*
 * Models the highlight markers of a timeline slider as one of two value types, Dots or Ranges.
 * Each wraps an immutable list of TimelineScene and compares by that list.
 */
package timeline.ui;

import Zb.n_2;

public abstract class SliderValue {

    public static final class Dots extends SliderValue {
        public final kotlinx.collections.immutable.ImmutableList<TimelineScene> highlights;

        public Dots(kotlinx.collections.immutable.ImmutableList<TimelineScene> highlights) {
            n_2.f(highlights, "highlights");
            this.highlights = highlights;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality needs the same subclass, so a Dots and a Ranges holding equal lists are
            // still unequal and the two display forms stay apart.
            if (!(obj instanceof Dots)) {
                return false;
            }
            if (!n_2.a(this.highlights, ((Dots) obj).highlights)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash comes only from the list, matching equals; a Ranges with the same list
            // shares this hash but is not equal.
            return this.highlights.hashCode();
        }

        @Override
        public final String toString() {
            return "Dots(highlights=" + this.highlights + ")";
        }
    }

    public static final class Ranges extends SliderValue {
        public final kotlinx.collections.immutable.ImmutableList<TimelineScene> highlights;

        public Ranges(kotlinx.collections.immutable.ImmutableList<TimelineScene> highlights) {
            n_2.f(highlights, "highlights");
            this.highlights = highlights;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ranges)) {
                return false;
            }
            // Same rule as Dots: the lists are compared with n_2.a, and only another Ranges can
            // match.
            if (!n_2.a(this.highlights, ((Ranges) obj).highlights)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.highlights.hashCode();
        }

        @Override
        public final String toString() {
            return "Ranges(highlights=" + this.highlights + ")";
        }
    }
}
