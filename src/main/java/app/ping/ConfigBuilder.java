/*
 * Creates EventRecord instances from the inherited BaseEventRecord fields, and returns a fresh,
 * empty EventRecordBuilder on each newBuilder call.
 */
package app.ping;

public final class ConfigBuilder extends BaseEventRecord {

    public ConfigBuilder(int i, int i2, int i3, MetadataLookup metadataLookup, AppApi appApi) {
        super(i, i2, i3, metadataLookup, appApi);
    }

    @Override
    public final EventRecord buildRecord() {
        // The first argument is scaleX times scaleY cast to int, e.g. 2 and 3 give 6; the last two
        // arguments are always false and null.
        return new EventRecord((int) (this.scaleX * this.scaleY), (int) this.scaleY, (int) this.sourceId, this.label, this.pixelOffset, this.duration, this.host, this.flags, this.batch, this.sizeA, (int) this.sizeB, (int) this.sizeC, this.sizeD, this.appCore, false, null);
    }

    @Override
    public final EventRecord.EventRecordBuilder newBuilder() {
        return new EventRecord.EventRecordBuilder();
    }
}
