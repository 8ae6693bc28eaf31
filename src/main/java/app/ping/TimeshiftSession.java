/*
 * Playback session that answers capability queries from the MediaTask state flags and records
 * forward and rewind events. Each check combines closed, ready, paused, the SliderPart check on
 * the key, and isReady(). reportEvent appends FW or RW entries to the inherited event list.
 * buildParams packs the session's media fields into an EventRecord.
 */
package app.ping;

import java.util.ArrayList;

public final class TimeshiftSession extends MediaTask implements SessionEvents {


    @Override
    public final boolean canSkipForward() {
        // Skipping forward needs an open, ready session whose key passes the SliderPart check and
        // whose isReady() also holds.
        if (closed || !ready || !SliderPart.check(key) || !isReady()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isPlayable() {
        if (!ready || !SliderPart.check(key)) {
            return false;
        }
        return isReady();
    }

    @Override
    public final boolean canRewind() {
        // Rewind and stop are also allowed while paused, even when isReady() is false, as long as
        // the session is not closed.
        return !closed && (isReady() || paused);
    }

    @Override
    public final boolean canPause() {
        if (closed || !isReady()) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean canStop() {
        return !closed && (isReady() || paused);
    }

    @Override
    public final boolean canSeekTo() {
        // Seeking is allowed only while the session is open and paused.
        if (closed || !paused) {
            return false;
        }
        return true;
    }

    @Override
    public final void reportEvent(int type, long position, long timestamp) {
        AppApi api = this.api;
        ArrayList events = this.events;
        if (type == 6) { // forward
            if (events != null) {
                String sep = DeviceInfo.separator;
                // The difference is measured so that movement in the reported direction is
                // positive: basePosition 1000 and position 1500 give a forward entry with diff
                // 500.
                long diff = position - basePosition;
                String entry = "FW" + sep + timestamp + sep + position + sep + basePosition + sep + diff;
                events.add(entry);
                api.log('D', "EVENT- (FORWARD) REPORTED. Timestamp: %s, Playhead: %s, %s", timestamp, basePosition, position);
            }
        } else if (type == 5) { // rewind
            // Any type other than 5 or 6 is ignored, and a null event list drops the entry without
            // logging.
            if (events != null) {
                String sep = DeviceInfo.separator;
                long diff = basePosition - position;
                String entry = "RW" + sep + timestamp + sep + position + sep + basePosition + sep + diff;
                events.add(entry);
                api.log('D', "EVENT- (REWIND) REPORTED. Timestamp: %s, Playhead: %s, %s", timestamp, basePosition, position);
            }
        }
    }

    @Override
    public final EventRecord.EventRecordBuilder createParamsBuilder() {
        return new EventRecord.EventRecordBuilder();
    }

    @Override
    public final EventRecord buildParams() {
        // The product is computed as a long and then cast to int, so a value above
        // Integer.MAX_VALUE wraps; the other long fields are cast to int the same way.
        long len = rate * scale;
        int scaleVal = (int) scale;
        int positionVal = (int) position;
        String assetId = mediaId;
        int durationVal = (int) duration;
        boolean liveFlag = live;
        String sesId = sessionId;
        int bitrateVal = bitrate;
        int channelId = channel;
        int w = width;
        int h = height;
        int q = quality;
        AppApi appRef = api;
        // Two of the record's fields are always passed as 0.
        return new EventRecord(((int) len), scaleVal, positionVal, sesId, assetId,
                bitrateVal, channelId, w, h, 0, durationVal, 0, q,
                appRef, liveFlag, this);
    }

    public TimeshiftSession(int playState, int mediaType, MetadataLookup cfg, AppApi api) {
        super(playState, mediaType, cfg, api);
    }
}
