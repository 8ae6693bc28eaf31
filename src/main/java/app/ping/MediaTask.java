/*
 * Drives one measured media session from player events. processMetadata classifies incoming
 * metadata as content, static or ad, runs the dictionary's CMS event hooks, and decides whether
 * the product is disabled or paused and whether a new asset began. processPlayhead uses that state
 * to decide when to emit a ping. sendPing fills the shared MetadataLookup with position, random
 * and user-id fields, builds the URL, queues it and wakes the async uploader. ShortEventRecord
 * sessions ping once per start or resume, while VodTask sessions ping at each 60-second mark and
 * when playback ends at or past the duration. Metadata must be processed first, because disabled
 * starts true and processPlayhead drops every playhead while disabled or paused is set.
 */
package app.ping;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public abstract class MediaTask extends BaseEventRecord {
    /**
     * Asset length in whole seconds, taken from the rounded nol_length value for VodTask sessions
     * and compared against playheads for loop and end pings.
     */
    public long durationSec;
    /**
     * Last accepted playhead in seconds; it detects a restart to 0 or 1 and whether the end was
     * reached, and is cleared to 0 on a new VOD asset or on end.
     */
    public long lastPlayhead;
    /**
     * Set when VOD metadata says content resumed; it suppresses the next loop ping and is cleared
     * by that next playhead.
     */
    public boolean loopFlag;
    /**
     * True while the current metadata is not content; every playhead is ignored until content
     * metadata clears it.
     */
    public boolean paused;
    /**
     * Set when short-form metadata says content resumed; the next playhead then sends a ping, and
     * the flag is cleared after every accepted playhead.
     */
    public boolean resumeFlag;
    /**
     * Event name written to nol_vriEvent for VOD pings, set to "loop" or "ended" just before
     * sending.
     */
    public String vriEvent = "";

    /**
     * Asset id of the last processed metadata, empty until the first one; a different incoming id
     * marks a new asset.
     */
    public String assetId = "";

    /**
     * Forces a start ping on the next accepted playhead of a ShortEventRecord, and is raised again
     * whenever a new content asset arrives.
     */
    public boolean needsStart = true;
    /**
     * Starts true, so playheads are rejected until metadata processing or sendPing sets it from
     * nol_disabled or the ping-disable checks.
     */
    public boolean disabled = true;

    public MediaTask(int i, int i1, MetadataLookup metadata, AppApi tracker) {
        super(i, 9, i1, metadata, tracker);
    }

    /**
     * Parses the metadata event, merges product-3 metadata into the dictionary, runs the CMS
     * hooks, and leaves disabled, paused, assetId and the start and resume flags set for
     * processPlayhead. The input guards return with nothing changed, while the disabled exits
     * still record the new assetId.
     */
    @Override
    public final void processMetadata(AppDatabase2.PingEvent event) {
        String metadata = event.data;
        AppApi tracker = this.sdk;

        if (metadata == null || metadata.isEmpty()) {
            tracker.log('E', "Received empty data on load metadata");
            return;
        }
        MetadataLookup dictionary = this.config;
        if (dictionary == null) {
            tracker.log('E', text.MessageFormatter.concat("Failed to process metadata (", metadata, "). Missing data dictionary object"));
            return;
        }
        JSONObject data = this.parseJson(metadata);
        if (data == null) {
            tracker.log('E', "Received invalid metadata (%s) ", metadata);
            return;
        }
        this.updateFromMetadata(data);

        // The dictionary maps the logical key nol_vidtype to the field name the metadata actually
        // uses, so every read of data goes through lookupKey first.
        String videoTypeField = dictionary.lookupKey("nol_vidtype");
        DeviceInfo device = this.device;
        String mediaType = device.getValue(data, videoTypeField);
        int productCode = BaseEventRecord.getProductType(mediaType);

        // Only product code 3 contributes field names; for any other type an empty list is passed
        // to addToList.
        ArrayList<String> modelFields = new ArrayList<>();
        if (productCode == 3) {
            modelFields.add(dictionary.lookupKey("nol_programId"));
            modelFields.add(dictionary.lookupKey("nol_tvStationId"));
            modelFields.add(dictionary.lookupKey("nol_length"));
            modelFields.add(dictionary.lookupKey("nol_vidtype"));
            modelFields.add(dictionary.lookupKey("nol_assetid"));
            modelFields.add(dictionary.lookupKey("nol_isFullEpisode"));
            modelFields.add(dictionary.lookupKey("nol_title"));
            modelFields.add(dictionary.lookupKey("nol_airDate"));
            modelFields.add(dictionary.lookupKey("nol_adLoadType"));
            modelFields.add(dictionary.lookupKey("nol_category"));
        }
        this.addToList(event, modelFields);

        ParamResolver models = tracker.metadataValidator;

        if (models != null)
             models.resolveMetadata(data, dictionary, this.requiredParams);

        String mediaTypeValue = device.getValue(data, dictionary.lookupKey("nol_vidtype"));

        if (this instanceof VodTask) {
            // Float parsing then rounding gives whole seconds: "29.6" becomes 30 and "29.4"
            // becomes 29. A non-numeric length throws NumberFormatException out of this method.
            String lengthValue = device.getValue(data, dictionary.lookupKey("nol_length"));
            if (lengthValue != null && !lengthValue.isEmpty())
                this.durationSec = Math.round(Float.parseFloat(lengthValue));
        }

        if (BaseEventRecord.getProductType(mediaTypeValue) == 3) {
            // The reset runs only when a previous asset id exists and differs from a non-null new
            // one; the first asset, or the same asset again, keeps its state before the metadata
            // is merged.
            String newAssetId = this.sanitize(data);
            if (newAssetId != null && !this.assetId.isEmpty() && !this.assetId.equals(newAssetId))
                this.reset();
            dictionary.merge(data);
        }

        // Missing or empty type lists fall back to defaults, which are stored in the dictionary so
        // later calls see them.
        String contentTypes = dictionary.get("nol_contentType");

        if (contentTypes == null || contentTypes.isEmpty())
            dictionary.put("nol_contentType", "radio,content");

        String staticTypes = dictionary.get("nol_staticType");

        if (staticTypes == null || staticTypes.isEmpty())
            dictionary.put("nol_staticType", "static,text");

        // The static list is checked after the content list, so a type found in both ends up
        // static. Matching ignores case, and a type in neither list stays ad. With the defaults,
        // "Radio" gives content, "text" gives static and "preroll" gives ad; a null type matches
        // nothing.
        String contentTypeCode = "ad";
        String[] types = dictionary.get("nol_contentType").split(",");

        if (types.length > 0) {
            for (String type : types) {
                if (type.equalsIgnoreCase(mediaTypeValue)) {
                    contentTypeCode = "content";
                    break;
                }
            }
        }

        types = dictionary.get("nol_staticType").split(",");
        if (types.length > 0) {
            for (String type : types) {
                if (type.equalsIgnoreCase(mediaTypeValue)) {
                    contentTypeCode = "static";
                    break;
                }
            }
        }

        if (contentTypeCode.equalsIgnoreCase("content")) dictionary.put("nol_ac", "content");
        else if (contentTypeCode.equalsIgnoreCase("static")) dictionary.put("nol_ac", "static");
        else dictionary.put("nol_ac", "ad");

        // A null id is normalised to empty so the equals comparisons below cannot fail on null.
        String nextAssetId = this.sanitize(data);
        if (nextAssetId == null) nextAssetId = "";
        String productId = this.productName;

        // onCmsDetected hooks take precedence, and onLoadMetadata hooks run only when none are
        // registered. After they run, nol_disabled decides whether processing stops here.
        List<CmsEvent> events = dictionary.getEvents("onCmsDetected");
        if (events == null)
            events = dictionary.getEvents("onLoadMetadata");

        if (events != null) {
            dictionary.runEvents(events, null);

            if ((this.disabled = dictionary.getBoolean("nol_disabled"))) {
                this.assetId = nextAssetId;
                tracker.log('I', "(%s) product is disabled on metadata processing", productId);
                return;
            }
        }

        // For a new asset, onAssetIdChanged runs before onComplete, and nol_disabled is read again
        // after both so their outcome decides whether processing continues.
        if (!nextAssetId.equals(this.assetId)) {
            List<CmsEvent> onAssetIdChangedEvents = dictionary.getEvents("onAssetIdChanged");
            if (onAssetIdChangedEvents != null)
                dictionary.runEvents(onAssetIdChangedEvents, null);

            List<CmsEvent> onCompleteEvents = dictionary.getEvents("onComplete");
            if (onCompleteEvents != null)
                dictionary.runEvents(onCompleteEvents, null);

            if (this.disabled = dictionary.getBoolean("nol_disabled")) {
                this.assetId = nextAssetId;
                tracker.log('I', "(%s) product is disabled on metadata processing", productId);
                return;
            }
        }

        // Reached with disabled unchanged when neither hook block ran, so it keeps its earlier
        // value, which is true before any hook has cleared it.
        if (this.disabled) {
            this.assetId = nextAssetId;
            tracker.log('I', "(%s) Product is disabled on metadata processing", productId);
            return;
        }

        // Only content metadata unpauses playhead processing. For a new content asset, a
        // ShortEventRecord needs a fresh start ping and a VodTask restarts its playhead from 0.
        if (contentTypeCode.equalsIgnoreCase("content")) {
            if (!nextAssetId.equals(this.assetId)) {
                this.assetId = nextAssetId;
                if (this instanceof ShortEventRecord)
                    this.needsStart = true;
                else if (this instanceof VodTask)
                    this.lastPlayhead = 0L;
            }
            this.paused = false;
        } else {
            this.paused = true;
        }

        // Resume marking needs the field present and true. Short-form sessions then ping on the
        // next playhead, and VOD sessions skip the next loop ping.
        String resumeField = dictionary.lookupKey("nol_isContentResumed");
        if (device.hasValue(data, resumeField)) {
            if (DeviceInfo.isTrue(device.getValue(data, resumeField))) {
                if (this instanceof ShortEventRecord) {
                    this.resumeFlag = true;
                } else if (this instanceof VodTask) {
                    this.loopFlag = true;
                }
            }
        }
    }

    /**
     * Merges the play-info JSON into the dictionary and keeps it as lastPlayInfo; unlike
     * processMetadata it changes no session flags.
     */
    @Override
    public final void processStart(AppDatabase2.PingEvent event) {
        String playInfo = event.data;
        String mediaProductName = this.productName;
        AppApi tracker = this.sdk;

        if (playInfo == null || playInfo.isEmpty()) {
            tracker.log('E', "(%s) Received empty data on start session", mediaProductName);
            return;
        }
        MetadataLookup dictionary = this.config;
        if (dictionary == null) {
            tracker.log('E', "(%s) Failed to start session (%s). Missing dictionary object", mediaProductName, playInfo);
            return;
        }
        JSONObject info = this.parseJson(playInfo);
        if (info == null) {
            tracker.log('E', "Received invalid play info (%s) ", playInfo);
            return;
        }
        dictionary.merge(info);
        this.lastPlayInfo = info;
    }

    /**
     * These playback callbacks do nothing here; in this class pings are produced only by
     * processPlayhead and onEnded.
     */
    @Override
    public final void onPlaybackStart(AppDatabase2.PingEvent event) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause(AppDatabase2.PingEvent event) {
    }

    @Override
    public final void onResume(AppDatabase2.PingEvent event) {
    }

    @Override
    public final void onSeek(AppDatabase2.PingEvent event) {
    }

    @Override
    public final void onSeekEnd(AppDatabase2.PingEvent event) {
    }

    @Override
    public final void onPlaybackEnd(AppDatabase2.PingEvent event) {
    }

    /**
     * Only VodTask sessions act. An ended ping goes out when the last playhead reached the
     * duration: with duration 120, a last playhead of 120 pings but 90 does not. The playhead is
     * cleared either way, and the event time is converted from milliseconds to seconds.
     */
    @Override
    public final void onEnded(AppDatabase2.PingEvent event) {
        if (!(this instanceof VodTask)) {
            // nothing to report for other session types
        } else {
            long playhead = this.lastPlayhead;
            if (playhead >= this.durationSec) {
                this.vriEvent = "ended";
                this.sendPing(event.timestamp / 1000L, playhead);
            }
            this.lastPlayhead = 0L;
        }
    }

    /**
     * event.data must be a decimal playhead in seconds; a non-numeric value throws
     * NumberFormatException before any check. Rejected playheads leave lastPlayhead unchanged.
     */
    @Override
    public final void processPlayhead(AppDatabase2.PingEvent event) {
        long timestampMillis = event.timestamp;
        long currentPlayhead = Long.parseLong(event.data);

        String mediaProductName = this.productName;
        AppApi tracker = this.sdk;

        if (currentPlayhead < 0L) {
            tracker.log('W', "(%s) Negative playhead detected ! Rejecting the playhead (%d)", mediaProductName, currentPlayhead);
            return;
        }

        if (this.config == null) {
            tracker.log('E', "(%s) There is no data dictionary object", mediaProductName);
            return;
        }

        if (this.disabled) {
            tracker.log('W', "(%s) Product is disabled on playhead processing", mediaProductName);
            return;
        }

        if (this.paused) {
            tracker.log('W', "(%s) Product is paused on playhead processing", mediaProductName);
            return;
        }

        // 86400 is one day in seconds, and any larger position is refused.
        if (currentPlayhead > 86400L) {
            tracker.log('W', "(%s) VOD playhead limit crossed! Rejecting the playhead (%d)", mediaProductName, currentPlayhead);
            return;
        }

        // A short-form ping is sent for a pending start, or when the playhead drops back to 0 or 1
        // from a higher value, such as 45 then 1. Otherwise only a pending resume pings.
        if (this instanceof ShortEventRecord) {
            if (this.needsStart || ((this.lastPlayhead > currentPlayhead) && (currentPlayhead == 0L || currentPlayhead == 1L))) {
                this.needsStart = false;
                this.sendPing(timestampMillis / 1000L, currentPlayhead);
            } else if (this.resumeFlag) {
                this.sendPing(timestampMillis / 1000L, currentPlayhead);
            }
            this.resumeFlag = false;
        } else if (this instanceof VodTask) {
            // VOD loop pings fire at every nonzero multiple of 60 below the duration: with
            // duration 300, playheads 60, 120, 180 and 240 ping but 300 does not. A set loopFlag
            // skips exactly one playhead and is then cleared.
            if (currentPlayhead != 0L && currentPlayhead % 60L == 0L && currentPlayhead < this.durationSec && !this.loopFlag) {
                this.vriEvent = "loop";
                this.sendPing(timestampMillis / 1000L, currentPlayhead);
            } else if (this.loopFlag)
                this.loopFlag = false;
        }
        this.lastPlayhead = currentPlayhead;
    }

    @Override
    public final boolean isPlaying() {
        return true;
    }

    /**
     * Does nothing without both a dispatcher and a dictionary. The map values are written into the
     * dictionary before the URL is built, so the template sees this ping's position, event and id
     * fields.
     */
    public final void sendPing(long timestampSec, long currentPlayhead) {
        AppSettings dispatcher = this.handler;
        MetadataLookup dictionary = this.config;
        if (dispatcher != null && dictionary != null) {
            HashMap map = new HashMap();
            if (this instanceof ShortEventRecord) {
                map.put("nol_vriEvent", "start");
                // Positions 0 and 1 are both reported as "0", matching the restart rule in
                // processPlayhead.
                if (currentPlayhead != 0L && currentPlayhead != 1L)
                    map.put("nol_currPos", String.valueOf(currentPlayhead));
                else
                    map.put("nol_currPos", "0");
            } else if (this instanceof VodTask) {
                map.put("nol_currPos", String.valueOf(currentPlayhead));
                map.put("nol_vriEvent", this.vriEvent);
            }
            AppApi tracker = this.sdk;
            DeviceInfo utilities = this.device;
            if (utilities != null) {
                // nextInt(900000000) + 100000000 yields 100000000 to 999999999, so the value
                // always has nine digits.
                map.put("nol_random", String.format(Locale.getDefault(), "%09d",
                        new Object[]{new SecureRandom().nextInt(900000000) + 100000000}));

                // Opted-out users get "optout" in both id fields; otherwise both fields are sent
                // empty after loadUserId.
                if (tracker.isOptedOut()) {
                    map.put("nol_uid", "optout");
                    map.put("nol_vriIDFA", "optout");
                } else {
                    utilities.loadUserId();
                    map.put("nol_uid", "");

                    OverlayHolder holder = utilities.overlayHolder;
                    if (holder != null) {
                        AppApi tracker1 = (AppApi) holder.overlay;
                        DeviceInfo utilities1 = tracker1.utilities;

                        tracker1.log('D', "Advertising Id --> " + "Not Applicable ");
                    }

                    map.put("nol_vriIDFA", "");
                }
            }
            dictionary.putAll(null, map);

            // The outcome is stored in disabled, so a ping blocked here also makes processPlayhead
            // drop later playheads until metadata processing sets the flag again.
            boolean pingDisabled = this.isPingDisabled();

            if (dictionary.getBoolean("nol_appdisable")) {
                tracker.log('W', "(%s) Upload ping disabled by App SDK disabled", this.productName);
                pingDisabled = true;
            }

            this.disabled = pingDisabled;

            String builtPing = "";

            if (!pingDisabled) {
                DeviceInfo.applyParams(tracker, dictionary);
                builtPing = dictionary.buildUrl(this.pingUrlTemplate);

                if (!builtPing.isEmpty()) {
                    tracker.log('I', "(%s) PING generated", this.productName);
                } else {
                    builtPing = "";
                }
            }

            // A ping is queued only when a URL was built and a queue exists, and the async task is
            // then triggered to upload it. The timestamp passed in is in seconds.
            if (!builtPing.isEmpty() && this.queue != null) {
                String s = BaseEventRecord.getRequestMethod(dictionary, dispatcher);
                this.queue.savePing(1, -1L, this.pingFlags, 4, timestampSec, builtPing, s, null, true);
                AsyncTaskHost.AsyncTask ping = this.asyncTask;
                if (ping != null) {
                    ping.trigger();
                }
            }
        }
    }

    /**
     * Stopping only wakes the uploader so queued pings are sent, and leaves session state as it
     * is.
     */
    @Override
    public final void processStop(AppDatabase2.PingEvent event) {
        AsyncTaskHost.AsyncTask workerThread = this.asyncTask;
        if (workerThread != null) {
            workerThread.trigger();
        }
    }
}
