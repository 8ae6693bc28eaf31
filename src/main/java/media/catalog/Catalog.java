/*
 * Groups a span, a list of tracks, a cursor and a name into one value, each stored as given with
 * no copying or checks. CatalogBuilder is a separate mutable holder with the same four fields.
 */
package media.catalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Catalog {

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int NONE;

    public final Span span;

    @NotNull
    public final List<Track> tracks;
    public final Cursor2 cursor;

    @NotNull
    public final String name;

    public Catalog(Span span, List<Track> tracks, Cursor2 cursor, String name) {

        super();
        this.span = span;
        this.tracks = tracks;
        this.cursor = cursor;
        this.name = name;
    }

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public static final class CatalogBuilder {

        public Span span;
        public ArrayList tracks;
        public Cursor2 cursor;
        public String name;
    }
}
