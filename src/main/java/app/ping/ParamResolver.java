/*
 * Normalizes JSON init params and ad metadata and chooses the sfcode that data pings go to.
 * Metadata keys are translated through a MetadataLookup. A missing or blank value is filled from a
 * chain: the requestDispatcher's defaultValues map, then the caller's params, then the built-in
 * defaultValue table. resolveMetadata drives resolveParam over the keys present in the metadata
 * and then over requiredParams, and resolveParam hands the linear ad load flag to
 * updateLinearAdLoadFlag. sanitizeInitParams and resolveParam read values through the DeviceInfo
 * in store and do nothing while it is null.
 */
package app.ping;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ParamResolver {

    /**
     * Parameters that resolveMetadata fills in even when the metadata never mentions them; each is
     * translated with MetadataLookup.mapKey before the presence check.
     */
    public final ArrayList<String> requiredParams;
    public final AppApi config;
    public DeviceInfo store = null;
    /**
     * Accepted adModel and linear ad load flag strings; updateLinearAdLoadFlag overwrites any
     * other non-empty value with "0".
     */
    public final String[] adModelValues = {"0", "1", "2"};


    public ParamResolver(AppApi config) {
        requiredParams = new ArrayList<>();

        this.config = config;
        // Cached from config; sanitizeInitParams and resolveParam skip all work while it is null.
        store = config.utilities;

        requiredParams.add("nol_clientid");
        requiredParams.add("nol_vcid");
        requiredParams.add("nol_segmentA");
        requiredParams.add("nol_segmentB");
        requiredParams.add("nol_segmentC");
        requiredParams.add("nol_linearAdLoadFlag");
        requiredParams.add("nol_adLoadType");
        requiredParams.add("nol_assetName");
    }

    /**
     * Last fallback for a parameter value, matched ignoring case: the ID-like keys and subbrand
     * give "NA", nol_fpid "180", nol_offlinePingsLimit "300", nol_linearAdLoadFlag "0" and
     * nol_adLoadType "2"; null, empty or unknown keys give the empty string.
     */
    public static String defaultValue(String key) {
        String val = "";
        if (key == null || key.isEmpty()) {
            return val;
        }

        if (key.equalsIgnoreCase("nol_clientid")
            || key.equalsIgnoreCase("nol_vcid")
            || key.equalsIgnoreCase("nol_segmentA")
            || key.equalsIgnoreCase("nol_segmentB")
            || key.equalsIgnoreCase("nol_segmentC")
            || key.equalsIgnoreCase("subbrand")) {

            val = "NA";
        } else if (key.equalsIgnoreCase("nol_fpid")) {
            val = String.valueOf(180);
        } else if (key.equalsIgnoreCase("nol_offlinePingsLimit")) {
            val = "300";
        } else if (key.equalsIgnoreCase("nol_linearAdLoadFlag")) {
            val = "0";
        } else if (key.equalsIgnoreCase("nol_adLoadType")) {
            val = "2";
        }
        return val;
    }

    /**
     * Lookup in the metadata map and return the key that has the passed in values
     */
    public static String findKeyByValue(String value, HashMap<String, String> metadata) {
        String key = "";
        if (metadata == null || metadata.size() <= 0) {
            return key;
        }
        // Returns the key of the first entry whose unwrapped value matches ignoring case. With
        // several matches the winner depends on HashMap iteration order, and no match returns the
        // empty string.
        for (Map.Entry<String, String> entry : metadata.entrySet()) {
            String val = entry.getValue();

            // Strip enclosing parentheses or angle brackets from the value.
            while ((val.startsWith("(") || val.startsWith("<")) &&
                    (val.endsWith(")") || val.endsWith(">"))) {

                // Peels one character from each end per pass, and the two ends need not pair:
                // "<(title)>" and "(title>" both become "title", while "()" becomes empty and ends
                // the loop.
                val = val.substring(1, val.length() - 1);
            }
            if (value.equalsIgnoreCase(val)) {
                key = entry.getKey();
                break;
            }
        }
        return key;
    }

    public final void sanitizeInitParams(JSONObject initParams) {
        String key = "";
        DeviceInfo acc = store;

        if (acc != null) {
            try {
                // Iterate over a copy since keys may be removed below
                ArrayList<String> keys = new ArrayList<>();
                for (Iterator<String> it = initParams.keys(); it.hasNext(); ) {
                    keys.add(it.next());
                }
                Iterator<String> iter = keys.iterator();
                while (iter.hasNext()) {
                    String value;

                    key = iter.next();
                    value = acc.readValue(initParams, key);
                    // These are the raw init names without the nol_ prefix. A whitespace-only
                    // value is removed, and a null read leaves the key in place.
                    if (key.equalsIgnoreCase("clientid")
                        || key.equalsIgnoreCase("vcid")
                        || key.equalsIgnoreCase("subbrand")) {

                        if (value != null && value.trim().isEmpty()) {
                            initParams.remove(key);
                        }
                    } else if (key.equalsIgnoreCase("adModel")) {
                        // The comparison is exact apart from case, so " 1" or "3" is rewritten to
                        // "0", and so is a null read.
                        if (value == null
                            || (!value.equalsIgnoreCase("0")
                            && !value.equalsIgnoreCase("1")
                            && !value.equalsIgnoreCase("2"))) {

                            initParams.put(key, "0");
                        }
                    }
                }
            } catch (JSONException e) {
                config.logException(e, 'E', "Failed to update the %s in the initParams", key);
            }
        }
    }

    public final void resolveMetadata(JSONObject jsonMetadata, MetadataLookup lookup, Map<String, String> params) {
        AppSettings p = config.requestDispatcher;

        if (p != null && lookup != null) {
            // Maps parameter names to metadata field names; findKeyByValue runs it backwards to
            // find the parameter behind each metadata key.
            HashMap<String, String> mMap = p.metadataMap;

            // Resolve the params whose keys are present in the metadata
            ArrayList<String> metaKeys = new ArrayList<>();
            for (Iterator<String> it = jsonMetadata.keys(); it.hasNext(); ) {
                metaKeys.add(it.next());
            }
            for (Iterator<String> iter = metaKeys.iterator(); iter.hasNext(); ) {
                String key = iter.next();
                key = findKeyByValue(key, mMap);
                // Metadata keys with no matching parameter are left untouched.
                if (!key.isEmpty()) {
                    resolveParam(jsonMetadata, key, lookup, params);
                }
            }

            // Resolve the required params missing from the metadata
            for (String key : requiredParams) {
                // Runs after the first loop, so a required param is resolved here only when its
                // mapped key is still absent from jsonMetadata.
                if (!jsonMetadata.has(lookup.mapKey(key))) {
                    resolveParam(jsonMetadata, key, lookup, params);
                }
            }
        }
    }

    public final void resolveParam(JSONObject jsonMetadata, String key,
                                   MetadataLookup lookup, Map<String, String> params) {

        AppApi s = config;
        // An empty mapped key means the parameter has no metadata field, so nothing is done.
        String jsonKey = lookup.mapKey(key);

        if (!jsonKey.isEmpty()) {
            DeviceInfo acc = store;

            if (null != acc) {
                try {
                    String value = acc.readValue(jsonMetadata, jsonKey);
                    boolean hasValue = (value != null);

                    if (value != null) {
                        value = (value.trim());
                    }

                    // The linear ad load flag is excluded from this generic defaulting because
                    // updateLinearAdLoadFlag applies its own rules below.
                    if ((!hasValue || value.isEmpty())
                        && !key.equalsIgnoreCase("nol_linearAdLoadFlag")) {

                        AppSettings m = s.requestDispatcher;

                        if (m != null) {
                            HashMap<String, String> defMap = m.defaultValues;

                            if (defMap != null) {
                                // A configured default wins. params is consulted only when that
                                // default is null and params is non-null, and the built-in table
                                // only when params also lacks the key; the result is then written
                                // back under the mapped key.
                                value = defMap.get(key);

                                if (value == null && params != null) {
                                    value = params.get(key);

                                    if (value == null) {
                                        value = defaultValue(key);
                                    }
                                }
                                jsonMetadata.put(jsonKey, value);
                            }
                        }
                    }

                    if (key.equalsIgnoreCase("nol_clientid")
                        || key.equalsIgnoreCase("nol_vcid")) {

                        // A client ID or vcid that is still empty, for example from a configured
                        // default of "", is replaced by "NA".
                        if (value != null && value.isEmpty()) {
                            value = defaultValue(key);
                            jsonMetadata.put(jsonKey, value);
                        }
                    } else if (key.equalsIgnoreCase("nol_linearAdLoadFlag")) {
                        updateLinearAdLoadFlag(jsonMetadata, lookup, params);
                    } else if (key.equalsIgnoreCase("nol_adLoadType")) {
                        // Normalizes to "1" or "2": "Linear" in any case becomes "1", while
                        // "dynamic" or any other text becomes "2"; null, empty, "1" and "2" are
                        // left as stored.
                        if (value == null
                            || value.isEmpty() || value.equalsIgnoreCase("1") || value.equalsIgnoreCase("2")) {
                            // Nothing to do
                        } else if (value.equalsIgnoreCase("linear")) {
                            jsonMetadata.put(jsonKey, "1");
                        } else if (value.equalsIgnoreCase("dynamic")) {
                            jsonMetadata.put(jsonKey, "2");
                        } else {
                            jsonMetadata.put(jsonKey, "2");
                        }
                    }
                } catch (JSONException e) {
                    s.logException(e, 'E', "Failed to resolve and update the %s in jsonMetadata", key);
                }
            }
        }
    }

    /**
     * Resolve the sfcode based on a variety of factors
     *
     * @param initParams initParams passed in from the client
     * @param configData config params
     */
    public final void resolveSfcode(HashMap<String, String> initParams, HashMap<String, String> configData) {
        AppApi s = config;
        DeviceInfo acc = store;
        String clientSfcodeKey = "sfcode";
        String msg = "";
        String clientSfcode = null;
        String sfcode = "";
        String debugSfcode = "";
        String defSfcode = "";
        boolean isDebug = false;

        if (acc != null) {
            Context c = acc.context;
            // Check if the build is in debug mode
            if (c != null) {
                // FLAG_DEBUGGABLE marks debuggable builds, and only those may use nol_debugSfcode
                // below.
                isDebug = ((c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
        }

        // Read sfcode from DOG provided initParams
        debugSfcode = ParamLookup.getValue("nol_debugSfcode", initParams);
        sfcode = ParamLookup.getValue("nol_sfcode", initParams);
        defSfcode = ParamLookup.getValue("nol_defaultSfcode", configData);

        // Read the sfcode supplied by the client in the init params
        try {
            // The client sfcode comes from the "sfcode" key of the JSON held in appId; a parse
            // failure logs a warning and leaves clientSfcode null.
            JSONObject configJson = new JSONObject(s.appId);
            if (acc != null && acc.hasKey(configJson, clientSfcodeKey)) {
                clientSfcode = acc.readValue(configJson, clientSfcodeKey);
            }
        } catch (JSONException e) {
            msg = "JSONException occurred while parsing the init params Json"
                + " to fetch the client provided " + clientSfcodeKey + "."
                + " Exception - " + e.getMessage();
            s.log('W', msg);
        }

        String subdomain = ParamLookup.getValue("subdomain", initParams);
        String sfcodeToUse = "";

        // SDK can send the subdomain directly as sfcode if configured by DOG
        if (subdomain == null || subdomain.isEmpty()) {

            // Priority without a subdomain: a non-empty debug sfcode in debug builds, then
            // nol_sfcode whenever it is non-null even if empty, then a non-empty client sfcode,
            // then the default sfcode, else the empty string. Example: a release build with
            // nol_sfcode null and client "abc" stores "abc".
            if (isDebug && debugSfcode != null && !debugSfcode.isEmpty()) {
                sfcodeToUse = debugSfcode;

                s.log('D', "Debug build detected. DOG provided debug sfcode: %s",
                    sfcodeToUse);
            } else {
                if (isDebug) {
                    s.log('D', "Debug build detected. nol_debugSfcode not found." +
                        " SDK will send data pings to production sfcode");
                } else {
                    s.log('D', "Production build detected");
                }

                if (sfcode != null) {
                    sfcodeToUse = sfcode;
                } else if (clientSfcode != null && !clientSfcode.isEmpty()) {
                    sfcodeToUse = clientSfcode;
                } else if (defSfcode != null) {
                    sfcodeToUse = defSfcode;
                }
            }
            // With a non-empty subdomain, nol_sfcode in initParams is left as it was and the
            // subdomain is reported as the destination.
            initParams.put("nol_sfcode", sfcodeToUse);
        }

        // Log the various sfcode and who won
        msg = (subdomain == null) ? "NA" : subdomain;
        s.log('D', "Subdomain param from config: %s", msg);

        msg = (sfcode == null) ? "NA" : sfcode;
        s.log('D', "DOG provided sfcode in config: %s", msg);

        msg = (clientSfcode == null) ? "NA" : clientSfcode;
        s.log('D', "Client supplied sfcode in init: %s", msg);

        msg = (defSfcode == null) ? "NA" : defSfcode;
        s.log('D', "DOG provided default sfcode in config: %s", msg);

        msg = (subdomain == null || subdomain.isEmpty()) ? sfcodeToUse : subdomain;
        // An unresolved sfcode only produces an error log; nothing is thrown.
        if ((subdomain == null || subdomain.isEmpty()) && sfcodeToUse.isEmpty()) {
            s.log('E', "Could not resolve the sfcode. SDK will not send measurement pings");
        } else {
            s.log('D', "SDK will send data pings to resolved sfcode: %s", msg);
        }

        // Warn if this is a production build and sfcode is set to a debug value
        if (!isDebug) {
            // In non-debuggable builds only, the chosen sfcode is compared, ignoring case, with
            // each entry of the JSON array in nol_debugsfcodelist, and the first hit is logged
            // with code 26 and ends the scan.
            JSONArray debugSfcodeList = null;
            try {
                if (initParams.containsKey("nol_debugsfcodelist")) {
                    debugSfcodeList = new JSONArray(initParams.get("nol_debugsfcodelist"));
                }

                if (debugSfcodeList != null) {
                    for (int i = 0; i < debugSfcodeList.length(); i++) {
                        if (sfcodeToUse.equalsIgnoreCase(debugSfcodeList.getString(i))) {
                            s.logWithCode(26, 'I', "Error. SDK sending data pings"
                                + " with debug sfcode for production build:  %s", sfcodeToUse);
                            break;
                        }
                    }
                }
            } catch (JSONException e) {
                msg = "JSONException occurred while resolving the sfcode."
                    + " Exception - " + e.getMessage();
                s.log('W', msg);
            }
        }
    }

    /**
     * Updates the linearAdLoadFlag param in json metadata.
     *
     * @param jsonMetadata jsonMetadata whose linearAdLoadFlag param needs to be updated
     * @param lookup       metadata map lookup helper
     * @param params       SDK supplied config params
     */
    public final void updateLinearAdLoadFlag(JSONObject jsonMetadata, MetadataLookup lookup,
                                             Map<String, String> params) {

        AppApi s = config;
        AppSettings m = s.requestDispatcher;

        if (lookup != null && m != null) {
            String vAdModel = null;
            // An empty mapping for the flag leaves jsonMetadata unchanged.
            String key = lookup.mapKey("nol_linearAdLoadFlag");

            if (!key.isEmpty()) {
                String value;

                try {
                    if (jsonMetadata.has(key)) {
                        value = jsonMetadata.getString(key);
                    } else {
                        value = null;
                    }

                    if (value != null) {
                        // The trimmed value is used only for the checks; a valid value with
                        // surrounding spaces stays stored as written.
                        value = (value.trim());
                    }

                    if (value == null || value.isEmpty()) {
                        boolean ok;

                        if (value == null) {
                            // A missing flag is left missing only when lookup.getLong(22,
                            // "LAST_API_CALL") equals 1 and the lookup holds a flag value;
                            // otherwise it is defaulted.
                            if (1 == lookup.getLong(22, "LAST_API_CALL")
                                && lookup.getValue("nol_linearAdLoadFlag") != null) {

                                ok = true;
                            } else {
                                ok = false;
                            }
                        } else if (Arrays.asList(adModelValues).contains(value)) {
                            ok = true;
                        } else {
                            ok = false;
                        }

                        if (!ok) {
                            // Same chain as resolveParam but the last resort is "0": configured
                            // default, then params, then "0" when params also lacks the key.
                            HashMap<String, String> defMap = m.defaultValues;
                            if (defMap != null) {
                                vAdModel = defMap.get("nol_linearAdLoadFlag");

                                if (vAdModel == null && params != null) {
                                    vAdModel = params.get("nol_linearAdLoadFlag");

                                    if (vAdModel == null) {
                                        vAdModel = "0";
                                    }
                                }
                                jsonMetadata.put(key, vAdModel);
                            }
                        }
                    } else if (!Arrays.asList(adModelValues).contains(value)) {
                        // A present non-empty value outside "0", "1" and "2" is overwritten, so
                        // "true" becomes "0".
                        jsonMetadata.put(key, "0");
                    }
                } catch (JSONException e) {
                    s.logException(e, 'E', "Failed to update the adModel value in jsonMetadata");
                }
            }
        }
    }
}
