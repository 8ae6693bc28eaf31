package app.ping;

public final class ShortEventRecord extends MediaTask
{
	/**
	 * Only forwards to MediaTask; this type adds no state or behaviour.
	 */
	public ShortEventRecord(int currentPlayhead, int lengthOfChunk, MetadataLookup dictionary, AppApi loggers) {
		super(currentPlayhead,lengthOfChunk,dictionary,loggers);
	}
}
