/*
 * Receives numbered commands from the api, stamps each with the current time in milliseconds, and
 * fans it out to one processor per configured product. The constructor builds those processors
 * once from the settings' dictionary, so the product list is fixed for the object's life. dispatch
 * and terminate share the instance lock. Commands are therefore handed out one at a time in call
 * order, and once terminate has run, every later dispatch is refused with false.
 */
package app.ping;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance's session: its state (active, playing, foreground, the current and the cached
 * metadata) and the commands the api hands on by code (1 play info, 2 stop, 4 playhead,
 * 5 metadata, 6 app launch, 8 end, 10 session event, 16 flush) and hands them to the processors of
 * the configured products. Commands are taken until the session is terminated.
 */
public final class AppSession {
    public final AppApi api;
    public final AppSettings settings;
    public final DeviceInfo utilities;
    public boolean isActive;
    public boolean isPlaying;
    public boolean inForeground = true;
    public String currentMetadata = "";
    public String cachedMetadata;
    public long metadataCacheTime;
    public boolean metadataPending;
    public boolean terminated;
    public int lastCode;
    public String lastValue;
    public final ArrayList<BaseEventRecord> processors = new ArrayList<>();

    public AppSession(AppApi api) {
        this.api = api;
        this.settings = api.requestDispatcher;
        this.utilities = api.utilities;
        // With no settings the processor list stays empty; dispatch still accepts commands, but
        // nothing is measured.
        if (settings != null) {
            addProducts(settings.dictionary);
        }
    }

    /**
     * The configuration's product list (nol_products: name, dataSource, eventType, getUrl and the
     * product's events, each a set of dictionary values) gives one processor a product.
     */
    public final void addProducts(MetadataLookup dictionary) {
        String products = dictionary.get("nol_products");
        if (products == null || products.isEmpty()) {
            return;
        }
        try {
            JSONArray list = new JSONArray(products);
            // The array index i becomes the processor id. A JSONException, for example from an
            // element that is not an object, ends the loop but keeps the processors already added.
            for (int i = 0; i < list.length(); i++) {
                JSONObject product = list.getJSONObject(i);
                String dataSource = product.optString("dataSource");
                String eventType = product.optString("eventType");
                String url = product.optString("getUrl");
                BaseEventRecord processor = null;
                if (url.isEmpty()) {
                    api.log('E', "Product %s has no ping URL", product.optString("name"));
                } else if (dataSource.equalsIgnoreCase("vrivideo") && eventType.equalsIgnoreCase("impression")) {
                    processor = new ShortEventRecord(i, 0, dictionary, api);
                } else if (dataSource.equalsIgnoreCase("vrivideo") && eventType.equalsIgnoreCase("modcadence")) {
                    processor = new VodTask(i, 7, dictionary, api);
                }
                if (processor == null) {
                    api.log('W', "Product %s/%s is not measured", dataSource, eventType);
                    continue;
                }
                processor.productName = product.optString("name");
                processor.pingUrlTemplate = url;
                JSONObject events = product.optJSONObject("events");
                // A missing or non-object events entry leaves the processor without configured
                // events. Otherwise each event name maps to its key and value pairs, stored as
                // CmsEvent steps in the processor's own dictionary.
                for (Iterator<String> names = events != null ? events.keys() : null; names != null && names.hasNext(); ) {
                    String name = names.next();
                    JSONObject values = events.getJSONObject(name);
                    ArrayList<CmsEvent> steps = new ArrayList<>();
                    for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        steps.add(new CmsEvent(key, values.getString(key)));
                    }
                    processor.config.events.put(name, steps);
                }
                processors.add(processor);
            }
        } catch (JSONException e) {
            api.logException(e, 'E', "Could not read the product list");
        }
    }

    public final synchronized boolean dispatch(int code, String value) {
        if (terminated) {
            api.log('W', "Session command %d refused, the session is closed", code);
            return false;
        }
        lastCode = code;
        lastValue = value;
        api.log('D', "Session command %d: %s", code, value);
        // All processors receive the same PingEvent instance, so its data and timestamp are
        // identical across products.
        AppDatabase2.PingEvent event = new AppDatabase2.PingEvent(value, DeviceInfo.nowMillis());
        for (BaseEventRecord processor : processors) {
            try {
                handOn(processor, code, event);
            } catch (RuntimeException e) {
                // One product's failure (e.g. a length that is no number) leaves the others measuring.
                api.logException(e, 'E', "(%s) Session command %d failed", processor.productName, code);
            }
        }
        return true;
    }

    private static void handOn(BaseEventRecord processor, int code, AppDatabase2.PingEvent event) {
        // Example: code 8 calls onEnded and then processStop on a processor. Codes 6 and 10 are
        // recorded in lastCode but reach no processor.
        switch (code) {
            case 1:
                processor.processStart(event);
                break;
            case 4:
                processor.processPlayhead(event);
                break;
            case 5:
                processor.processMetadata(event);
                break;
            case 8:
                processor.onEnded(event);
                processor.processStop(event);
                break;
            case 2:
            case 16:
                processor.processStop(event);
                break;
            default:
                break;
        }
    }

    public final synchronized void terminate(String command) {
        // Only the first call logs and clears the flags; the command text is used for the log line
        // only.
        if (!terminated) {
            api.log('I', "Session terminated (%s)", command);
            terminated = true;
            isActive = false;
            isPlaying = false;
        }
    }

    /**
     * The metadata as JSON; null when it is not a JSON object.
     */
    public final JSONObject transform(String metadata) {
        // Null, empty text, or text that is not a JSON object, such as an array, all give null.
        if (metadata == null || metadata.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(metadata);
        } catch (JSONException e) {
            return null;
        }
    }
}
