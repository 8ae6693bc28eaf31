/*
 * Session event record whose send and retry checks both pass only while it is enabled and not yet
 * sent, and which packs its inherited fields into an EventRecord.
 */
package app.ping;

public final class SessionEventRecord extends BaseEventRecord
{
	public SessionEventRecord(int eventCode, int eventDuration, int levelInBytes, MetadataLookup dict, AppApi loggers)
	{
		super(eventCode, eventDuration, levelInBytes, dict, loggers);
	}

	@Override
	public final EventRecord.EventRecordBuilder createBuilder() {
		return new EventRecord.EventRecordBuilder();
	}

	@Override
	public final boolean canSend() {
		return !sent && enabled;
	}

	@Override
	public final boolean canRetry()
	{
		return !sent && enabled;
	}

	@Override
	public final EventRecord buildEventRecord() {
		// The first argument is rate times duration, truncated to int; for example, rate 2 and
		// duration 30 give 60.
		return new EventRecord((int) (rate * duration), (int) duration, (int) level, recordKey, eventName,
				    category, sequence, seqNo, flags, subtype, (int) errorCountValue, (int) ssidHash, code, sdk, false, null);
	}
}
