/*
 * Three picture-in-picture states share one abstract base: two stateless variants, each with a
 * shared INSTANCE, and one that carries an isInPipMode flag. The stateless variants compare equal
 * by type alone, so any new instance equals its INSTANCE, and their hash codes are constants to
 * match.
 */
package app.player3;

public abstract class PipState
{
    public static final class PipInactive
        extends PipState
    {
        public static final PipInactive INSTANCE = new PipInactive();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The classes are final, so instanceof matches only the same variant; null also fails
            // the check and yields false.
            if (!(o instanceof PipInactive)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1016118506;
        }

        @Override
        public final String toString() {
            return "Inactive";
        }
    }

    public static final class PipActive
        extends PipState
    {
        public static final PipActive INSTANCE = new PipActive();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PipActive)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1535765391;
        }

        @Override
        public final String toString() {
            return "Active";
        }
    }

    public static final class PipActiveInDifferentOwner
        extends PipState
    {
        public final boolean isInPipMode;

        public PipActiveInDifferentOwner(boolean isInPipMode) {
            this.isInPipMode = isInPipMode;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PipActiveInDifferentOwner)) {
                return false;
            }
            PipActiveInDifferentOwner other = (PipActiveInDifferentOwner) o;
            // Two instances are equal exactly when their flags match.
            return isInPipMode == other.isInPipMode;
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash
            // consistent with equals.
            return Boolean.hashCode(isInPipMode);
        }

        @Override
        public final String toString() {
            return "ActiveInDifferentOwner(isInPipMode=" + isInPipMode + ")";
        }
    }
}
