/*
 * Defines the user actions that can be reported for tracking; VideoConfigEventEmitter pairs one
 * with a config id and publishes it. HighlightClicked carries a scene and whether the click came
 * from the list. The two click objects are shared singletons, and FullscreenToggled holds no
 * state. Every type defines value equality with a matching hashCode and a readable toString.
 */
package tracking;

import app.highlights.HighlightScene;

import kotlin.jvm.internal.Intrinsics;

public interface TrackingEvent {

    public final class HighlightClicked implements TrackingEvent {
        public final HighlightScene scene;
        public final boolean fromList;

        public HighlightClicked(HighlightScene highlightScene, boolean fromList) {
            Intrinsics.checkNotNullParameter(highlightScene, "scene");
            this.scene = highlightScene;
            this.fromList = fromList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof HighlightClicked) {
                    HighlightClicked highlightClicked = (HighlightClicked) obj;
                    // Equal only when both the scene, by its own equals, and the fromList flag
                    // match.
                    if (!Intrinsics.areEqual(this.scene, highlightClicked.scene) || this.fromList != highlightClicked.fromList) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The scene hash times 31 plus the flag hash. A scene hashing to 2 with fromList true
            // gives 62 + 1231 = 1293; with false it gives 62 + 1237 = 1299.
            return Boolean.hashCode(this.fromList) + (this.scene.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "HighlightClicked(scene=" + this.scene + ", fromList=" + this.fromList + ")";
        }
    }

    public final class NextVideoClicked implements TrackingEvent {
        /**
         * Shared instance. equals still accepts any NextVideoClicked, so a separately created one
         * compares equal too.
         */
        public static final NextVideoClicked INSTANCE = new NextVideoClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof NextVideoClicked) && true;
        }

        @Override
        public final int hashCode() {
            // A constant hash, consistent with equals treating all instances as equal.
            return -402183251;
        }

        @Override
        public final String toString() {
            return "NextVideoClicked";
        }
    }

    public final class PlayAllHighlightsClicked implements TrackingEvent {
        public static final PlayAllHighlightsClicked INSTANCE = new PlayAllHighlightsClicked();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof PlayAllHighlightsClicked) && true;
        }

        @Override
        public final int hashCode() {
            return 238178953;
        }

        @Override
        public final String toString() {
            return "PlayAllHighlightsClicked";
        }
    }

    /**
     * Has no fields, so every FullscreenToggled equals every other, and its hash and text are
     * fixed to the false case.
     */
    public final class FullscreenToggled implements TrackingEvent {

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FullscreenToggled)) {
                return false;
            }
            ((FullscreenToggled) obj).getClass();
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(false);
        }

        @Override
        public final String toString() {
            return "FullscreenToggled(isFullscreen=false)";
        }
    }
}
