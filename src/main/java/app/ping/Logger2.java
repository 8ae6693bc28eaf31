/*
 * Logging for the SDK in two layers. The static write formats a message with Locale.US and sends
 * it to android.util.Log under the AppSdk tag, choosing the call by severity letter. The instance
 * methods filter by the configured level and, for coded errors, keep a JSON list in a
 * PreferenceStore. initLogger must run before storeError can keep anything, because it copies the
 * store from the AppApi; after close drops the store again, errors are only logged. The severity
 * letters are D, I, W and E, with N for an unrecognised level.
 */
package app.ping;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The SDK's logger: messages go to the platform log at or above the set level; coded errors are
 * also kept in the preferences (code, count, first/previous/last time, text) for the error pings.
 */
public final class Logger2 {
    public static final String TAG = "AppSdk";

    public final AppApi api;
    public final Context context;
    public PreferenceStore prefsStore;
    /**
     * Preference key under which the error list is kept as the text of a JSON array.
     */
    public String prefsKey = "nol_errorLog";
    public char level = 'E';
    /**
     * isLevelEnabled needs this flag to be true; while it is false, only entries marked critical
     * reach the log.
     */
    public boolean levelEnabled;
    public boolean forceLevel;

    public Logger2(AppApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public final void initLogger() {
        this.prefsStore = api.prefsStore;
    }

    public final void close() {
        this.prefsStore = null;
    }

    /**
     * Accepts full names or single letters in any case, with surrounding spaces: " warning "
     * becomes W and "Verbose" becomes N. Because startsWith is used, "DEBUGGING" also maps to D. A
     * null level throws NullPointerException at trim.
     */
    public static char parseLevel(String level) {
        String value = level.trim().toUpperCase(Locale.US);
        if (value.startsWith("DEBUG") || value.equals("D")) {
            return 'D';
        }
        if (value.startsWith("INFO") || value.equals("I")) {
            return 'I';
        }
        if (value.startsWith("WARN") || value.equals("W")) {
            return 'W';
        }
        if (value.startsWith("ERROR") || value.equals("E")) {
            return 'E';
        }
        return 'N';
    }

    /**
     * Orders the letters from D (0) to E (3); any other letter, such as N, ranks 4, above every
     * real severity.
     */
    private static int rank(char severity) {
        switch (severity) {
            case 'D':
                return 0;
            case 'I':
                return 1;
            case 'W':
                return 2;
            case 'E':
                return 3;
            default:
                return 4;
        }
    }

    public final boolean isLevelEnabled(char severity) {
        return levelEnabled && rank(severity) >= rank(level);
    }

    public static void log(char severity, String format, Object... args) {
        write(severity, format, args);
    }

    public static void logStatic(char severity, String format, Object... args) {
        write(severity, format, args);
    }

    /**
     * Without arguments the text is returned as it is, so a literal percent sign survives. A
     * format that does not fit its arguments is also returned unformatted rather than thrown.
     */
    private static String format(String format, Object... args) {
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }

    public static void write(char severity, String format, Object... args) {
        String message = format(format, args);
        switch (severity) {
            case 'D':
                Log.d(TAG, message);
                break;
            case 'I':
                Log.i(TAG, message);
                break;
            case 'W':
                Log.w(TAG, message);
                break;
            default:
                Log.e(TAG, message);
        }
    }

    public final void logStatus(int code, String message) {
        if (isLevelEnabled('I')) {
            // Code 200 with message OK is logged at info as "200 OK".
            write('I', "%d %s", code, message);
        }
    }

    /**
     * Logs the message; an error with a code is also counted in the stored error list.
     */
    public final void logEntry(Throwable throwable, int code, char severity, boolean critical, String format, Object... args) {
        String message = format(format, args);
        if (throwable != null) {
            // Only the throwable's message is appended after a dash, as in "Upload failed -
            // timeout"; no stack trace is logged.
            message = message + " - " + throwable.getMessage();
        }
        // critical bypasses the level filter but not the severity, so a critical D entry is still
        // written with Log.d.
        if (critical || isLevelEnabled(severity)) {
            write(severity, "%s", message);
        }
        // Only E entries with a positive code are kept; a code of 0 or below is logged without
        // being stored.
        if (severity == 'E' && code > 0) {
            storeError(code, message);
        }
    }

    /**
     * synchronized serialises the read-modify-write of the stored list on this logger, so two
     * errors logged at once cannot overwrite each other's count.
     */
    private synchronized void storeError(int code, String message) {
        PreferenceStore store = prefsStore;
        if (store == null) {
            return;
        }
        long now = System.currentTimeMillis() / 1000L;
        try {
            String stored = store.getStringValue(prefsKey, null);
            JSONArray errors = stored != null ? new JSONArray(stored) : new JSONArray();
            JSONObject entry = null;
            // Codes stay unique in the list, because the first entry with the same code is reused.
            for (int i = 0; i < errors.length(); i++) {
                JSONObject candidate = errors.getJSONObject(i);
                if (candidate.getInt("Code") == code) {
                    entry = candidate;
                    break;
                }
            }
            if (entry == null) {
                entry = new JSONObject();
                entry.put("Code", code);
                entry.put("Count", 0);
                entry.put("Timestamp", now);
                entry.put("Timestamp2", now);
                errors.put(entry);
            } else {
                // On a repeat, Timestamp2 takes the previous Timestamp3. If code 5 is first logged
                // at 100 and again at 160, the result is Timestamp 100, Timestamp2 100, Timestamp3
                // 160 and Count 2.
                entry.put("Timestamp2", entry.getLong("Timestamp3"));
            }
            entry.put("Count", entry.getInt("Count") + 1);
            entry.put("Timestamp3", now);
            // Description always holds the latest message for the code.
            entry.put("Description", message);
            store.setStringValue(prefsKey, errors.toString());
        } catch (JSONException e) {
            write('W', "Could not store the error (%d): %s", code, e.getMessage());
        }
    }
}
