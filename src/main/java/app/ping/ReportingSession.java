/*
 * A BaseEventRecord subclass that builds an EventRecord snapshot from its current fields and hands
 * out fresh stats builders.
 */
package app.ping;

public final class ReportingSession extends BaseEventRecord {
      public ReportingSession(int appId, int playerType, int mediaLength, MetadataLookup lookup, AppApi api) {
            super(appId, playerType, mediaLength, lookup, api);
      }

      @Override
      public EventRecord buildConfig() {
            // scale * width is truncated to int, e.g. scale 0.5 and width 1920 give 960; width,
            // startPos, playhead and totalLength are also cut to int. The final two arguments are
            // fixed at false and null.
            return new EventRecord(
                (int)(this.scale * this.width),
                (int)this.width,
                (int)this.startPos,
                this.mediaId,
                this.url,
                this.kind,
                this.streamId,
                this.adBreaks,
                this.adBreakIndex,
                this.format,
                (int)this.playhead,
                (int)this.totalLength,
                this.adSlots,
                api,
                false,
                null
            );
      }

       @Override
       public EventRecord.EventRecordBuilder newStatsBuilder() {
               return new EventRecord.EventRecordBuilder();
       }
}
