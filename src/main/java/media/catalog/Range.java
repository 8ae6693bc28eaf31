/*
 * Holds a start and end pair of longs, with no ordering check.
 */
package media.catalog;

public final class Range {

    public final long start;
    public final long end;

    public Range(final long start, final long end) {

        super();

        this.start = start;
        this.end = end;
    }
}
