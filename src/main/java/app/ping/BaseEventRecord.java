/*
 * Shared state and helpers for a product processor; subclasses implement the abstract callbacks.
 * The constructor takes its collaborators from the AppApi and keeps configValues, a copy of its
 * dictionary's values, which reset later restores. AppSession drives instances through
 * processStart, processPlayhead, processMetadata and processStop. For code 8 it calls onEnded
 * before processStop.
 */
package app.ping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One measurement product's processor (MediaTask and its kinds): the product's own dictionary,
 * copied from the configuration's, its ping URL template and the session commands AppSession hands
 * on (start, metadata, playhead, stop, end). Pings are stored in the SDK's upload table and the
 * uploader is woken.
 */
public abstract class BaseEventRecord {
    public final int id;
    public final int productType;
    public final int eventType;
    public final AppApi sdk;
    public final MetadataLookup config;
    public final HashMap<String, String> configValues;
    public final DeviceInfo device;
    public final AppSettings handler;
    public final AppDatabase2 queue;
    public AsyncTaskHost.AsyncTask asyncTask;
    public String productName = "";
    public String pingUrlTemplate = "";
    public int pingFlags;
    public JSONObject lastPlayInfo;
    public JSONObject lastMetadata;
    public final HashMap<String, String> requiredParams = new HashMap<>();

    public BaseEventRecord(int id, int productType, int eventType, MetadataLookup config, AppApi sdk) {
        this.id = id;
        this.productType = productType;
        this.eventType = eventType;
        this.sdk = sdk;
        this.config = new MetadataLookup(sdk, config);
        this.configValues = new HashMap<>(this.config.values);
        this.device = sdk.utilities;
        this.handler = sdk.requestDispatcher;
        this.queue = sdk.database;
        // The upload task is looked up once, by the name AppUpload. It stays null if there was no
        // upload host, or no such task, at construction.
        this.asyncTask = sdk.uploadQueue != null ? sdk.uploadQueue.tasks.get("AppUpload") : null;
    }

    /**
     * 3 is content (also radio), 1 an ad, 2 static; 0 anything else.
     */
    public static int getProductType(String mediaType) {
        if (mediaType == null) {
            return 0;
        }
        // Locale.US keeps lower-casing independent of the device language. Example: Preroll
        // becomes preroll and gives 1, Radio gives 3, and null or an unknown word gives 0.
        switch (mediaType.toLowerCase(Locale.US)) {
            case "content":
            case "radio":
                return 3;
            case "ad":
            case "preroll":
            case "midroll":
            case "postroll":
                return 1;
            case "static":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * The configured send method (nol_sendMethod), GET when none is set.
     */
    public static String getRequestMethod(MetadataLookup dictionary, AppSettings settings) {
        String method = dictionary.get("nol_sendMethod");
        // Example: post gives POST, and a missing or empty nol_sendMethod gives GET.
        return method == null || method.isEmpty() ? "GET" : method.toUpperCase(Locale.US);
    }

    public final JSONObject parseJson(String json) {
        try {
            // Text that is not a JSON object gives null instead of an exception.
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public final void updateFromMetadata(JSONObject metadata) {
        // Keeps the object itself rather than a copy, so later changes to it are seen here.
        this.lastMetadata = metadata;
    }

    /**
     * Logs the model fields the metadata of the event lacks.
     */
    public final void addToList(AppDatabase2.PingEvent event, ArrayList<String> fields) {
        JSONObject metadata = parseJson(event.data);
        for (String field : fields) {
            // Nothing is logged when the event data is not JSON, and empty field names are
            // skipped.
            if (metadata != null && !field.isEmpty() && !metadata.has(field)) {
                sdk.log('W', "(%s) Metadata lacks %s", productName, field);
            }
        }
    }

    /**
     * The asset id of the metadata; null when it has none.
     */
    public final String sanitize(JSONObject metadata) {
        // lookupKey gives the metadata key configured for nol_assetid. fieldValue returns an empty
        // string when that key, the metadata or the field is missing, and an empty string maps to
        // null.
        String assetId = device.fieldValue(metadata, config.lookupKey("nol_assetid"));
        return assetId.isEmpty() ? null : assetId;
    }

    /**
     * A new asset starts from the configuration's values again.
     */
    public final void reset() {
        // Clears and refills the same map, so holders of config.values see the restored values.
        // lastMetadata is kept while lastPlayInfo is dropped.
        config.values.clear();
        config.values.putAll(configValues);
        lastPlayInfo = null;
    }

    public final boolean isPingDisabled() {
        return sdk.isDisabled();
    }

    public abstract void processMetadata(AppDatabase2.PingEvent event);

    public abstract void processStart(AppDatabase2.PingEvent event);

    public abstract void onPlaybackStart(AppDatabase2.PingEvent event);

    public abstract void onStop();

    public abstract void onPause(AppDatabase2.PingEvent event);

    public abstract void onResume(AppDatabase2.PingEvent event);

    public abstract void onSeek(AppDatabase2.PingEvent event);

    public abstract void onSeekEnd(AppDatabase2.PingEvent event);

    public abstract void onPlaybackEnd(AppDatabase2.PingEvent event);

    public abstract void onEnded(AppDatabase2.PingEvent event);

    public abstract void processPlayhead(AppDatabase2.PingEvent event);

    public abstract boolean isPlaying();

    public abstract void processStop(AppDatabase2.PingEvent event);
}
