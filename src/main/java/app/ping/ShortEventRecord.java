package app.ping;

public final class ShortEventRecord extends PlayerSlot
{
	/**
	 * Only forwards to PlayerSlot; this type adds no state or behaviour.
	 */
	public ShortEventRecord(int currentPlayhead, int lengthOfChunk, MetadataLookup dictionary, AppApi loggers) {
		super(currentPlayhead,lengthOfChunk,dictionary,loggers);
	}
}
