/*
 * The three states a Resource can report, with SUCCESS first.
 */
package app.recommendation;

/**
 * State of a Resource: data arrived, the request failed, or it is still loading.
 */
public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
