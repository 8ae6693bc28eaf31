/*
 * A media task that turns its current interval, playhead, identifiers and status into an event
 * record.
 */
package app.ping;

public final class PlaybackSnapshot extends MediaTask {
    public PlaybackSnapshot(int snapshotIntervalSecs, int snapshotIntervalMillis, MetadataLookup metadataCache, AppApi appapi) {
        super(snapshotIntervalSecs, snapshotIntervalMillis, metadataCache, appapi);
    }

    @Override
    public final EventRecord.EventRecordBuilder newBuilder() {
        return new EventRecord.EventRecordBuilder();
    }

    @Override
    public final EventRecord newRecord() {
        // The first field is intervalCount times intervalLength cut to int, so 3 intervals of 10
        // give 30. The unused numeric fields are 0 and the flag is false.
        return new EventRecord((int) (this.intervalCount * this.intervalLength),
                (int) this.intervalLength,
                (int) this.playhead,
                this.contentId,
                this.ownerId,
                this.apiId,
                this.channelId,
                0,
                0, 0,
                (int) this.startOffset,
                0,
                this.status,
                this.appApi,
                false,
                null);
    }
}
