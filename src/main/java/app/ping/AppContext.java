/*
 * logStatus writes code and message as an info line through api, and does nothing while api is
 * null.
 */
package app.ping;

/**
 * Context wrapper that refers back to its api; status messages go to the api's log.
 */
public final class AppContext {
    public AppApi api;

    public final void logStatus(int code, String message) {
        if (api != null) {
            api.log('I', "Status %d: %s", code, message);
        }
    }
}
