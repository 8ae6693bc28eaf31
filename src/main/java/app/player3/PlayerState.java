/*
 * Player states as a hierarchy of immutable values: three stateless variants with a shared
 * INSTANCE (preparing, prepared and error) and two that carry data, a restriction cause and a
 * geo-restriction image URL. The stateless variants are equal by class and hash to constants. The
 * data variants compare and hash by their single field.
 */
package app.player3;

import java.util.Objects;

import player.PlayerManager;

public abstract class PlayerState
{
    public static final class PreparingState
        extends PlayerState
    {
        public static final PreparingState INSTANCE = new PreparingState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The classes are final, so only another PreparingState passes instanceof, and null
            // yields false.
            if (!(o instanceof PreparingState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The constant hash matches the type-only equality, so every PreparingState hashes
            // alike.
            return -471512427;
        }

        @Override
        public final String toString() {
            return "Preparing";
        }
    }

    public static final class PreparedState
        extends PlayerState
    {
        public static final PreparedState INSTANCE = new PreparedState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreparedState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -430852212;
        }

        @Override
        public final String toString() {
            return "Prepared";
        }
    }

    public static final class ErrorState
        extends PlayerState
    {
        public static final ErrorState INSTANCE = new ErrorState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 116853017;
        }

        @Override
        public final String toString() {
            return "Error";
        }
    }

    public static final class VideoRestrictedState
        extends PlayerState
    {
        /**
         * The only value that takes part in equality and hash for this state.
         */
        public final PlayerManager.PlayRestrictedException cause;

        public VideoRestrictedState(PlayerManager.PlayRestrictedException cause) {
            super();
            this.cause = cause;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoRestrictedState)) {
                return false;
            }
            VideoRestrictedState other = (VideoRestrictedState) o;
            // Objects.equals compares causes with the cause type's own equals, so two causes count
            // as equal only as that type defines it.
            if (!Objects.equals(cause, other.cause)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the cause's own hash, so equal causes give equal state hashes, as equals
            // requires.
            return cause.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label VideoIsRestricted differs from the class name, so logs show that
            // label.
            return "VideoIsRestricted(cause=" + cause + ")";
        }
    }

    public static final class VideoGeoRestrictedState
        extends PlayerState
    {
        /**
         * May be null; equality and hash both handle the null case.
         */
        public final String imageUrl;

        public VideoGeoRestrictedState(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoGeoRestrictedState)) {
                return false;
            }
            VideoGeoRestrictedState other = (VideoGeoRestrictedState) o;
            // Two null URLs compare equal, and a null URL never equals a non-null one.
            if (!Objects.equals(imageUrl, other.imageUrl)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String url = imageUrl;
            if (url == null) {
                // Null maps to hash 0, so instances with a null URL hash alike and agree with
                // equals.
                return 0;
            }
            return url.hashCode();
        }

        @Override
        public final String toString() {
            // Prints imageUrl=null when no URL is set.
            return "VideoIsGeoRestricted(imageUrl=" + imageUrl + ")";
        }
    }
}
