/*
 * Converts a JSON update object into an UpdateInfo. parseUpdateInfo reads the required
 * availableVersion, url and type, plus the optional minSdkVersion, frequency and endOfLifeAction.
 * It then runs parseLocalizedStrings on the top-level object and, if present, on endOfLifeAction
 * to build the text blocks and their buttons. A missing required key or a value of the wrong type
 * raises JSONException.
 */
package update;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateInfoParser {
    public static UpdateInfo parseUpdateInfo(JSONObject jsonUpdate) throws JSONException {
        String weblink = null;
        ArrayList<UpdateInfo.LocalizedString> localizedEndOfLifeStrings = null;
        // Without an endOfLifeAction object, both the weblink and the end-of-life list stay null.
        JSONObject endOfLifeActionJson = jsonUpdate.optJSONObject("endOfLifeAction");
        if (endOfLifeActionJson != null) {
            if (endOfLifeActionJson.has("weblink")) {
                weblink = endOfLifeActionJson.getString("weblink");
            }
            localizedEndOfLifeStrings = parseLocalizedStrings(endOfLifeActionJson);
        }
        // optInt yields 0 when minSdkVersion is missing, and frequency is null when its key is
        // absent.
        return new UpdateInfo(jsonUpdate.getInt("availableVersion"), jsonUpdate.optInt("minSdkVersion"), jsonUpdate.getString("url"), jsonUpdate.getString("type"), jsonUpdate.has("frequency") ? jsonUpdate.getString("frequency") : null, parseLocalizedStrings(jsonUpdate), weblink, localizedEndOfLifeStrings);
    }

    public static ArrayList<UpdateInfo.LocalizedString> parseLocalizedStrings(JSONObject jsonLocalizedStrings) throws JSONException {
        // A missing key gives null rather than an empty list, so callers must check for null. An
        // empty array gives an empty list.
        if (jsonLocalizedStrings.has("localizedStrings")) {
            JSONArray jsonLocalizedStringsArray = jsonLocalizedStrings.getJSONArray("localizedStrings");
            ArrayList<UpdateInfo.LocalizedString> localizedStrings = new ArrayList<>(jsonLocalizedStringsArray.length());
            int i = 0;
            int length = jsonLocalizedStringsArray.length();
            while (i < length) {
                JSONObject jsonLocalizedString = jsonLocalizedStringsArray.getJSONObject(i);
                // languageCode and regionCode are optional and stay null when absent, but title
                // and text must be present.
                String language = jsonLocalizedString.has("languageCode") ? jsonLocalizedString.getString("languageCode") : null;
                String regionCode = jsonLocalizedString.has("regionCode") ? jsonLocalizedString.getString("regionCode") : null;
                String title = jsonLocalizedString.getString("title");
                String text = jsonLocalizedString.getString("text");
                ArrayList<UpdateInfo.LocalizedString.UpdateOption> updateOptions = null;
                // options stays null when its key is missing. For each option, optBoolean defaults
                // a missing flag to false, while the title is required.
                if (jsonLocalizedString.has("options")) {
                    JSONArray jsonOptions = jsonLocalizedString.getJSONArray("options");
                    updateOptions = new ArrayList<>(jsonOptions.length());
                    int i2 = 0;
                    int length2 = jsonOptions.length();
                    while (i2 < length2) {
                        JSONObject jsonOption = jsonOptions.getJSONObject(i2);
                        boolean isUpdateAction = jsonOption.optBoolean("isUpdateAction");
                        boolean isWeblinkAction = jsonOption.optBoolean("isWeblinkAction");
                        String optionTitle = jsonOption.getString("title");
                        updateOptions.add(new UpdateInfo.LocalizedString.UpdateOption(optionTitle, isUpdateAction, isWeblinkAction));
                        i2++;
                    }
                }
                localizedStrings.add(new UpdateInfo.LocalizedString(language, regionCode, title, text, updateOptions));
                i++;
            }
            return localizedStrings;
        }
        return null;
    }
}
