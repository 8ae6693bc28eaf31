/*
 * Two states compared by value: NotExisting, used as a shared singleton, and Loaded, which carries
 * a list of HighlightScene.
 */
package app.highlights;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class HighlightsState {
    /**
     * The scenes loaded from the item's highlight source.
     */
    public static final class Loaded extends HighlightsState {
        public final List<HighlightScene> highlightsData;

        /**
         * The list is stored as given, not copied, so later changes to it show through this state.
         */
        public Loaded(List<HighlightScene> highlightsData) {
            this.highlightsData = highlightsData;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            return Intrinsics.areEqual(this.highlightsData, ((Loaded) obj).highlightsData);
        }

        @Override
        public final int hashCode() {
            return this.highlightsData.hashCode();
        }

        @Override
        public final String toString() {
            return "Loaded(highlightsData=" + this.highlightsData + ")";
        }
    }

    public static final class NotExisting extends HighlightsState {
        /**
         * Callers use INSTANCE, but equals accepts any NotExisting, so another instance would
         * still compare equal.
         */
        public static final NotExisting INSTANCE = new NotExisting();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotExisting)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed value fits equals, which treats every NotExisting as equal.
            return -1784248492;
        }

        @Override
        public final String toString() {
            return "NotExisting";
        }
    }
}
