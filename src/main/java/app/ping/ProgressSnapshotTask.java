/*
 * MediaTask variant that supplies the EventRecord builder and builds an EventRecord from its
 * inherited timing, title and index fields.
 */
package app.ping;

public final class ProgressSnapshotTask extends MediaTask {
    public ProgressSnapshotTask(int i, int i1, MetadataLookup metadata, AppApi tracker) {
        super(i, i1, metadata, tracker);
    }

    @Override
    public final EventRecord.EventRecordBuilder createBuilder() {
        return new EventRecord.EventRecordBuilder();
    }

    @Override
    public final EventRecord build() {
        // The first value is durationMillis times intervalMillis, cast to int after multiplying.
        return new EventRecord((int) (this.durationMillis * this.intervalMillis), (int) this.intervalMillis, (int) this.positionIndex, this.title, sessionNameField, codeField, this.count, 0, 0, 0, (int) rateField, 0, indexField, sdk, flagField, null);
    }
}
