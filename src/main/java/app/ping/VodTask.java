/*
 * Subclass that only forwards its constructor arguments to MediaTask and adds no behaviour of its
 * own.
 */
package app.ping;

/**
 * The VOD cadence product (vrivideo/modcadence): MediaTask's loop pings every 60 seconds of
 * playhead and the ended ping.
 */
public final class VodTask extends MediaTask {
    public VodTask(int id, int eventType, MetadataLookup metadata, AppApi tracker) {
        super(id, eventType, metadata, tracker);
    }
}
