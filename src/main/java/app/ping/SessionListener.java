/*
 * Callback interface with a single method, which receives the new EMM time as a string.
 */
package app.ping;

/**
 * Told when the first-party id's EMM time changes.
 */
public interface SessionListener {
    void onFpidEmmTime(String emmTime);
}
