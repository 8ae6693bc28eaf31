/*
 * Runs one request handler per thread. The constructor names each instance from a caller prefix
 * plus a process-wide counter kept in DeviceInfo. run() then blocks on requestQueue until a
 * message of type 2 or 3 arrives and hands it to onError or onSuccess. Subclasses supply only
 * those two callbacks. The class reads requestQueue but never fills it, and the constructor does
 * not call start().
 */
package app.ping;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import strings.Builders;

public abstract class AppRequestHandler extends Thread {
    public AppApi appCore;
    /**
     * Checked only between messages: because take() blocks, setting it from another thread has no
     * effect until one more message is taken.
     */
    public boolean stopped;
    public LinkedBlockingQueue<ResponseMessage> requestQueue;
    public String requestName;
    /**
     * Each instance owns its own map holding only itself under requestName; run() removes that
     * entry when the loop ends.
     */
    public final LinkedHashMap<String, AppRequestHandler> pendingRequests;

    /**
     * Runs on the handler thread; response is null when the call comes from a thrown exception
     * rather than a type 2 message.
     */
    public abstract void onError(HttpResponse response, Exception e);

    public abstract void onSuccess(String name, long timestamp, HttpResponse response);

    public AppRequestHandler(AppApi appApi, String str) {
        this.stopped = false;
        this.pendingRequests = new LinkedHashMap<>();
        this.appCore = null;
        this.requestName = "";
        this.requestQueue = null;

        // Assign a unique name for the request handler
        StringBuilder builder = Builders.of("", str, "_");
        String tag = DeviceInfo.tag;
        long requestId;
        // Increment the shared request counter, wrapping to zero at the maximum
        synchronized (DeviceInfo.class) {
            long counter = DeviceInfo.requestCounter;
            if (counter < Long.MAX_VALUE) {
                requestId = counter + 1L;
                DeviceInfo.requestCounter = requestId;
            } else {
                requestId = 0L;
                DeviceInfo.requestCounter = 0L;
            }
        }
        this.requestName = builder.append(requestId).toString();

        this.appCore = appApi;
        setName(this.requestName);

        // Initialize the request queue
        if (null == this.requestQueue) {
            this.requestQueue = new LinkedBlockingQueue<>();
        }

        // Store the instance to the map
        this.pendingRequests.put(this.requestName, this);
    }

    @Override
    public final void run() {
        // Process all requests in the queue
        String requestName = this.requestName;
        Object requestQueueMap = this.pendingRequests;

        try {
            try {
                while (!this.stopped) {
                    ResponseMessage message = this.requestQueue.take();
                    if (message != null) {
                        long timestamp = message.timestamp;
                        String name = message.name;
                        int type = message.type;
                        // Types 0 and 1, and any type other than 2 or 3, leave the loop running;
                        // only 2 (error) and 3 (success) end it.
                        if (type != 0 && type != 1) {
                            if (type != 2) {
                                if (type == 3) {

                                    // On success
                                    this.onSuccess(name, timestamp, message.response);
                                    this.stopped = true;

                                }
                                continue;
                            }

                            // On Error
                            Exception exception = message.exception;
                            this.onError(message.response, exception);

                            // Exit queue processing loop
                            this.stopped = true;
                        }

                    }
                }
            } catch (InterruptedException e) {
                this.onError(null, e);
            } catch (Exception e2) {
                this.onError(null, e2);
            } finally {
                if (null != requestQueueMap && null != requestName) {
                    // Remove the instance from the map
                    ((Map) requestQueueMap).remove(requestName);
                }
            }
        } catch (UnsupportedOperationException e5) {
            // The outer handlers catch what onError throws from the inner catch blocks or what the
            // finally block throws; an Error is only logged and not rethrown.
            this.onError(null, e5);
        } catch (Exception e6) {
            this.onError(null, e6);
        } catch (Error e7) {
            Object[] objArr = new Object[]{e7.getMessage()};
            this.appCore.logException(e7, 'E', "An unrecoverable error encountered inside AppRequestManager#AppRequestHandler thread : %s ", objArr);
        }
    }
}
