/*
 * Holds a start and end pair of longs, with no ordering check.
 */
package media.catalog;

public final class Span {

    public final long start;
    public final long end;

    public Span(long start, long end) {

        super();

        this.start = start;
        this.end = end;
    }
}
