/*
 * One-method sink for an API call's event type and a parameter.
 */
package app.ping;

/**
 * Takes the API calls made on an instance (name and parameter) for the CAT pings.
 */
public interface CatLogger {
    void enqueueApiInfo(String eventType, String param1);
}
