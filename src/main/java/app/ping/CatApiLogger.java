/*
 * Queues API events from any caller and sends each one as a CAT ping on a background thread.
 * enqueueApiInfo wraps an event type and parameter in an ApiInfo and puts it on the CatLogQueue's
 * bounded queue. The CatLogQueue thread takes items only after enableLogging sets its processing
 * flag, and turns each item into a POST request through sendCatPing. disableLogging queues a
 * shutdown marker; when the thread reaches it, the thread exits and nulls the logger's appApi,
 * requestParams and requestFactory, which the thread shares with the logger. enableLogging must
 * run before anything is sent, because it starts the thread and builds requestParams.
 */
package app.ping;

import java.util.concurrent.ArrayBlockingQueue;

public final class CatApiLogger implements CatLogger {

    /**
     * -1 is the initial value, 0 is set by disableLogging and 1 by enableLogging; enqueueApiInfo
     * accepts events at both -1 and 1, so events queued before either call are kept rather than
     * dropped.
     */
    public int loggingState = -1;
    public AppApi appApi;
    public AppRequestQueue requestFactory;
    public CatLogQueue queue;
    /**
     * Rebuilt on each enableLogging from the dispatcher's dictionary; sendCatPing writes its
     * per-ping keys into this same object, so each ping overwrites the values left by the previous
     * one.
     */
    public MetadataLookup requestParams;

    public CatApiLogger(AppApi api) {
        super();
        this.appApi = api;
        // This request queue is passed to every MeterRequest that sendCatPing builds, and the
        // worker thread nulls it when it finishes.
        this.requestFactory = new AppRequestQueue(api);
    }

    public final void enqueueApiInfo(String eventType, String param1) {
        // Rejects an empty event type, a null parameter, or a logger whose queue thread has not
        // been set up; sendCatPing and run() apply the same event checks.
        if (eventType.isEmpty() || param1 == null || queue == null) {
            return;
        }
        int state = loggingState;
        // Only the disabled state (0) or any other unexpected value stops the event here.
        if (state != -1 && state != 1) {
            return;
        }
        ApiInfo info = new ApiInfo();
        info.eventType = eventType;
        info.param1 = param1;
        // Returns false once the worker thread has stopped, because queueApiInfo refuses items
        // when running is false; the result only selects the log line.
        boolean queued = queue.queueApiInfo(info);
        AppApi api = appApi;
        if (api != null) {
            if (queued) {
                api.log('D', "Successfully added the api info to queue ");
            } else {
                api.log('D', "Failed to add the api info to queue ");
            }
        }
    }

    public final void disableLogging() {
        // The state changes before the queue is stopped, so later enqueueApiInfo calls are dropped
        // at once even while the shutdown marker is still waiting to be taken.
        loggingState = 0;
        AppApi api = appApi;
        if (api != null) {
            api.log('D', "CAT logging is disabled ! ");
        }
        stopQueueProcessing();
    }

    public final void enableLogging() {
        loggingState = 1;
        AppApi api = appApi;
        // Starting the thread and enabling processing both happen only when appApi is non-null.
        if (api != null) {
            api.log('D', "CAT logging is enabled ! ");
            CatLogQueue catQueue = queue;
            // The thread is started only when it is not already alive, because calling
            // Thread.start on a running thread throws IllegalThreadStateException.
            if (catQueue != null && !catQueue.isAlive()) {
                queue.start();
            }
            if (queue != null) {
                // When the dispatcher or its dictionary is absent, requestParams becomes null and
                // sendCatPing then returns without sending anything.
                MetadataLookup copy = null;
                if (appApi != null && appApi.requestDispatcher != null) {
                    AppApi apiRef = appApi;
                    MetadataLookup src = apiRef.requestDispatcher.dictionary;
                    if (src != null) {
                        MetadataLookup newConfig = new MetadataLookup(apiRef, src);
                        copy = newConfig;
                    }
                }
                requestParams = copy;
                CatLogQueue catQueue2 = queue;
                // Setting processing lets run() start taking items; events queued earlier stay in
                // the queue until this point and are then sent in order.
                catQueue2.processing = true;
                AppApi apiRef = appApi;
                if (apiRef != null) {
                    apiRef.log('D', "Enabled AppCatApiLoggerQueueManager queue processing");
                }
            }
        }
    }

    public final void stopQueueProcessing() {
        CatLogQueue catQueue = queue;
        if (catQueue != null) {
            ArrayBlockingQueue abq = catQueue.apiQueue;
            if (abq != null) {
                // Pending events are discarded, so the shutdown marker is the next item the thread
                // takes.
                abq.clear();
                // Both flags are forced true because queueApiInfo refuses items while running is
                // false and run() only takes items while processing is true; this way the marker
                // is accepted and consumed even if processing was never enabled.
                catQueue.running = true;
                catQueue.processing = true;
                ApiInfo info = new ApiInfo();
                info.shutdown = true;
                catQueue.queueApiInfo(info);
            }
            AppApi api = appApi;
            if (api != null) {
                api.log('D', "Closing AppCatApiLoggerQueueManager");
            }
        }
    }

    /**
     * One queue item; when shutdown is true the item is only a stop marker and its other fields
     * are ignored.
     */
    public static final class ApiInfo {
        public String eventType = "";
        public String param1 = "";
        public boolean shutdown = false;
    }

    public final class CatLogQueue extends Thread {


        /**
         * Loop condition of run(); the shutdown marker sets it false, which also makes
         * queueApiInfo refuse further items.
         */
        public volatile boolean running = true;
        public volatile boolean processing = false;
        public final ArrayBlockingQueue apiQueue = new ArrayBlockingQueue(60);

        public final boolean queueApiInfo(ApiInfo info) {
            if (!running) {
                return false;
            }
            ArrayBlockingQueue queue = apiQueue;
            if (queue == null) {
                return false;
            }
            try {
                // A full queue is emptied completely rather than losing only the oldest item: with
                // 60 pending events, the 61st leaves the queue holding just itself. Because of
                // this, put normally does not block.
                if (queue.size() >= 60) {
                    queue.clear();
                }
                queue.put(info);
                return true;
            } catch (InterruptedException e) {
                AppApi api = appApi;
                api.log('D', "InterruptedException occurred while queuing the api info : %s (%s) ", info.eventType, info.param1);
                return false;
            } catch (Exception e) {
                AppApi api = appApi;
                api.log('D', "Exception occurred while queuing the api info : %s (%s) ", info.eventType, info.param1);
                return false;
            }
        }

        public final void sendCatPing(String eventType, String param1) {
            DeviceInfo dev;
            String instId;
            String sendTime;
            String baseUrl;
            String finalUrl;

            // Without appApi or requestParams (both nulled when the thread ends, requestParams
            // null if enableLogging found no dictionary), no ping is sent.
            if (appApi == null || requestParams == null) {
                return;
            }
            if (eventType.isEmpty() || param1 == null) {
                return;
            }
            dev = null;
            if (appApi != null) {
                dev = appApi.utilities;
            }
            if (dev != null) {
                // The device info is refreshed before its instance id is read, so each ping
                // carries the current value; without device info the id is sent as an empty
                // string.
                dev.refresh();
                String tmp = String.valueOf(dev.instanceId);
                instId = tmp;
            } else {
                instId = "";
            }
            String ts = String.valueOf(DeviceInfo.now());
            sendTime = ts;
            MetadataLookup params = requestParams;
            // These keys are written into the shared requestParams before the URL is built, so
            // buildUrl sees the values for this ping.
            params.put("nol_eventtype", eventType);
            params.put("nol_param1", param1);
            params.put("nol_param2", "");
            params.put("nol_instid", instId);
            params.put("nol_deviceId", "");
            params.put("nol_sendTime", sendTime);
            baseUrl = params.get("nol_catURL");
            // With no nol_catURL configured, the ping is skipped without any log line.
            if (baseUrl != null && !baseUrl.isEmpty()) {
                finalUrl = params.buildUrl(baseUrl);
                if (finalUrl.isEmpty()) {
                    return;
                }
                boolean ok = false;
                AppRequestHandler handler = new CatPingCallback();
                AppRequestQueue reqQueue = requestFactory;
                if (reqQueue != null && !finalUrl.isEmpty()) {
                    // ok stays false unless a request queue exists and prepare accepts the URL;
                    // prepare's result alone decides which log line follows.
                    MeterRequest req = new MeterRequest("CatPingRequest", handler, 2000, 2000, false, appApi, requestFactory);
                    req.method = "POST";
                    ok = req.prepare(5, finalUrl);
                }
                if (ok) {
                    appApi.log('D', "CAT ping request successfully placed on async queue");
                } else {
                    appApi.log('D', "Failed placing CAT ping request on async queue ! ");
                }
            }
        }

        @Override
        public final void run() {
            AppApi api = appApi;
            if (api != null) {
                api.log('D', "Started AppCatApiLoggerQueueManager thread");
            }
            while (true) {
                while (running) {
                    try {
                        if (processing) {
                            // take blocks until an item arrives, so the thread waits here while
                            // the queue is empty.
                            ApiInfo item = (ApiInfo) apiQueue.take();
                            if (item.shutdown) {
                                // Clearing running ends the inner loop after this item; processing
                                // is cleared as well, so nothing else is taken.
                                running = false;
                                processing = false;
                            } else {
                                String eventType = item.eventType;
                                String param1 = item.param1;
                                if (!eventType.isEmpty() && param1 != null) {
                                    sendCatPing(eventType, param1);
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        AppApi api2 = appApi;
                        if (api2 != null) {
                            api2.log('D', "InterruptedException occurred while de-queuing the api info : %s ", e.getMessage());
                        }
                    } catch (Exception e) {
                        AppApi api2 = appApi;
                        if (api2 != null) {
                            api2.log('D', "Exception occurred while de-queuing the api info : %s ", e.getMessage());
                        }
                    }
                }
                // The thread ends here. Nulling these fields on the logger makes sendCatPing
                // return early and silences the logger's own log calls; they are nulled only when
                // appApi was still set.
                AppApi api3 = appApi;
                if (api3 != null) {
                    api3.log('D', "Finished AppCatApiLoggerQueueManager thread");
                    appApi = null;
                    requestParams = null;
                    requestFactory = null;
                    return;
                }
                return;
            }
        }
    }

    /**
     * Only logs the outcome of each ping request; it does not retry and does not change any logger
     * state.
     */
    public final class CatPingCallback extends AppRequestHandler {

        public CatPingCallback() {
            super(appApi, "CatPingRequest");
        }

        @Override
        public final void onError(HttpResponse response, Exception ex) {
            if (appApi != null) {
                appApi.log('D', "Error occurred while sending CAT ping request !");
            }
        }

        @Override
        public final void onSuccess(String response, long responseTime, HttpResponse httpResponse) {
            if (appApi != null) {
                appApi.log('D', "CAT ping request sent successfully !");
            }
        }
    }
}
