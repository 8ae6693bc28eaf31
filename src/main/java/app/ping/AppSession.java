package app.ping;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance's session: its state (active, playing, foreground, the current and the cached
 * metadata) and the commands the api hands on by code (1 play info, 2 stop, 4 playhead,
 * 5 metadata, 6 app launch, 8 end, 10 session event, 16 flush). Commands are taken until the
 * session is terminated.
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

    public AppSession(AppApi api) {
        this.api = api;
        this.settings = api.requestDispatcher;
        this.utilities = api.utilities;
    }

    public final synchronized boolean dispatch(int code, String value) {
        if (terminated) {
            api.log('W', "Session command %d refused, the session is closed", code);
            return false;
        }
        lastCode = code;
        lastValue = value;
        api.log('D', "Session command %d: %s", code, value);
        return true;
    }

    public final synchronized void terminate(String command) {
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
