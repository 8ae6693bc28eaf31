/*
 * Pairs a media source with a selected flag as a value whose equality, hash and text all depend on
 * both fields.
 */
package media.selection;

import kotlin.jvm.internal.Intrinsics;

import player.MediaItem;

/**
 * Immutable class describing a source option and whether it is selected.
 */
public final class SourceOption {
    public final MediaItem.Source source;
    public final boolean selected;

    public SourceOption(MediaItem.Source source, boolean selected) {
        this.source = source;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SourceOption)) {
            return false;
        }
        SourceOption other = (SourceOption) o;
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        // The hash is sourceHash * 31 + Boolean.hashCode(selected); for a source hashing to 2 with
        // selected true that gives 62 + 1231 = 1293.
        int result = source.hashCode() * 31;
        return Boolean.hashCode(selected) + result;
    }

    @Override
    public String toString() {
        return "SourceOption(source=" + source + ", isSelected=" + selected + ")";
    }
}
