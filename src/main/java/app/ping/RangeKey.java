/*
 * Holds a key made of a base id, a row range, a time window and a level. Equality and hashing use
 * all six fields, and toString renders them as a bracketed list.
 */
package app.ping;

public final class RangeKey
{
	public final int	baseId;
	public final int	rowStart;
	public final int	rowEnd;
	public final long	startTime;
	public final long	endTime;
	/**
	 * This is the only field that can change, yet equals and hashCode both read it.
	 */
	public       int	level;

	public RangeKey(int baseId, int rowStart, int rowEnd, long startTime, long endTime, int level)
	{
		this.baseId = baseId;
		this.rowStart = rowStart;
		this.rowEnd = rowEnd;
		this.startTime = startTime;
		this.endTime = endTime;
		this.level = level;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof RangeKey))
		{
			return false;
		}
		final RangeKey rangeKey = (RangeKey) o;
		return this.baseId == rangeKey.baseId && this.rowStart == rangeKey.rowStart &&
		       this.rowEnd == rangeKey.rowEnd && this.startTime == rangeKey.startTime &&
		       this.endTime == rangeKey.endTime && this.level == rangeKey.level;
	}

	@Override
	public final int hashCode()
	{
		// Folds the fields with multiplier 31 in the same order that equals compares them, so
		// equal keys always hash alike.
		return ((((((
				Integer.hashCode(this.baseId) * 31 + Integer.hashCode(
						this.rowStart)) * 31 + Integer.hashCode(this.rowEnd)) * 31 + Long.hashCode(
				this.startTime)) * 31 + Long.hashCode(this.endTime)) * 31) + Integer
				.hashCode(
				this.level));
	}

	@Override
	public final String toString()
	{
		final int  p     = this.level;
		final int  start = this.rowStart;
		final int  end   = this.rowEnd;
		final long from  = this.startTime;
		final long to    = this.endTime;
		// The escapes emit a backslash before each quote. For example, rows 3 to 7, window 100 to
		// 200 and level 1 give [\"3x7\",100,200,1].
		String s = "[\\\"" + start + 'x' + end + "\\\"," + from + "," + to + "," + p
		           +
		           "]";
		// Compact form when the range covers only the base id
		if (start == this.baseId && end == this.baseId)
		{
			// For example, baseId 5 with rows 5 to 5 gives [5,100,200,1].
			final int e = this.baseId;
			s = "[" + e + "," + from + "," + to + "," + p + "]";
		}
		return s;
	}
}
