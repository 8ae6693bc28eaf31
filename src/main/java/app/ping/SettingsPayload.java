/*
 * Supplies the BaseEventRecord hooks that turn these stored settings into an EventRecord and
 * create its builder.
 */
package app.ping;

public final class SettingsPayload extends BaseEventRecord {
   @Override
   public final EventRecord toSettings() {
      // The first value is scale times count, multiplied as long and then narrowed to int.
      // Example: scale 3 and count 5 give 15. The last two arguments are always false and null.
      return new EventRecord(
         (int)((long)this.scale * this.count),
         (int)this.count,
         (int)this.threshold,
         this.label,
         this.name,
         this.priority,
         this.flags,
         this.maxTotal,
         this.maxBatch,
         this.maxSize,
         (int)this.duration,
         (int)this.delay,
         this.hits,
         this.api,
         false,
         null
      );
   }

   @Override
   public final EventRecord.EventRecordBuilder newBuilder() {
      return new EventRecord.EventRecordBuilder();
   }

   public SettingsPayload(int firstValue, int secondValue, int thirdValue, MetadataLookup config, AppApi api) {
      super(firstValue, secondValue, thirdValue, config, api);
   }
}
