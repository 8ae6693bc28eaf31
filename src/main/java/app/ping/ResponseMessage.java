/*
 * Final-field value object that carries one request step to its handler: type says which step,
 * name and timestamp label it, and response or exception carries the outcome.
 */
package app.ping;

/**
 * One step of an HTTP request, queued for its handler: type 1 started, 2 failed, 3 succeeded.
 */
public final class ResponseMessage {
    public final int type;
    public final String name;
    public final long timestamp;
    public final HttpResponse response;
    public final Exception exception;

    public ResponseMessage(int type, String name, long timestamp, HttpResponse response, Exception exception) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.response = response;
        this.exception = exception;
    }
}
