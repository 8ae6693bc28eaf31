/*
 * Mostly static helpers, plus a per-instance view of one preferences store. Static fields such as
 * sdkInstances and instanceId are shared by every instance, and each constructor call resets
 * instanceId through refresh. Times come in two units: nowMillis gives milliseconds, used for
 * session events, while the other clock methods give whole seconds, used for the ping timestamp.
 * Opt-out is kept both in optOutUrl and in the store under nol_useroptout.
 */
package app.ping;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;

/**
 * The SDK's utilities: clock, ids, the encoding of stored keys and values, flag parsing, the
 * user's opt-out and the per-ping parameters of the dictionary.
 */
public final class DeviceInfo {
    public static final String tag = "AppSdk";
    public static final HashMap<String, AppApi> sdkInstances = new HashMap<>();
    public static long requestCounter;
    public static long instanceId;
    public static String sharedId = "";

    public final AppApi api;
    public final Context context;
    public final PreferenceStore store;
    public String optOutUrl;
    public SessionIdentityManager sessionManager;
    public String deviceId = "";
    public String vendorId = "";
    public OverlayHolder overlayHolder;

    public DeviceInfo(AppApi api, Context context) {
        this.api = api;
        this.context = context;
        // An existing prefsStore on the api is reused; otherwise a store is created for this
        // context.
        this.store = api.prefsStore != null ? api.prefsStore : PreferenceStore.create(context);
        this.optOutUrl = store.getStringValue("nol_useroptout", null);
        refresh();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowSeconds() {
        // Integer division drops the remainder: 12345678 ms gives 12345 s.
        return System.currentTimeMillis() / 1000L;
    }

    public static long now() {
        return nowSeconds();
    }

    public static long currentTime() {
        return nowSeconds();
    }

    public static long currentTimestamp() {
        return nowSeconds();
    }

    public static void refresh() {
        instanceId = nowMillis();
    }

    public static String generateFpId() {
        return UUID.randomUUID().toString();
    }

    public static String generateSessionId() {
        // A random UUID without its four dashes, so always 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String encode(String value) {
        if (value == null) {
            return null;
        }
        // NO_WRAP keeps the Base64 output on a single line; null passes through as null in both
        // directions.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String value) {
        if (value == null) {
            return null;
        }
        // Throws IllegalArgumentException for text that is not valid Base64.
        return new String(Base64.decode(value, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String hashKey(String key) {
        // The stored key is just the Base64 form, so decodeKey turns it back into the original.
        return encode(key);
    }

    public static String decodeKey(String key) {
        return decode(key);
    }

    public static String decodeValue(String value) {
        return decode(value);
    }

    /**
     * Hex digest of the two values joined, with the given algorithm; empty when it is unknown.
     */
    public static String hashValue(String algorithm, String value, String salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // value and salt are concatenated before hashing, and a null one becomes the text
            // null.
            byte[] hash = digest.digest((value + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x formats a negative byte as its unsigned value, so -1 gives ff and each byte
                // is exactly two characters; SHA-256 yields 64.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean parseFlagOr(String value, boolean defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        // Only true and yes, in any case, and 1 count as true. Any other non-empty text is false
        // even when defaultValue is true, for example on.
        return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes");
    }

    public static boolean parseFlag(String value) {
        return parseFlagOr(value, false);
    }

    public static boolean parseBoolean(String value, boolean defaultValue) {
        return parseFlagOr(value, defaultValue);
    }

    public static boolean getBoolean(String value, boolean defaultValue) {
        return parseFlagOr(value, defaultValue);
    }

    public static String getJsonString(JSONObject json, String key) {
        // A JSON null is reported as Java null rather than the text null.
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    /**
     * A field of the metadata; empty when the metadata or the field is missing.
     */
    public final String fieldValue(JSONObject json, String key) {
        // A null key short-circuits to an empty result without touching the JSON.
        String value = key == null ? null : getJsonString(json, key);
        return value != null ? value : "";
    }

    public final String getValue(JSONObject json, String key) {
        return fieldValue(json, key);
    }

    public final boolean hasValue(JSONObject json, String key) {
        return hasKey(json, key);
    }

    public static boolean isTrue(String value) {
        return parseFlag(value);
    }

    public final boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    public final String readValue(JSONObject json, String key) {
        return getJsonString(json, key);
    }

    public static void validateAppId(String appId) {
        // Throws NullPointerException on a null id; otherwise it only logs and never rejects.
        if (appId.startsWith("T")) {
            Logger2.log('I', "App id %s is a test app id", appId);
        }
    }

    public final String sanitize(String json) {
        return json == null ? null : json.trim();
    }

    /**
     * An opt-out link ends in 1 (out) or 0 (in).
     */
    public final boolean isValidOptOut(String url) {
        // Example: text containing :// and ending in 1 is valid, while a value without :// or one
        // ending in 2 is not.
        return url != null && url.contains("://") && (url.endsWith("0") || url.endsWith("1"));
    }

    public final boolean userOptedOut() {
        // Reads only the in-memory link and checks its last character, without the :// test that
        // optOutState applies.
        return optOutUrl != null && optOutUrl.endsWith("1");
    }

    /**
     * 1 opted out, 0 opted in, -1 not chosen, as stored.
     */
    public final int optOutState() {
        // Reads the stored value, not optOutUrl, so it reflects what applyOptOut last persisted.
        String stored = store.getStringValue("nol_useroptout", null);
        if (stored == null || !isValidOptOut(stored)) {
            return -1;
        }
        return stored.endsWith("1") ? 1 : 0;
    }

    public final boolean isAppDisabled() {
        return parseFlag(store.getStringValue("nol_appdisable", null));
    }

    public final String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public final void loadUserId() {
        loadDeviceId();
    }

    public final void loadDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null, which is stored as an empty string.
        deviceId = id != null ? id : "";
    }

    public final void loadVendorId() {
        String id = store.getStringValue("nol_vendorId", null);
        // The id is generated once and persisted, so later calls and later instances reuse it.
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.setStringValue("nol_vendorId", id);
        }
        vendorId = id;
    }

    /**
     * Sets the per-ping values (time, opt-out) in the dictionary before a ping URL is built.
     */
    public static void applyParams(AppApi api, MetadataLookup dictionary) {
        dictionary.put("nol_timestamp", String.valueOf(nowSeconds()));
        // The timestamp is in seconds. Opt-out is the text true or an empty string, and it is
        // empty also when api is null.
        dictionary.put("nol_useroptout", api != null && api.isOptedOut() ? "true" : "");
    }

    public static HashMap<String, String> backupParams(MetadataLookup dictionary) {
        // Copies the map but not the value objects. Strings are immutable, so the copy is
        // independent of later puts.
        return new HashMap<>(dictionary.values);
    }

    public static HashMap<String, String> snapshot(MetadataLookup dictionary) {
        return backupParams(dictionary);
    }

    public static void restoreParams(MetadataLookup dictionary, HashMap<String, String> backup) {
        // Clears first so keys added after the backup are removed, leaving exactly the backed-up
        // entries.
        dictionary.values.clear();
        dictionary.values.putAll(backup);
    }
}
