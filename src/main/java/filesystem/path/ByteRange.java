package filesystem.path;

/**
 * A range given by a start and an end offset; the first constructor argument is not kept.
 */
public final class ByteRange {
	public final long start;
	public final long end;
	/**
	 * endInclusive is stored as end, so the end offset belongs to the range.
	 */
	public ByteRange(int seqNumber, long start, long endInclusive) {
		this.start = start;
		this.end = endInclusive;
	}
}
