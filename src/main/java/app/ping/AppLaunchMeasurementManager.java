/*
 * Stores app launch records and passes app lifecycle state to the registered measurement
 * instances. createLaunchPing first drops saved records older than ten days, then appends the new
 * one to a JSON array. That array is encoded and kept in a private shared-preferences file, capped
 * at launchPingLimit entries. readPingDetails turns the array back into LaunchPing objects, which
 * sendAppLaunch hands to the one instance named as launch master in the tracker store. The storage
 * methods need context set first and skip all preference work without it.
 */
package app.ping;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ExceptionFormatter;

public final class AppLaunchMeasurementManager {

    private static final String LAUNCH_PARAMS_PREF_NAME = "AppLaunchParamsPrefs";
    private static final String PING_DETAILS_KEY = "LaunchParams";
    /**
     * Each storage method reassigns this from context on entry, so a value set elsewhere is
     * overwritten before these methods read it.
     */
    public static SharedPreferences prefs = null;
    /**
     * Holds the keys FgStartTime, FgEndTime and isCrashed, and the APP_LAUNCH_MASTER_ID read by
     * sendAppLaunch; while null, session recording and master lookup are skipped.
     */
    public static PreferenceStore tracker;
    public static Context context;
    public static int launchState = -1;
    public static boolean initialized;
    public static int lastLaunchIndex = -1;
    public static int pingLimitDefault = 5;
    /**
     * Maximum number of saved launch records, 200 unless changed. storePing keeps the array at
     * this size by dropping the oldest entry, and setLaunchPingLimit trims to a new value.
     */
    public static int launchPingLimit = 200;

    /**
     * Removes the three keys that recordSessionTimes writes, so the next session starts without
     * the previous start, end or crash values.
     */
    public static void clearSessionFlags() {
        if (null != tracker) {
            tracker.remove("FgStartTime");
            tracker.remove("FgEndTime");
            tracker.remove("isCrashed");
        }
    }

    /**
     * Builds one record with totalduration, crashflag (1 when crashed, 0 otherwise) and timestamp.
     * Pruning runs before storing, so the size check in storePing counts only records from the
     * last ten days. A JSONException while building the object skips both pruning and storage.
     */
    public static void createLaunchPing(long totalDuration, boolean isCrashed) {
        JSONObject launchPing = new JSONObject();

        try {
            launchPing.put("totalduration", totalDuration);
            launchPing.put("crashflag", isCrashed ? 1 : 0);
            launchPing.put("timestamp", DeviceInfo.currentTimestamp());
            AppLaunchMeasurementManager.deleteOldPings();
            AppLaunchMeasurementManager.storePing(launchPing);
        } catch (JSONException e) {
            Logger2.log('E', "AppLaunchMeasurementManager :: createPing:: JSONException occured" + e.getMessage());
        }
    }

    /**
     * Each call writes only one of the two time keys, chosen by isFgStart, but always overwrites
     * the crash flag, saved as the text "true" or "false".
     */
    public static void recordSessionTimes(long timestamp, boolean isFgStart, boolean isCrashed) {
        if (null != tracker) {
            if (isFgStart) {
                // putLong takes the value first and the key second.
                tracker.putLong(timestamp, "FgStartTime");
            } else {
                tracker.putLong(timestamp, "FgEndTime");
            }
            synchronized (tracker) {
                tracker.putString("isCrashed", String.valueOf(isCrashed));
            }
        }
    }

    /**
     * Scans the registered instances for the one whose appIdentifier matches the stored master id,
     * ignoring case, and sends it the pings as text. The scan stops at the first match that has a
     * session. A match without a session counts as found but dispatches nothing, and the scan goes
     * on.
     */
    public static void sendAppLaunch(ArrayList<LaunchPing> launchPings) {
        HashMap<String, AppApi> appapis = DeviceInfo.sdkInstances;
        if (null != appapis) {
            boolean foundsdk = false;
            for (AppApi sdk : appapis.values()) {
                if (sdk == null)
                    continue;
                // Without a tracker or a stored master id no instance can match, so every one is
                // skipped and the warning below fires if any instances exist.
                if (null == tracker || !tracker.contains("APP_LAUNCH_MASTER_ID"))
                    continue;
                boolean masterSDK = false;
                if (null != tracker) {
                    String sdkid = tracker.getStringValue("APP_LAUNCH_MASTER_ID", null);
                    if (null != sdkid && sdkid.equalsIgnoreCase(sdk.appIdentifier)) {
                        masterSDK = true;
                    }
                }
                if (!masterSDK) {
                    continue;
                }
                AppSession sdkPM = sdk.processorManager;
                if (null == sdkPM) {
                    foundsdk = true;
                    continue;
                }
                // A null list is sent as the text "NULL"; otherwise the list's toString, which
                // joins each LaunchPing's own toString.
                String launchtime = ((null != launchPings) ? launchPings.toString() : "NULL");
                sdkPM.api.log('I', "APP LAUNCH: %s", launchtime);
                sdkPM.dispatch(6, launchtime);
                foundsdk = true;
                break;
            }

            // An empty instance map logs nothing; the warning means instances exist but none
            // matched the master id with a usable session lookup.
            if (!foundsdk && appapis.size() > 0) {
                Logger2.log('W', "DCR Static master appid is not resolved on app launch. DCR Static app launch  measurement may not occur, Ignore this for DCR/DTVR video measurement.");
            }
        }
    }

    /**
     * Appends one record to the saved array, reading it through DeviceInfo.decode and writing it
     * through DeviceInfo.encode. A failure while decoding, parsing or encoding is logged and
     * leaves the saved value unchanged.
     */
    public static void storePing(JSONObject ping_detail) {
        if ((null != context)) {
            prefs = context.getSharedPreferences(LAUNCH_PARAMS_PREF_NAME, 0);
            if (null == prefs) {
                Logger2.log('E', "AppLaunchMeasurementManager :: storePingDetails:: Error in storing ping details. Invalid json object / unable to get shared preference object.");
                return;
            }
            try {
                JSONArray jsonarray = new JSONArray();
                String str = prefs.getString(PING_DETAILS_KEY, null);
                if (null != str && str.length() != 0) {
                    String decoded_str = DeviceInfo.decode(str);
                    jsonarray = new JSONArray(decoded_str);
                    // Rotation happens only when the array is exactly at the limit. With a limit
                    // of 200 and 200 records, entries 1 to 199 are copied and the new one
                    // appended, giving 200 again with the oldest gone.
                    if (jsonarray.length() == launchPingLimit) {
                        JSONArray ping_details_array = new JSONArray();
                        for (int i = 1; i < jsonarray.length(); i++) {
                            ping_details_array.put(jsonarray.get(i));
                        }
                        jsonarray = ping_details_array;
                    }
                    jsonarray.put(ping_detail);
                    String encoded_str = DeviceInfo.encode(jsonarray.toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    if (null != editor) {
                        editor.putString(PING_DETAILS_KEY, encoded_str);
                        editor.apply();
                    }
                } else {
                    // A missing or empty saved value starts a fresh array holding just this
                    // record.
                    jsonarray.put(ping_detail);
                    String encoded_str = DeviceInfo.encode(jsonarray.toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    if (null != editor) {
                        editor.putString(PING_DETAILS_KEY, encoded_str);
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                Logger2.log('E', ExceptionFormatter.withMessage(e, new StringBuilder("AppLaunchMeasurementManager :: storePingDetails:: Exception occurred")));
            }
        }
    }

    /**
     * Overwrites the saved array with an encoded empty array, but only when something is already
     * saved. A missing value stays missing, so readPingDetails then returns null; after a clear it
     * returns an empty list.
     */
    public static void clearStoredPings() {
        if ((null != context)) {
            prefs = context.getSharedPreferences(LAUNCH_PARAMS_PREF_NAME, 0);
            if (null == prefs) {
                return;
            }

            try {
                //Make it empty
                JSONArray jsonarray = new JSONArray();
                String str = prefs.getString(PING_DETAILS_KEY, null);
                if (str != null && str.length() != 0) {
                    String encodedstr = DeviceInfo.encode(jsonarray.toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    if (null != editor) {
                        editor.putString(PING_DETAILS_KEY, encodedstr);
                        editor.apply();
                    }
                }
            } catch (Exception ex) {
                Logger2.log('E', ExceptionFormatter.withMessage(ex, new StringBuilder("AppLaunchMeasurementManager :: clearLaunchPingsFromStorage:: Exception occurred")));
            }
        }
    }

    /**
     * Keeps only records whose timestamp is at or after a cutoff ten days before now, and writes
     * the filtered array back even when nothing was removed. A non-object element or a missing
     * timestamp throws, which is logged and leaves storage unchanged.
     */
    public static void deleteOldPings() {
        if ((null != context)) {
            prefs = context.getSharedPreferences(LAUNCH_PARAMS_PREF_NAME, 0);
            if (null == prefs) {
                Logger2.log('E', "AppLaunchMeasurementManager :: deleteOldPingDetails:: Error in deleting ping details as shared preferences does not exist.");
                return;
            }
            try {
                String str = prefs.getString(PING_DETAILS_KEY, null);
                if (str != null && str.length() != 0) {
                    String decoded_str = DeviceInfo.decode(str);
                    JSONArray pingDetails = new JSONArray(decoded_str);
                    JSONArray updatedPingDetails = new JSONArray();
                    for (int i = 0; i < pingDetails.length(); i++) {
                        JSONObject pingTimeDetails = (JSONObject) pingDetails.get(i);
                        long timestamp = pingTimeDetails.getLong("timestamp");
                        long currentTimeStamp;
                        try {
                            Calendar c = Calendar.getInstance();
                            //substracting 10 days from the calendar object and converting to timestamp
                            c.add(Calendar.DAY_OF_YEAR, -10);
                            // Dividing getTimeInMillis by 1000 gives epoch seconds, so stored
                            // timestamps are compared in seconds.
                            long tenDaysOldTimestamp = c.getTimeInMillis() / 1000;
                            currentTimeStamp = tenDaysOldTimestamp;
                        } catch (Exception e) {
                            // With a cutoff of 0, every record with a non-negative timestamp is
                            // kept.
                            currentTimeStamp = 0;
                            Logger2.log('E', "Failed in getting ten days old timestamp in secs -" + e.getLocalizedMessage());
                        }
                        if (timestamp >= currentTimeStamp) {
                            updatedPingDetails.put(pingTimeDetails);
                        }
                    }

                    String encoded_str = DeviceInfo.encode(updatedPingDetails.toString());
                    SharedPreferences.Editor editor = prefs.edit();
                    if (null != editor) {
                        editor.putString(PING_DETAILS_KEY, encoded_str);
                        editor.apply();
                    }
                }
            } catch (Exception e) {
                Logger2.log('E', ExceptionFormatter.withMessage(e, new StringBuilder("AppLaunchMeasurementManager :: storePingDetails:: Exception occurred")));
            }
        }
    }

    /**
     * The new limit is stored in the field even without a context, so later storePing calls use
     * it. Saved records are trimmed only when there are more of them than the limit.
     */
    public static void setLaunchPingLimit(int ping_limit_from_server) {
        launchPingLimit = ping_limit_from_server;
        if ((null != context)) {
            prefs = context.getSharedPreferences(LAUNCH_PARAMS_PREF_NAME, 0);
            if (null == prefs) {
                Logger2.log('E', "AppLaunchMeasurementManager :: setLaunchPingLimit:: Error while setting launch pings storage limit. Unable to get shared preference object.");
                return;
            }
            try {
                String str = prefs.getString(PING_DETAILS_KEY, null);
                if (null != str && str.length() != 0) {
                    String decoded_str = DeviceInfo.decode(str);
                    JSONArray jsonarray = new JSONArray(decoded_str);
                    int totalLaunchTimes = jsonarray.length();
                    int reqlaunchpingcount = launchPingLimit;
                    if (totalLaunchTimes > reqlaunchpingcount) {
                        //Start remove element from start and add last ones to new array
                        JSONArray launchtimes = new JSONArray();
                        // The newest entries sit at the end of the array. With 250 saved and a
                        // limit of 200, indices 50 to 249 are copied; a limit of 0 keeps nothing.
                        for (int i = (totalLaunchTimes - reqlaunchpingcount); i < totalLaunchTimes; i++) {
                            launchtimes.put(jsonarray.get(i));
                        }
                        //store the updated list
                        String encoded_str = DeviceInfo.encode(launchtimes.toString());
                        SharedPreferences.Editor editor = prefs.edit();
                        if (null != editor) {
                            editor.putString(PING_DETAILS_KEY, encoded_str);
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                Logger2.log('E', ExceptionFormatter.withMessage(e, new StringBuilder("AppLaunchMeasurementManager :: setLaunchPingLimit:: Exception occurred")));
            }
        }
    }

    /**
     * For each session waiting for metadata, resends its cached metadata with command 5 if it is
     * no more than 1000 ms old by the uptime clock, and otherwise drops it. The pending flag is
     * cleared either way, but only when the cache is non-empty.
     */
    public static void processCachedMetadata() {
        final HashMap<String, AppApi> sdkhm = DeviceInfo.sdkInstances;
        if (null != sdkhm) {
            for (AppApi sdk : sdkhm.values()) {
                if (sdk == null)
                    continue;
                AppSession sdkPM = sdk.processorManager;
                if (null == sdkPM)
                    continue;
                if (sdkPM.metadataPending) {
                    AppApi sdkapi = sdkPM.api;
                    String metadataCache = sdkPM.cachedMetadata;
                    if (null != metadataCache && !metadataCache.isEmpty()) {
                        long timeDiff = 0;
                        long cacheTime = SystemClock.uptimeMillis();
                        long lastCacheTime = sdkPM.metadataCacheTime;
                        // Cached at 5000 ms and read at 5800 ms gives 800, which is dispatched;
                        // read at 6200 ms gives 1200, which is not. The difference holds only if
                        // metadataCacheTime came from the same uptime clock.
                        timeDiff = cacheTime - lastCacheTime;
                        sdkapi.log('D', "Static metadata (%s) cached at %d milliseconds is %d milliseconds old when app came to foreground at %d milliseconds", sdkPM.cachedMetadata, lastCacheTime, timeDiff, cacheTime);
                        if (timeDiff <= 1000) {
                            sdkapi.log('D', "Processing cached static metadata as it is not older than %d milliseconds", 1000L);
                            sdkPM.dispatch(5, sdkPM.cachedMetadata);
                        } else {
                            sdkapi.log('D', "Unable to process cached static metadata as it is older than %d milliseconds", 1000L);
                        }
                        sdkPM.metadataPending = false;
                    }
                }
            }
        }
    }

    /**
     * Returns null when there is no context, no preferences or nothing saved, and an empty list
     * when the saved array is empty. Otherwise it returns one LaunchPing per element, in stored
     * order. A parse failure partway through is logged, and the records read before it are
     * returned.
     */
    public static ArrayList<LaunchPing> readPingDetails() {
        ArrayList<LaunchPing> ping_data = null;
        if (null != context) {
            prefs = context.getSharedPreferences(LAUNCH_PARAMS_PREF_NAME, 0);
            if (null == prefs) {
                Logger2.log('E', "AppLaunchMeasurementManager :: readPingDetails:: Error in reading ping details. Unable to get shared preference object.");
                return ping_data;
            }
            try {
                String str = prefs.getString(PING_DETAILS_KEY, null);
                if (str != null && str.length() != 0) {
                    String decoded_str = DeviceInfo.decode(str);
                    JSONArray ping_details = new JSONArray(decoded_str);
                    ping_data = new ArrayList<LaunchPing>();
                    for (int i = 0; i < ping_details.length(); i++) {
                        LaunchPing ping = new LaunchPing();
                        JSONObject ping_json = ping_details.getJSONObject(i);
                        ping.totalDuration = ping_json.getLong("totalduration");
                        ping.crashed = ping_json.getInt("crashflag");
                        ping.timestamp = ping_json.getLong("timestamp");
                        ping_data.add(ping);
                    }
                }
                Logger2.log('D', "Ping Details from Storage ----> " + ping_data);
            } catch (Exception e) {
                Logger2.log('E', ExceptionFormatter.withMessage(e, new StringBuilder("AppLaunchMeasurementManager :: readPingDetails:: Exception occured")));
            }
        }
        return ping_data;
    }

    /**
     * Marks every session as out of the foreground, then asks each to stop with command 2. It
     * sends CMD_BACKGROUND_MEDIA_PLAYING while playing and CMD_BACKGROUND otherwise. isActive is
     * cleared only when the dispatch reports success, so a failed stop leaves the session marked
     * active.
     */
    public static void sendBackgroundEvent() {
        final HashMap<String, AppApi> sdkhm = DeviceInfo.sdkInstances;
        if (null != sdkhm) {
            for (AppApi sdk : sdkhm.values()) {
                if (sdk == null)
                    continue;
                AppSession sdkPM = sdk.processorManager;
                if (null != sdkPM) {
                    sdkPM.inForeground = false;
                    boolean result = false;
                    if (sdkPM.isPlaying) {
                        result = sdkPM.dispatch(2, "CMD_BACKGROUND_MEDIA_PLAYING");
                    } else {
                        result = sdkPM.dispatch(2, "CMD_BACKGROUND");
                    }
                    sdkPM.api.log('I', "SESSION STOP ON BACKGROUND %s ", (result) ? "SUCCEEDED" : "FAILED");
                    if (result) {
                        sdkPM.isActive = false;
                    }
                }
            }
        } else {
            // Reached only when no instance map exists yet.
            Logger2.log('W', "AppLaunchMeasurementManager :: sendBackgroundEventToSDK:: Please initialise nielsen sdk before calling appInbackground() / appinForeground()");
        }
    }

}
