/*
 * A MediaTask whose builder and record factories both return null, so it yields neither a builder
 * nor a record.
 */
package app.ping;

public final class EmptyRequest extends MediaTask {

    public EmptyRequest(int i, int i2, MetadataLookup metadataLookup, AppApi appApi) {
        super(i, i2, metadataLookup, appApi);
    }

    @Override
    public final EventRecord.EventRecordBuilder createBuilder() {
        return null;
    }

    @Override
    public final EventRecord createRecord() {
        return null;
    }
}
