/*
 * A media task that forwards playback calls to an optional PlaybackBackend and builds EventRecord
 * snapshots that reference itself. While backend is null, update, setPosition and reset do nothing
 * and isBuffering returns false.
 */
package app.ping;

public final class ViewSession extends MediaTask implements SessionEvents {
   public PlaybackBackend backend;

   public boolean isSeekable() {
      return true;
   }

   public void update(int count, long time, long position) {
      if (this.backend == null) return;

      this.backend.update(count, time, position);
   }

   public boolean isBuffering() {
      PlaybackBackend backend = this.backend;
       if(backend != null) {
           return backend.isBuffering();
       } else {
            return false;
       }
   }

   /**
    * Passes backend straight through, even when it is null; the null check is not done here.
    */
   public void seekTo(long position) {
      DeviceInfo.syncPlayhead(position, this.backend, this.lookup);
   }

   public void setPosition(long position) {
      if (this.backend == null) return;
      this.backend.setPosition(position);
   }

   /**
    * Detaches all five listeners but keeps the backend reference, so later update and setPosition
    * calls still reach it.
    */
   public void reset() {
      if (this.backend == null) return;
      PlaybackBackend backend = this.backend;
      backend.playerListener = null;
      backend.bufferListener = null;
      backend.adListener = null;
      backend.seekListener = null;
      backend.errorListener = null;
   }

   public void release() {
      DeviceInfo.stopTracking();
   }

   public EventRecord.EventRecordBuilder newStatsBuilder() {
      return new EventRecord.EventRecordBuilder();
   }

   public EventRecord buildConfig() {
      // Unlike ReportingSession, this passes adCount, zeros for two of the counts, the live flag,
      // and this session as the final argument.
      return new EventRecord(
          (int) (this.scale * this.width),
          (int) this.width,
          (int) this.startPos,
          this.mediaId,
          this.url,
          this.kind,
          this.streamId,
          this.adCount,
          this.format,
          0,
          (int) this.playhead,
          0,
          this.adSlots,
          this.api,
          this.live,
          this);
   }

   public ViewSession(int appId, int playerType, MetadataLookup lookup1, AppApi api) {
      super(appId, playerType, lookup1, api);
   }
}
