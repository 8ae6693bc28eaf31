/*
 * Wraps a single Range, stored as given.
 */
package media.catalog;

import org.jetbrains.annotations.NotNull;

public final class Cursor2 {

    @NotNull
    public final Range range;

    public Cursor2(@NotNull Range range) {
        this.range = range;
    }
}
