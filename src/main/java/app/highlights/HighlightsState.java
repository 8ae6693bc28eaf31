package app.highlights;

import kotlin.jvm.internal.Intrinsics;

public abstract class HighlightsState {
    /**
     * Loaded holds no data, so equal compares only the type and toString always prints null.
     */
    public static final class Loaded extends HighlightsState {
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            ((Loaded) obj).getClass();
            return Intrinsics.areEqual((Object) null, null);
        }

        /**
         * Always throws, so Loaded can't be put in a hashed collection.
         */
        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            return "Loaded(highlightsData=" + ((Object) null) + ")";
        }
    }

    /**
     * A shared singleton; equals treats any NotExisting as equal, matching the fixed hash code.
     */
    public static final class NotExisting extends HighlightsState {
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
            return -1784248492;
        }

        @Override
        public final String toString() {
            return "NotExisting";
        }
    }
}
