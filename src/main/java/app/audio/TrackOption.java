/*
 * Models the choices shown in the track picker: every option answers isSelected, options backed by
 * a media3 Tracks.Group delegate it to the group, and the others carry a fixed flag set at
 * construction. Options are grouped into select options (a track group or none), checkable audio
 * groups, camera choices and on/off toggles. Each class defines value equality and hashing over
 * its fields, so two options built from equal data compare equal.
 */
package app.audio;

import app.compose.util.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.Tracks;

import text.EventJoiner;

public interface TrackOption {

    /**
     * AudioOption is the class here that implements this marker interface.
     */
    interface CheckableOption extends TrackOption {
    }

    abstract class SelectOption implements TrackOption {

        /**
         * Equality needs both the same group and the same label, so one group shown under two
         * labels gives two different options.
         */
        public static final class GroupOption extends SelectOption {
            public final Tracks.Group group;
            public final String displayLabel;

            public GroupOption(Tracks.Group group, String displayLabel) {
                super();
                Intrinsics.checkNotNullParameter(group, "group");
                Intrinsics.checkNotNullParameter(displayLabel, "displayLabel");
                this.group = group;
                this.displayLabel = displayLabel;
            }

            @Override
            public final boolean isSelected() {
                // Tracks.Group reports itself selected when at least one of its tracks is
                // selected, so this follows the player's current selection.
                return group.isSelected();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GroupOption)) {
                    return false;
                }
                GroupOption groupOption = (GroupOption) obj;
                return Intrinsics.areEqual(group, groupOption.group) && Intrinsics.areEqual(displayLabel, groupOption.displayLabel);
            }

            public final int hashCode() {
                // Label hash plus 31 times the group hash; for example a group hash of 2 and a
                // label hash of 5 give 5 + 62 = 67.
                return displayLabel.hashCode() + (group.hashCode() * 31);
            }

            public final String toString() {
                return "Option(group=" + group + ", displayLabel=" + displayLabel + ")";
            }
        }

        /**
         * Only the flag matters: NoneOption(true) equals any other NoneOption(true).
         */
        public static final class NoneOption extends SelectOption {
            public final boolean isSelected;

            public NoneOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // The instanceof check uses the concrete class, so a NoneOption never equals an
                // OffOption or OnOption even with the same flag.
                return (obj instanceof NoneOption) && this.isSelected == ((NoneOption) obj).isSelected;
            }

            public final int hashCode() {
                return Boolean.hashCode(this.isSelected);
            }

            public final String toString() {
                return "None(isSelected=" + this.isSelected + ")";
            }
        }
    }

    /**
     * Identity is the group alone, so two AudioOptions wrapping equal groups are equal.
     */
    final class AudioOption implements CheckableOption {
        public final Tracks.Group group;

        public AudioOption(Tracks.Group group) {
            Intrinsics.checkNotNullParameter(group, "group");
            this.group = group;
        }

        @Override
        public final boolean isSelected() {
            return group.isSelected();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AudioOption) && Intrinsics.areEqual(group, ((AudioOption) obj).group);
        }

        public final int hashCode() {
            return group.hashCode();
        }

        public final String toString() {
            return "Audio(group=" + group + ")";
        }
    }

    final class CameraOption implements TrackOption {
        public final boolean isSelected;
        public final String displayLabel;
        public final String streamVariant;

        /**
         * displayLabel is not checked for null, while streamVariant must be non-null or
         * construction throws.
         */
        public CameraOption(String displayLabel, String streamVariant, boolean isSelected) {
            Intrinsics.checkNotNullParameter(streamVariant, "streamVariant");
            this.isSelected = isSelected;
            this.displayLabel = displayLabel;
            this.streamVariant = streamVariant;
        }

        @Override
        public final boolean isSelected() {
            return this.isSelected;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CameraOption)) {
                return false;
            }
            CameraOption cameraOption = (CameraOption) obj;
            // Intrinsics.areEqual treats two null labels as equal, so a null label still compares
            // consistently.
            return this.isSelected == cameraOption.isSelected && Intrinsics.areEqual(this.displayLabel, cameraOption.displayLabel) && Intrinsics.areEqual(this.streamVariant, cameraOption.streamVariant);
        }

        public final int hashCode() {
            // The hash mixes the flag, the label and the variant; equal CameraOptions produce
            // equal hashes because all three equality fields feed it.
            return this.streamVariant.hashCode() + HashCombiner.combine(Boolean.hashCode(this.isSelected) * 31, 31, this.displayLabel);
        }

        public final String toString() {
            return EventJoiner.join(new StringBuilder("Camera(isSelected=").append(this.isSelected).append(", displayLabel=").append(this.displayLabel).append(", streamVariant="), this.streamVariant, ")");
        }
    }

    /**
     * OffOption and OnOption each hold their own selected flag, so both may report selected at
     * once unless the producer keeps them exclusive.
     */
    abstract class ToggleOption implements TrackOption {

        public static final class OffOption extends ToggleOption {
            public final boolean isSelected;

            public OffOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // As with NoneOption, only the flag and the exact class take part in equality.
                return (obj instanceof OffOption) && this.isSelected == ((OffOption) obj).isSelected;
            }

            public final int hashCode() {
                return Boolean.hashCode(this.isSelected);
            }

            public final String toString() {
                return "Off(isSelected=" + this.isSelected + ")";
            }
        }

        public static final class OnOption extends ToggleOption {
            public final boolean isSelected;

            public OnOption(boolean isSelected) {
                this.isSelected = isSelected;
            }

            @Override
            public final boolean isSelected() {
                return this.isSelected;
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof OnOption) && this.isSelected == ((OnOption) obj).isSelected;
            }

            public final int hashCode() {
                return Boolean.hashCode(this.isSelected);
            }

            public final String toString() {
                return "On(isSelected=" + this.isSelected + ")";
            }
        }
    }

    /**
     * Drives the checked or highlighted state of a row and the selected flag passed to its click
     * modifier.
     */
    boolean isSelected();
}
