/*
 * Key-value store of string metadata with URL templating. values holds named strings that come
 * from maps, from JSON objects via merge, or from event steps via runEvents, and are read back as
 * strings, flags or longs. buildUrl replaces each [name] placeholder with the value stored under
 * that name. A new instance can start as a copy of another, but the copy of events is shallow, so
 * both instances share the same list objects.
 */
package app.ping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The SDK's dictionary: named values (nol_* keys) of the configuration and the session, and the
 * ping URLs built from them by filling their [name] placeholders.
 */
public final class MetadataLookup {
    /**
     * A name may contain only letters, digits and underscores, so "[nol_id]" matches while "[a-b]"
     * is left as written.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\[([A-Za-z0-9_]+)\\]");

    public final AppApi logger;
    public final HashMap<String, String> values = new HashMap<>();
    public final HashMap<String, List<CmsEvent>> events = new HashMap<>();

    public MetadataLookup(AppApi logger, MetadataLookup source) {
        this.logger = logger;
        if (source != null) {
            // The string values are copied over; after this, a put on either instance does not
            // change the other.
            values.putAll(source.values);
            events.putAll(source.events);
        }
    }

    public final String get(String key) {
        return values.get(key);
    }

    public final String getValue(String key) {
        return values.get(key);
    }

    public final String getString(String key) {
        return values.get(key);
    }

    public final void put(String key, String value) {
        values.put(key, value);
    }

    public final void putAll(Object source, Map<String, String> map) {
        values.putAll(map);
    }

    public final boolean getBoolean(String key) {
        return DeviceInfo.parseFlag(values.get(key));
    }

    /**
     * Takes over the JSON's values (play info or metadata).
     */
    public final void merge(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Each key is stored through optString, so the number 5 becomes "5" and a nested
            // object becomes its JSON text; an existing key is overwritten.
            values.put(key, json.optString(key));
        }
    }

    public final List<CmsEvent> getEvents(String name) {
        return events.get(name);
    }

    public final void runEvents(List<CmsEvent> steps, Map<String, String> extra) {
        for (CmsEvent step : steps) {
            // The steps are written in list order, so when a key repeats, the last step wins.
            values.put(step.key, step.value);
        }
    }

    /**
     * A missing, empty or non-numeric value yields defaultValue. Spaces around a number are
     * trimmed, so " 42 " gives 42, while "4.2" gives the default.
     */
    public final long getLong(long defaultValue, String key) {
        String value = values.get(key);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public final long getLong(int defaultValue, String key) {
        // Widens the int default, so callers that pass an int literal reach the long version.
        return getLong((long) defaultValue, key);
    }

    /**
     * The metadata key a parameter is read from; empty when the parameter has none.
     */
    public final String lookupKey(String key) {
        return mapKey(key);
    }

    public final String mapKey(String key) {
        String mapped = values.get(key);
        // An absent key maps to an empty string rather than null, so callers can test with
        // isEmpty.
        return mapped != null ? mapped : "";
    }

    /**
     * Fills the URL's placeholders; a placeholder without a value becomes empty.
     */
    public final String buildUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        // With nol_id set to 7, "p?ci=[nol_id]&x=[none]" becomes "p?ci=7&x=".
        Matcher matcher = PLACEHOLDER.matcher(url);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String value = values.get(matcher.group(1));
            // quoteReplacement keeps a $ or a backslash in a value literal; without it,
            // appendReplacement would read them as group references or escapes.
            matcher.appendReplacement(out, Matcher.quoteReplacement(value != null ? value : ""));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    public final String resolveUrl(String url) {
        return buildUrl(url);
    }
}
