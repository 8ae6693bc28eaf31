/*
 * Collects error reports as JSON objects in pendingPings and turns each one into a POST request
 * carrying an error URL. queueError normalises the input, then either merges it into a queued
 * entry with the same code or appends it, and calls sendPendingPings. That method checks the
 * config, utilities, network and SDK state, builds one URL per entry through buildErrorUrl and
 * hands each to a MeterRequest with its own ImmediateErrorPingTask, then replaces the array with
 * an empty one. If sending stops early, the entries stay queued, and later reports with the same
 * code update them.
 */
package app.ping;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.Joiner;

public final class ImmediateErrorPings {
    public AppApi appCore;
    public JSONArray pendingPings;
    /**
     * The queue that MeterRequest receives; when it is null, no ping is placed and each entry is
     * logged as a failure.
     */
    public AppRequestQueue responseHandler;

    public final void sendPendingPings() {
        String url;
        boolean queued;


        try {
            // Check config object
            if (null == appCore.requestDispatcher) {
                appCore.log('W', "Could not send immediate error pings as AppConfig object is null!");
                return;
            }

            // Check AppUtil
            DeviceInfo utils = appCore.utilities;
            if (null == utils) {
                appCore.log('W', "Could not send immediate error pings as AppUtil object is null!");
                return;
            }

            // Check for network
            boolean netAvailable = AppNetworkStateMonitor.INSTANCE.hasActiveNetwork();
            if (!netAvailable) {
                appCore.log('W', "Could not send immediate error pings as network is not available!");
                return;
            }

            // Check sdk state
            boolean sdkState = utils.isSdkDisabled();
            if (sdkState) {
                appCore.log('W', "Could not send immediate error pings as AppSDK is disabled!");
                return;
            }

            if (null == pendingPings) {
                return;
            }

            for (int index = 0; index < pendingPings.length(); index++) {
                // buildErrorUrl throws JSONException when an entry lacks a field; the catch below
                // then logs it, and pendingPings is not reset.
                url = buildErrorUrl(pendingPings.getJSONObject(index));
                ImmediateErrorPingTask pingTask = new ImmediateErrorPingTask();

                queued = false;
                // An empty URL means buildErrorUrl found no config, dictionary or utilities, or
                // the resolved template was empty, so the entry is reported as not queued.
                if (null != responseHandler && !url.isEmpty()) {
                    MeterRequest meterRequest = new MeterRequest("ImmediateErrorPingRequest", pingTask, 2000, 2000, false, appCore, responseHandler);
                    meterRequest.method = "POST";
                    queued = meterRequest.prepare(6, url);
                }

                if (queued) {
                    appCore.log('D', "Immediate Error Ping request successfully placed on async queue");
                } else {
                    appCore.log('W', "Failed placing Immediate Error Ping request on async queue! ");
                }
            }

            if (null != pendingPings) {
                // Once all the pending pings are processed, reinitialize pendingPings
                pendingPings = new JSONArray();
            }
        } catch (Exception e) {
            appCore.logErrorWithException(e, 6, "Immediate Error Ping sending failed because of an Exception.");
        }
    }

    public final boolean queueError(JSONObject jsonObject) {
        // Validate the input JSONObject
        if (null == jsonObject) {
            appCore.log('W', "Could not send immediate error pings as the error info  JSONObject is null!");
            return false;
        }

        try {
            // Retrieve error code from input params
            int errorCode = (jsonObject.has("Code")) ? jsonObject.getInt("Code") : 0;

            // Retrieve error description from input params
            String errorDescription = "";
            if (jsonObject.has("Description")) {
                errorDescription = jsonObject.getString("Description");

                if (errorDescription == null || errorDescription.isEmpty()) {
                    appCore.log('W', "Could not send immediate error pings as the" +
                            " error description in the error info  JSONObject is null or empty!");
                    return false;
                }
            }

            JSONObject errorData = new JSONObject();
            errorData.put("Code", errorCode);
            errorData.put("Description", errorDescription);
            errorData.put("Timestamp", DeviceInfo.currentTimestamp());
            errorData.put("Timestamp2", 0);
            errorData.put("Timestamp3", 0);
            errorData.put("Count", 1);

            // With pendingPings null, nothing is stored or sent and the method falls through to
            // return false.
            if (null != pendingPings) {
                for (int index = 0; index < pendingPings.length(); index++) {
                    JSONObject obj = pendingPings.getJSONObject(index);
                    if (null == obj) {
                        continue;
                    }
                    // A repeat of a queued code shifts the timestamps back one slot and bumps
                    // Count, e.g. {Timestamp 100, Timestamp2 0, Count 1} becomes {Timestamp 200,
                    // Timestamp2 100, Timestamp3 0, Count 2} for a report at 200. An entry is
                    // still here only when an earlier send returned before clearing the array.
                    if (errorData.getInt("Code") == obj.getInt("Code")) {
                        obj.put("Timestamp3", obj.getLong("Timestamp2"));
                        obj.put("Timestamp2", obj.getLong("Timestamp"));
                        obj.put("Timestamp", errorData.getLong("Timestamp"));
                        obj.put("Description", errorData.getString("Description"));
                        obj.put("Count", obj.getInt("Count") + 1);

                        sendPendingPings();

                        return true;
                    }
                }
                pendingPings.put(errorData);

                // Send immediate error ping
                sendPendingPings();

                return true;
            }
        } catch (JSONException e) {
            appCore.logException(e, 'W', "Immediate Error Ping sending failed because of a " +
                    "JSONException.");
        } catch (Exception e) {
            appCore.logException(e, 'W', "Immediate Error Ping sending failed because of an " +
                    "Exception.");
        }

        return false;
    }

    /**
     * Reads all six fields with the throwing getters, so a missing field raises JSONException to
     * the caller instead of returning an empty string.
     */
    public final String buildErrorUrl(JSONObject errorObject) throws JSONException {
        if (null == errorObject) {
            return "";
        }

        // Retrieve values from input JSONObject
        int errorCode = errorObject.getInt("Code");
        int count = errorObject.getInt("Count");
        long t1 = errorObject.getLong("Timestamp");
        long t2 = errorObject.getLong("Timestamp2");
        long t3 = errorObject.getLong("Timestamp3");
        String errorDescription = errorObject.getString("Description");

        AppSettings config = appCore.requestDispatcher;
        if (null == config) {
            appCore.log('E', "There is no AppConfig object. Hence Immediate Error Ping can't be parsed.");
            return "";
        }

        MetadataLookup metadataLookup = config.dictionary;
        DeviceInfo utils = appCore.utilities;

        if (null != metadataLookup && null != utils) {
            // Update the metadata with error data
            metadataLookup.put("nol_errorMessage", Joiner.joinInts(errorCode, count, "code=", ",count=", ",t1=").append(t1)
                    .append(",t2=").append(t2).append(",t3=").append(t3).append(",msg=").append(errorDescription).toString());
            metadataLookup.put("nol_bldv", utils.deviceVersion());

            // DeviceInfo.urlSuffix() is appended to the resolved template; an empty result comes
            // back as an empty string, and the caller skips it.
            String url = UrlBuilder.start(metadataLookup.resolve(metadataLookup.get("nol_errorURL"))).append(DeviceInfo.urlSuffix()).toString();
            if (!url.isEmpty()) {
                appCore.log('I', "Immediate ErrorPing generated and parsed : (%s)", url);
                return url;
            } else {
                return "";
            }
        } else {
            // Dictionary or utilities are missing
            appCore.log('E', "There is no dictionary or utils object. Hence Immediate Error Ping can't be parsed.");
        }

        return "";
    }

    /**
     * A handler whose callbacks only log; appCore inside it is the inherited field, which the
     * constructor sets from the enclosing instance's appCore.
     */
    public final class ImmediateErrorPingTask extends AppRequestHandler {
        @Override
        public final void onSuccess(String name, long timestamp, HttpResponse response) {
            // Log success
            if (null != appCore) {
                appCore.log('D', "Immediate Error Ping request sent successfully!");
            }
        }

        @Override
        public final void onError(HttpResponse response, Exception e) {
            // Log error
            appCore.log('W', "Error occurred while sending Immediate Error Ping request!");
        }

        public ImmediateErrorPingTask() {
            super(ImmediateErrorPings.this.appCore, "ImmediateErrorPingRequest");
        }
    }
}
