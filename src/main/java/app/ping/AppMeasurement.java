/*
 * Creates and shuts down one measurement core per instance. The lifecycle observer and network
 * monitor are process-wide statics, set on the first successful start. When initSdk fails or
 * throws, it calls close, which records a close call, stops the core's queue, starts its close
 * thread and clears sdkCore. stopSdk clears sdkCore only when the core reports it was also
 * destroyed. Once sdkCore is null, logInternal drops messages.
 */
package app.ping;

import android.content.Context;
import android.util.Pair;

import java.io.Closeable;

import app.callback.InitCallback;

/**
 * Wraps one AppApi. On failure, close() is called and sdkCore is cleared. The lifecycle
 * observer and network monitor are static and shared.
 */
public final class AppMeasurement implements Closeable {

    public static AppNetworkStateMonitor networkStateMonitor;
    public static LifecycleObserver appLifeCycleObserver = null;
    public AppApi sdkCore;
    public Context appContext;

    /**
     * The observer is set once per process, and a later call only logs. Catching Error as well
     * covers a class missing at runtime, such as the absent androidx dependency the warning names.
     */
    public static void registerLifecycleObserver(Context appContext) {
        if (null != appContext) {
            if (null == appLifeCycleObserver) {
                try {
                    appLifeCycleObserver = LifecycleObserver.INSTANCE;
                    appLifeCycleObserver.register(appContext.getApplicationContext());
                } catch (Exception | Error e) {
                    Logger2.log('W', "AndroidX LifecycleObserver can not be observed. Please use androidx dependency to activate SDK auto-detection of app background/foreground state.");
                }
            } else {
                Logger2.log('I', "LifeCycleObserver is already registered");
            }
        } else {
            Logger2.log('W', "Failed to register the LifeCycleObserver as the application context object is invalid");
        }
    }

    /**
     * Returns false without building a core when app_id is null or empty. Success depends on the
     * core's own initialized flag. On failure the error is logged only if the core's logger has
     * level E enabled, and the core is closed. Anything thrown, including from a null context,
     * closes the core and is rethrown.
     */
    public final boolean initSdk(Context context, String app_id, InitCallback initListener) {
        boolean success = false;
        try {
            if (app_id != null && !app_id.isEmpty()) {
                appContext = context.getApplicationContext();

                sdkCore = new AppApi(context, app_id, initListener);

                logInternal('I', "Nielsen AppSDK appInit: %s ", app_id);

                success = sdkCore.initialized;

                if (success) {
                    registerLifecycleObserver(appContext);

                    // Initialize the network state monitor
                    networkStateMonitor = AppNetworkStateMonitor.INSTANCE;
                    // check if the application has an active network connection
                    if (networkStateMonitor.hasActiveNetwork()) {
                        logInternal('D', "AppNetworkStateMonitor: Network connection available. Network type - %s",
                                AppNetworkStateMonitor.typeName(networkStateMonitor.networkType));
                    } else {
                        if (null != sdkCore) {
                            sdkCore.log('D', "AppNetworkStateMonitor: Network connection not available!");
                        }
                    }
                } else {
                    Logger2 logs = sdkCore.logger;
                    success = (logs == null) ? false : logs.isLevelEnabled('E');
                    if (success) {
                        Logger2.log('E', "Nielsen AppSDK: constructor API - FAILED; initialization failed");
                    }
                    // success was reused only to test the log level, so it is reset here to mark
                    // the failure.
                    success = false;
                }
            }
        } catch (Throwable e) {
            this.close();
            throw e;
        }
        if (success) {
            if (null != sdkCore) {
                if (null != sdkCore.logger) sdkCore.logger.logStatus(0, "App SDK was successfully initiated");
                if (null != sdkCore.appContext) sdkCore.appContext.logStatus(0, "App SDK was successfully initiated");
            }
            return success;
        }
        this.close();
        return success;
    }

    @Override
    public final void close() {
        // If any step throws, sdkCore stays set and the message is logged through it, and a second
        // close repeats the steps. After a full close, sdkCore is null and further calls do
        // nothing.
        if (null != sdkCore) {
            try {
                CatApiLogger apiLogger = sdkCore.appState;
                if (null != apiLogger) {
                    apiLogger.enqueueApiInfo("close", "");
                    apiLogger.stopQueueProcessing();
                }
                if (null != sdkCore.initConfig) {
                    sdkCore.initConfig.close();
                }
                sdkCore.startCloseThread();

                sdkCore = null;
            } catch (Exception e) {
                logInternal('I', "Exception occurred while starting sdk close thread. %s ", e.getLocalizedMessage());
            }
        }
    }

    public final void logInternal(char messageType, String messageFormat, String arg) {
        if (null != sdkCore) {
            sdkCore.log(messageType, messageFormat, arg);
        }
    }

    /**
     * The stop call is logged and recorded before the null check. stopSession returns a pair of
     * flags, stopped and destroyed, and sdkCore is cleared only when both are true. The summary in
     * finally runs on every path, including the early return, but logInternal emits it only while
     * sdkCore is still set.
     */
    public final void stopSdk() {
        if (null != sdkCore) {
            sdkCore.log('I', "stop");
            //log stop api call
            CatApiLogger apiLogger = sdkCore.appState;
            if (null != apiLogger) {
                apiLogger.enqueueApiInfo("stop", "");
            }
        }
        // Clean up the existing appSdk object
        boolean stopped = false;
        boolean destroyed = false;
        try {
            if (null == sdkCore) {
                Logger2.log('E', "stop API - Failed initialization");
                return;
            }

            Pair<Boolean, Boolean> stopresult = sdkCore.stopSession();
            if (null != stopresult) {
                boolean stopSucceeded = stopresult.first.booleanValue();
                destroyed = stopresult.second.booleanValue();
                if (stopSucceeded) {
                    if (destroyed) {
                        sdkCore = null;
                    }
                    stopped = true;
                }
            }
        } catch (Exception e) {
            logInternal('E', "stop API - EXCEPTION : %s ", e.getMessage());
        } finally {
            logInternal('I', "stop API. %s", ((stopped) ? "SUCCESS" : "FAILED") + ((destroyed) ? " - KILLED" : ""));
        }
    }
}
