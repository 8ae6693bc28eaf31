/*
 * Builds, drives and tears down one measurement SDK instance. The constructor calls initialize,
 * which parses the init JSON, checks the appid and creates the logger, preference store, device
 * info, database, upload queue, settings, session and identity manager. If initialize fails, a
 * CloseThread runs closeApi(false). The public calls (sessionStart, loadMetadata,
 * setPlayheadPosition, processSessionEvent, stopSession, endSession) first check that the session
 * and utilities exist and that the SDK is not disabled. They then pass their value to
 * AppSession.dispatch with a numeric command. closeApi releases everything that initialize
 * created; networkMonitor is static and shared by every instance.
 */
package app.ping;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.InitCallback;
import errors.ExceptionFormatter;
import text.TextConcat;

/**
 * Every component field below stays null until initialize creates it, and closeApi sets it back to
 * null, so each public method tests the fields it needs before using them.
 */
public final class AppApi {

    /**
     * Holds the opt-out and disabled state, string sanitizing and metadata field lookup;
     * isOptedOut, isDisabled and most public calls depend on it being non-null.
     */
    public DeviceInfo utilities;
    /**
     * Gets initConfig in the constructor, gets its listeners and apiLogger in initialize, and is
     * closed in closeApi.
     */
    public AppSettings requestDispatcher;
    public Logger2 logger;
    public AppDatabase2 database;
    public AsyncTaskHost uploadQueue;
    /**
     * The session that every public call forwards its value to through dispatch; setting it to
     * null in closeApi makes later calls fail with an error log.
     */
    public AppSession processorManager;
    public AppRequestQueue eventLogger;
    public CatApiLogger appState;
    /**
     * Used by initialize to sanitize the init parameters and by loadMetadata to check the main
     * metadata keys, where problems are only logged.
     */
    public ParamResolver metadataValidator;

    /**
     * Context wrapper that refers back to this api
     */
    public AppContext appContext;

    /**
     * Timestamp of starting current session
     */
    public long sessionStartTime = 0L;
    /**
     * Session pending flag, cleared when a session starts
     */
    public boolean sessionPending = false;
    /**
     * Opt-out flag received in the init JSON
     */
    public boolean optedOut;

    /**
     * Suppression flag; while set, the user is treated as opted out.
     */
    public boolean disabled;
    /**
     * Session identity manager registered with the observers.
     */
    public SessionIdentityManager playbackTracker = null;
    /**
     * Holds the whole init JSON string passed to initialize, not only the parsed appid; the parsed
     * value is kept in appIdentifier.
     */
    public String appId = "";
    /**
     * When non-null, closeApi blocks on this latch until its count reaches zero before it drops
     * the session.
     */
    public CountDownLatch pingLatch = null;

    /**
     * Set by initialize and used to register the idle and time-change receivers.
     */
    public Context context = null;
    /**
     * The idle, mute and time receivers each keep the context they were registered with, and
     * closeApi unregisters them through it.
     */
    public IdleStateReceiver idleReceiver = null;

    public VolumeReceiver muteReceiver = null;

    public TimeChangeReceiver timeReceiver = null;

    /**
     * A thread for closing the SDK instance. It is started when initialization fails
     */
    public CloseThread closeThread = null;

    /**
     * The shared FpIdManager from getInstance; playbackTracker is added to its observer, access
     * and emm lists and must be removed from them when this instance closes.
     */
    public FpIdManager observers;
    /**
     * Static and volatile, so every AppApi instance sees the same monitor; initialize sets it and
     * any instance's closeApi unregisters its callback and clears it.
     */
    public static volatile AppNetworkStateMonitor networkMonitor;
    /**
     * Created in initialize before registerPrefsListener, which reads its prefs field; closeApi
     * unregisters prefsListener before setting this to null.
     */
    public PreferenceStore prefsStore;

    /**
     * Config object for current session.
     */
    public AppConnection initConfig = null;

    /**
     * Listener object for changes in the shared preferences
     */
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener = null;

    /**
     * The appid parsed from the lowercase-keyed init dictionary; initialize returns false unless
     * it matches the appid pattern.
     */
    public String appIdentifier = null;
    /**
     * True only when the constructor's call to initialize returned true.
     */
    public boolean initialized = false;

    /**
     * @param context  Android context
     * @param appid    App ID and configuration info to use when initializing
     * @param callback Pointer to initialization callback interface
     */
    public AppApi(Context context, String appid, InitCallback callback) {
        new ReentrantLock();
        // Clears the component references before initialize runs, so any component initialize
        // never reaches stays null for closeApi.
        appContext = null;
        utilities = null;
        requestDispatcher = null;
        logger = null;
        database = null;
        uploadQueue = null;
        processorManager = null;
        eventLogger = null;
        prefsStore = null;
        metadataValidator = null;
        initialized = false;

        // initialize returns false on any failure; the close thread then runs closeApi(false) on
        // another thread to release whatever was created before the failure.
        if (!initialize(context, appid, null, callback)) {
            startCloseThread();
        } else {
            initialized = true;
        }

        // initConfig records the constructor's inputs and this instance, so the same setup can be
        // passed back to initialize as its config argument; there, a non-null config makes
        // initialize reuse config.sessionManager.
        initConfig = new AppConnection();
        initConfig.sessionManager = null;
        initConfig.sessionTimeout = 3600L;
        initConfig.maxSessionTime = 86400L;
        initConfig.pendingTask = null;
        initConfig.api = this;
        initConfig.appId = appid;
        initConfig.context = context;
        initConfig.initCallback = callback;
        initConfig.self = initConfig;
        initConfig.taskHost = uploadQueue;

        // requestDispatcher exists only if initialize got past the JSON checks, so only then is
        // the tracker stored in the config and the config handed to the settings object.
        if (requestDispatcher != null) {
            initConfig.sessionManager = playbackTracker;
            requestDispatcher.connection = initConfig;
        }
    }

    public final Logger2 getLogger() {
        return this.logger;
    }

    public final ParamResolver getMetadataValidator() {
        return this.metadataValidator;
    }

    public final AppRequestQueue getEventLogger() {
        return this.eventLogger;
    }

    public final AsyncTaskHost getUploadQueue() {
        return this.uploadQueue;
    }

    /**
     * Reports opted out if any of four sources says so: the stored user opt-out, an opt-out state
     * of 1, the init JSON flag, or setSuppressed; a missing utilities object yields false.
     */
    public final boolean isOptedOut() {
        if (this.utilities == null) {
            this.logWithCode(16, 'E', "AppApi getUserOptOutApi. Missing utilities object");
            return false;
        } else {
            return this.utilities.userOptedOut() || this.utilities.optOutState() == 1 || this.optedOut || this.disabled;
        }
    }

    public final DeviceInfo getUtilities() {
        return this.utilities;
    }

    /**
     * The device idle broadcast exists from API level 23 on; the annotation only affects lint
     * checks and does not guard the call at runtime.
     */
    @TargetApi(23)
    public final void registerIdleReceiver() {
        // The receiver keeps this api and the context so that closeApi can later unregister it
        // through the same context.
        Context appCtx = this.context;
        IdleStateReceiver receiver = new IdleStateReceiver();
        receiver.appApi = this;
        receiver.context = appCtx;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        appCtx.registerReceiver(receiver, intentFilter);
        this.idleReceiver = receiver;
        this.log('D', "Idle mode Register : AppSdk");
    }

    /**
     * Watches the shared preferences so that opt-out or disable values written there are applied
     * to the running instance without a restart.
     */
    public final void registerPrefsListener() {
        this.prefsListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                try {
                    // Changed keys are passed through DeviceInfo.decodeKey before they are
                    // compared with the plain key names below; a decode failure goes to the catch
                    // and is logged.
                    key = DeviceInfo.decodeKey(key);
                    AppSettings localRequestDispatcher = AppApi.this.requestDispatcher;
                    DeviceInfo localUtilities = AppApi.this.utilities;
                    // Both objects are cleared by closeApi, so a change that arrives after closing
                    // is logged and ignored.
                    if (localRequestDispatcher != null && localUtilities != null) {
                        boolean appDisabled;
                        String strOptOut;
                        if ("nol_useroptout".equalsIgnoreCase(key)) {
                            strOptOut = AppApi.this.prefsStore.getStringValue("nol_useroptout", null);
                            // An opt-out value that fails isValidOptOut is dropped without
                            // touching the settings.
                            if (!localUtilities.isValidOptOut(strOptOut)) {
                                return;
                            }

                            localRequestDispatcher.applyOptOut(strOptOut);
                        } else if ("nol_appdisable".equalsIgnoreCase(key)) {
                            strOptOut = AppApi.this.prefsStore.getStringValue("nol_appdisable", null);
                            appDisabled = DeviceInfo.parseFlag(strOptOut);
                            boolean sdkDisabled = localUtilities.isAppDisabled();
                            // setDisabled is called only when the stored flag differs from the
                            // current disabled state, so rewriting the same value has no effect.
                            if (sdkDisabled != appDisabled) {
                                localRequestDispatcher.setDisabled(appDisabled);
                            }
                        }
                    } else {
                        AppApi.this.log('I', "Could not handle changes in the keychain (config or util is null).");
                    }
                    return;
                } catch (Exception e) {
                    Logger2.logStatic('E', "Could not decode the key that was changed in shared preferences. Exception::" + e.getLocalizedMessage());
                }
            }
        };
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // weakly; closeApi also needs this same instance to unregister it.
        this.prefsStore.prefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
    }

    public final void registerTimeReceiver() {
        Object lock = TimeChangeReceiver.lock;
        Context appCtx = this.context;
        // Registered for TIME_SET, which Android broadcasts when the user or the system changes
        // the wall-clock time.
        TimeChangeReceiver receiver = new TimeChangeReceiver();
        receiver.appApi = this;
        receiver.context = appCtx;
        IntentFilter timeReceiverIntentFilter = new IntentFilter();
        timeReceiverIntentFilter.addAction("android.intent.action.TIME_SET");
        appCtx.registerReceiver(receiver, timeReceiverIntentFilter);
        this.timeReceiver = receiver;
        this.log('D', "Registered broadcast receiver for device time change");
    }

    /**
     * Marks the session inactive, flushes it with command 8 and clears the playing flag; the
     * result is the flush result, and false is returned when the session is missing.
     */
    public final boolean endSession() {
        AppSession localProcessorManager = this.processorManager;
        if (localProcessorManager != null) {
            localProcessorManager.isActive = false;
            localProcessorManager.api.log('I', "SESSION END");
            boolean result = localProcessorManager.dispatch(8, "CMD_FLUSH");
            localProcessorManager.isPlaying = false;
            this.log('I', "Detected channel Change or content playback ended.");
            return result;
        }
        this.logWithCode(16, 'E', "AppApi end. Missing processor manager.");
        return false;
    }

    /**
     * Synchronized on this instance; returns null if the session is missing, otherwise a pair
     * whose first value is the flush result and whose second is false.
     */
    public final synchronized Pair<Boolean, Boolean> stopSession() {
        AppSession localProcessorManager = this.processorManager;
        if (localProcessorManager == null) {
            this.logWithCode(16, 'E', "AppApi stop. Missing processor manager or utilities objects");
            return null;
        }
        localProcessorManager.isActive = false;
        localProcessorManager.api.log('I', "SESSION STOP");
        // Unlike endSession, this flush uses command 2, and a failed flush is logged with error
        // code 22.
        boolean result = localProcessorManager.dispatch(2, "CMD_FLUSH");
        localProcessorManager.isPlaying = false;
        this.log('I', "Session stopping ".concat(result ? "SUCCEEDED" : "FAILED"));
        if (!result) {
            this.logWithCode(22, 'E', "AppApi stop. App SDK is failed to stop");
        }
        return new Pair<>(result, false);
    }

    /**
     * Falls back to the static logger before initialize creates the instance logger and after
     * closeApi closes it.
     */
    public final void log(char severity, String format, Object... args) {
        if (this.logger != null) {
            this.logger.write(severity, format, args);
        } else {
            Logger2.logStatic(severity, format, args);
        }

    }

    /**
     * Like log, but passes a numeric error code to the instance logger; the static fallback drops
     * the code.
     */
    public final void logWithCode(int code, char severity, String format, Object... args) {
        if (this.logger != null) {
            this.logger.logEntry(null, code, severity, false, format, args);
        } else {
            Logger2.logStatic(severity, format, args);
        }

    }

    /**
     * Sends the long value as its decimal string with command 10; for example, 75 is dispatched as
     * "75".
     */
    public final void processSessionEvent(long volume) {

        if (this.processorManager == null) {
            this.logWithCode(16, 'E', "AppApi processSessionEvent. Missing processor manager object");
            return;
        }
        // isDisabled also returns true when utilities is null, so a missing utilities object ends
        // here as "disabled".
        if (this.isDisabled()) {
            String message = "AppApi processSessionEvent. App SDK is currently disabled";
            this.logWithCode(19, 'I', message);
            this.log('I', message);
            return;
        }
        AppSession localProcessorManager = this.processorManager;
        String value = Long.toString(volume);
        localProcessorManager.api.log('I', "PLAYINFO: %s", value);
        if (!localProcessorManager.dispatch(10, value)) {
            this.logWithCode(24, 'E', TextConcat.concat(volume, "AppApi processMuteEvent. Could not process value: "));
        }
    }

    /**
     * Attaches the throwable and uses code 0; without an instance logger the throwable is not
     * passed on.
     */
    public final void logException(Throwable throwable, char severity, String string, Object... object) {
        if (this.logger != null) {
            this.logger.logEntry(throwable, 0, severity, false, string, object);
        } else {
            Logger2.logStatic(severity, string, object);
        }

    }

    /**
     * Always logs at 'E' with the given code; logCritical differs only in passing true for the
     * fourth logEntry argument.
     */
    public final void logErrorWithException(Throwable throwable, int code, String string, Object... object) {
        if (this.logger != null) {
            this.logger.logEntry(throwable, code, 'E', false, string, object);
        } else {
            Logger2.logStatic('E', string, object);
        }

    }

    /**
     * Changes the given object in place and logs one message even when both latitude and longitude
     * were removed.
     */
    public final void removeLocationParams(JSONObject json) {
        boolean locationParamExists = false;
        if (json.has("latitude")) {
            json.remove("latitude");
            locationParamExists = true;
        }

        if (json.has("longitude")) {
            json.remove("longitude");
            locationParamExists = true;
        }

        if (locationParamExists) {
            this.log('I', "Nielsen SDK does not need any location parameters, these parameters will be ignored.");
        }

    }

    /**
     * notifySession picks the termination command: true sends CMD_CONFIG_REFRESH and false sends
     * CMD_CLOSURE, which is what CloseThread uses. The whole teardown sits in one try, so an
     * exception stops the remaining steps and is logged as a warning.
     */
    public final void closeApi(boolean notifySession) {
        try {
            if (this.processorManager != null) {
                if (notifySession) {
                    this.processorManager.terminate("CMD_CONFIG_REFRESH");
                } else {
                    this.processorManager.terminate("CMD_CLOSURE");
                }

                // Waits after the session is terminated so that queued pings can go out before the
                // components they use are closed; an interrupt is logged and the close continues.
                if (this.pingLatch != null) {
                    this.log('I', "Close api waiting for pings to go out : " + this.pingLatch.getCount());

                    try {
                        this.pingLatch.await();
                    } catch (InterruptedException e) {
                        this.log('I', "Exception happened while waiting for pings to go out : " + e.getMessage());
                    }

                    this.log('I', "Close api waiting for pings done : " + this.pingLatch.getCount());
                }

                this.processorManager = null;
            }

            if (this.requestDispatcher != null) {
                this.requestDispatcher.close();
                this.requestDispatcher = null;
            }

            if (this.prefsStore != null) {
                this.prefsStore.prefs.unregisterOnSharedPreferenceChangeListener(this.prefsListener);
                this.prefsStore = null;
            }

            if (this.utilities != null) {
                this.utilities = null;
            }

            if (this.metadataValidator != null) {
                this.metadataValidator = null;
            }

            // Because the monitor is static, closing any instance unregisters the network callback
            // that all instances share.
            if (networkMonitor != null) {
                AppNetworkStateMonitor monitor = networkMonitor;
                ConnectivityManager connectivityManager = monitor.connectivityManager;
                if (connectivityManager != null) {
                    AppNetworkCallback networkCallback = monitor.networkCallback;
                    if (networkCallback != null) {
                        try {
                            // unregisterNetworkCallback throws if the callback is not registered;
                            // that is caught here so the rest of the teardown still runs.
                            connectivityManager.unregisterNetworkCallback(networkCallback);
                        } catch (Exception e) {
                            Logger2.logStatic('W', "Exception occurred while unregistering the NetworkCallback. Exception - " + e.getMessage());
                        }
                    }
                }
                networkMonitor = null;
            }

            if (this.eventLogger != null) {
                this.eventLogger.close();
                this.eventLogger = null;
            }

            // Cancels both upload task tags before dropping the queue, so no upload work is left
            // running against the database closed next.
            if (this.uploadQueue != null) {
                this.uploadQueue.cancelTasks("AppUpload");
                this.uploadQueue.cancelTasks("AppPendingUpload");
                this.uploadQueue = null;
            }

            if (this.database != null) {
                this.database.close();
                this.database = null;
            }

            if (this.logger != null) {
                this.logger.close();
                this.logger = null;
            }

            // The tracker's listener lists are cleared before it leaves the shared FpIdManager
            // lists, so it holds no state once detached.
            if (this.playbackTracker != null) {
                // The tracker's own listener lists are cleared first, then it is removed from each
                // list of the shared FpIdManager it was added to in initialize.
                if (this.playbackTracker.observers != null) {
                    this.playbackTracker.observers.clear();
                }

                if (this.playbackTracker.messageListeners != null) {
                    this.playbackTracker.messageListeners.clear();
                }

                if (this.playbackTracker.resultCallbacks != null) {
                    this.playbackTracker.resultCallbacks.clear();
                }

                if (this.observers != null) {
                    if (this.observers.observers != null && this.playbackTracker != null) {
                        this.observers.observers.remove(this.playbackTracker);
                    }
                    if (this.observers.accessListeners != null && this.playbackTracker != null) {
                        this.observers.accessListeners.remove(this.playbackTracker);
                    }
                    if (this.observers.emmListeners != null && this.playbackTracker != null) {
                        this.observers.emmListeners.remove(this.playbackTracker);
                    }
                }

                this.playbackTracker = null;
            }

            String sharedId = DeviceInfo.sharedId;
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; each receiver catches that on its own, so one failure does not keep the
            // others registered.
            if (this.idleReceiver != null) {
                try {
                    this.idleReceiver.context.unregisterReceiver(this.idleReceiver);
                } catch (Exception e) {
                    this.idleReceiver.appApi.logException(e, 'W', "Exception occurred while unregistering the AppIdleStateReceiver. Exception - " + e.getMessage());
                }

                this.idleReceiver = null;
            }

            if (this.muteReceiver != null) {
                try {
                    this.muteReceiver.context.unregisterReceiver(this.muteReceiver);
                } catch (Exception e) {
                    this.muteReceiver.appApi.logException(e, 'W', "Exception occurred while unregistering the AppMuteStateReceiver. Exception - " + e.getMessage());
                }

                this.muteReceiver = null;
            }

            if (this.timeReceiver != null) {
                try {
                    this.timeReceiver.context.unregisterReceiver(this.timeReceiver);
                } catch (Exception e) {
                    this.timeReceiver.appApi.logException(e, 'W', "Exception occurred while unregistering the AppTimeChangeReceiver. Exception - " + e.getMessage());
                }

                this.timeReceiver = null;
            }

            this.appState = null;
        } catch (Exception e) {
            Logger2.logStatic('W', ExceptionFormatter.appendMessage(e, new StringBuilder("Exception occurred while closing the AppSDK instance. Exception - ")));
        }
    }

    /**
     * Synchronized on this instance. meta is the init JSON text, and config is null on first start
     * or a prior AppConnection to reuse the session tracker. The method returns true only after
     * requestDispatcher.start; every failure is logged and returns false.
     */
    public final synchronized boolean initialize(Context context, String meta, AppConnection config, InitCallback initCallback) {
        try {
            HashMap<String, String> dictionary = new HashMap<>();
            if (meta != null && !meta.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(meta);
                    // Reads the appid before sanitizing only as a first value; it is replaced
                    // below by the one taken from the normalized dictionary.
                    this.appIdentifier = DeviceInfo.getJsonString(jsonObject, "appid");
                    this.appId = meta;
                    this.context = context;
                    AppLaunchMeasurementManager.tracker = PreferenceStore.create(context);
                    this.appContext = new AppContext();
                    this.appContext.api = this;
                    this.logger = new Logger2(this, context);
                    // Reads the debug level from the raw JSON right after the logger is created,
                    // so the messages from the steps below follow that level.
                    String logLevel = DeviceInfo.getJsonString(jsonObject, "nol_devDebug");
                    if (logLevel != null && !logLevel.isEmpty()) {
                        this.setLogLevel(Logger2.parseLevel(logLevel));
                    }

                    // The preference store must exist before registerPrefsListener, which
                    // registers on prefsStore.prefs.
                    this.prefsStore = PreferenceStore.create(context);
                    this.registerPrefsListener();
                    this.utilities = new DeviceInfo(this, context);
                    this.metadataValidator = new ParamResolver(this);
                    // The shared singleton monitor is started with this context; closeApi is where
                    // its callback is unregistered.
                    networkMonitor = AppNetworkStateMonitor.INSTANCE;
                    networkMonitor.start(context);
                    this.logger.initLogger();
                    // Location keys are stripped before the dictionary is built, so they never
                    // reach the settings object.
                    this.removeLocationParams(jsonObject);

                    // Adds sdkapitype "o" only when the caller did not supply it, so a given value
                    // is kept.
                    if (!jsonObject.has("sdkapitype")) {
                        jsonObject.put("sdkapitype", "o");
                    }
                    this.metadataValidator.sanitizeInitParams(jsonObject);
                    Iterator<String> iterator = jsonObject.keys();

                    // Keys are lowercased with Locale.US, so "AppID" and "appid" both end up as
                    // "appid"; getString returns the text form of non-string values, so every
                    // dictionary value is a String.
                    while (iterator.hasNext()) {
                        String value = iterator.next();
                        String key = jsonObject.getString(value);
                        dictionary.put(value.toLowerCase(Locale.US), key);
                    }

                    this.appIdentifier = dictionary.get("appid");
                    // The appid must be 'P' or 'T', then 8 uppercase letters or digits, three
                    // groups of '-' plus 4, and '-' plus 12. For example,
                    // "P1234ABCD-1A2B-3C4D-5E6F-1234567890AB" matches, while the same text in
                    // lowercase does not, because matches() checks the whole string.
                    Pattern pattern = Pattern.compile("([PT])([A-Z0-9]{8})((-([A-Z0-9]{4})){3})-([A-Z0-9]{12})");
                    if (this.appIdentifier == null || !pattern.matcher(this.appIdentifier).matches()) {
                        this.logWithCode(16, 'E', "AppApi initialize. Incorrect application ID (appid) provided. JSON(%s)", meta);
                        this.log('I', "Failed to initialize. appid validation failed. Incorrect appid is provided: " + this.appIdentifier);
                        return false;
                    }

                    DeviceInfo.validateAppId(this.appIdentifier);
                    // A missing or empty sfcode is only logged at info level; initialization goes
                    // on.
                    String sfcode = dictionary.get("sfcode");
                    if (sfcode == null || sfcode.isEmpty()) {
                        this.log('I', "Invalid value provided in input data. SDK will continue measurement, but input should not be empty or null - sfcode");
                    }

                    // When the init JSON carries optout, a fixed opt-out value is stored in
                    // preferences if it passes validation, and optedOut takes the parsed flag,
                    // defaulting to false.
                    if (dictionary.containsKey("optout")) {
                        if (this.utilities.isValidOptOut("nielsenappsdk://0")) {
                            this.utilities.optOutUrl = "nielsenappsdk://0";
                            this.utilities.store.putString("nol_useroptout", "nielsenappsdk://0");
                        }

                        String optOut = dictionary.get("optout");
                        this.log('D', "Opt-out/in received from init %s", optOut);
                        this.optedOut = DeviceInfo.parseFlagOr(optOut, false);
                    } else {
                        this.log('D', "Opt-out/in received from user defaults %s", String.valueOf(this.utilities.userOptedOut()));
                    }
                } catch (JSONException e) {
                    this.logWithCode(16, 'E', "AppApi initialize. Failed to parse. JSON(%s)", meta);
                    return false;
                }

                this.log('D', "Processed appInit: %s", meta);
                // These steps run only after the JSON checks pass, so a bad appid or a parse error
                // leaves the receivers, database, queues and session null.
                this.registerIdleReceiver();
                this.appState = new CatApiLogger(this);
                // The queue is an inner class of CatApiLogger, so it needs the appState instance
                // created on the line before.
                this.appState.queue = this.appState.new CatLogQueue();
                this.muteReceiver = new VolumeReceiver(this, context);
                this.registerTimeReceiver();
                this.closeThread = new CloseThread();
                this.database = new AppDatabase2(this, context);
                this.database.init();
                this.uploadQueue = new AsyncTaskHost(this);
                this.eventLogger = new AppRequestQueue(this);
                new UploadTask(this);
                // The settings object is created from the normalized dictionary and the optional
                // prior config, and gets appState as its apiLogger right after.
                this.requestDispatcher = new AppSettings(context, dictionary, config, this);
                this.requestDispatcher.apiLogger = this.appState;
                this.observers = FpIdManager.getInstance(context);
                this.processorManager = new AppSession(this);
                // On a first start, a new tracker is cross-registered with the shared FpIdManager
                // in both directions. With a prior config, that config's tracker is rebound to
                // this instance, its configReceived flag is reset, and DeviceInfo.refresh is
                // called.
                if (config == null) {
                    this.playbackTracker = new SessionIdentityManager(this);
                    this.playbackTracker.addMessageListener(this.observers);
                    this.playbackTracker.addResultCallback(this.observers);
                    this.observers.addObserver(this.playbackTracker);
                    this.observers.addAccessListener(this.playbackTracker);
                    this.observers.addEmmListener(this.playbackTracker);
                } else {
                    this.playbackTracker = config.sessionManager;
                    if (this.playbackTracker != null) {
                        this.playbackTracker.setAppCore(this);
                        this.playbackTracker.configReceived = false;
                    }

                    DeviceInfo.refresh();
                }

                // Listeners are attached and utilities gets the tracker before
                // requestDispatcher.start, so all of them are in place when the settings start.
                this.requestDispatcher.addListener(this.observers);
                this.requestDispatcher.addListener(this.playbackTracker);
                this.requestDispatcher.addListener(null);
                this.utilities.sessionManager = this.playbackTracker;
                this.requestDispatcher.start();
                return true;
            } else {
                this.logWithCode(16, 'E', "AppApi initialize. JSON string is empty or null");
                this.log('I', "AppApi initialize. JSON string is empty or null");
                return false;
            }
        } catch (Exception e) {
            this.logErrorWithException(e, 16, "AppApi initialize. Failed");
            return false;
        } catch (Error e) {
            this.logErrorWithException(e, 16, "An unrecoverable error encountered! AppApi initialize failed.");
            return false;
        }
    }

    /**
     * Starts the close thread only if it was created and is not running right now.
     */
    public final void startCloseThread() {
        if (this.closeThread != null && !((Thread) this.closeThread).isAlive()) {
            ((Thread) this.closeThread).start();
        }

    }

    /**
     * 'D' sets forceLevel and then falls through, with no break, to also set the level and enable
     * it; 'E', 'I' and 'W' set the level without touching forceLevel; any other character turns
     * levelEnabled off.
     */
    public final void setLogLevel(char severity) {
        if (this.logger != null) {
            switch (severity) {
                case 'D':
                    this.logger.forceLevel = true;
                case 'E':
                case 'I':
                case 'W':
                    this.logger.level = severity;
                    this.logger.levelEnabled = true;
                    break;
                default:
                    this.logger.levelEnabled = false;
            }
        }

    }

    public final void logCritical(Throwable throwable, int code, String string, Object... object) {
        if (this.logger != null) {
            this.logger.logEntry(throwable, code, 'E', true, string, object);
        } else {
            Logger2.logStatic('E', string, object);
        }

    }

    /**
     * The processorManager argument holds the metadata JSON text. It is sanitized, stripped of
     * location keys and has its type lowercased. A change of content may flush the session, and
     * the text is then dispatched with command 5. The return value is the dispatch result, or true
     * when static metadata is cached or ignored.
     */
    public final boolean loadMetadata(String processorManager) {
        boolean isDefaultMetadata = processorManager == null || processorManager.isEmpty();

        this.log('I', "Nielsen AppSDK METADATA: %s ", isDefaultMetadata ? "EMPTY" : processorManager);
        if (isDefaultMetadata) {
            this.log('E', "Nielsen AppSDK: loadMetadata API - Metadata JSON empty or null");
            return false;
        } else if (this.processorManager != null && this.utilities != null) {
            if (this.isDisabled()) {
                String message = "AppApi loadMetadata. App SDK is currently disabled";
                this.logWithCode(19, 'E', message);
                this.log('I', message);
                return false;
            } else {
                String metadata = this.utilities.sanitize(processorManager);
                if (metadata != null && !metadata.isEmpty()) {
                    try {
                        JSONObject jsonObject = new JSONObject(metadata);
                        this.removeLocationParams(jsonObject);
                        if (jsonObject.has("type")) {
                            String type = jsonObject.getString("type");
                            jsonObject.put("type", type.toLowerCase(Locale.US));
                            metadata = jsonObject.toString();
                        }
                    } catch (JSONException e) {
                        // If the text is not valid JSON, the sanitized string is still used as it
                        // is for the comparison and dispatch below.
                        this.log('D', "AppApi loadMetadata. Metadata not a valid json string. JSON(%s),  Exception (%s)", metadata, e.getLocalizedMessage());
                    } catch (Exception e) {
                        this.log('D', "AppApi loadMetadata. Metadata not processed. JSON(%s), Exception (%s)", metadata, e.getLocalizedMessage());
                    }
                }

                AppSession localProcessorManager = this.processorManager;
                AppSettings config = localProcessorManager.settings;
                String existingCurrentMetadata = localProcessorManager.currentMetadata;
                AppApi api = localProcessorManager.api;
                DeviceInfo utilities = localProcessorManager.utilities;
                // The flush check runs only for an active session that already has metadata, so
                // the first metadata after start or stop never flushes.
                if (localProcessorManager.isActive && utilities != null && existingCurrentMetadata != null && !existingCurrentMetadata.isEmpty() && metadata != null && !metadata.isEmpty()) {
                    MetadataLookup dictionary = config.dictionary;
                    if (dictionary != null) {
                        // The settings dictionary gives the metadata field names to read for the
                        // content type and the asset id.
                        String key = dictionary.get("nol_vidtype");
                        String key2 = dictionary.get("nol_assetid");
                        // Flush when the type changes, or when content switches to another asset
                        boolean flush = false;

                        try {

                            String curType = utilities.fieldValue(localProcessorManager.transform(existingCurrentMetadata), key);
                            String newType = utilities.fieldValue(localProcessorManager.transform(metadata), key);
                            // Static metadata on either side never causes a flush. Switching
                            // between content-type values flushes; for example, current "ad" and
                            // new "content" flushes. From "content" or "radio" to "content", the
                            // session flushes only when both asset ids are non-empty and differ,
                            // so "A" to "B" flushes and "A" to "A" does not.
                            if (curType != null && !curType.isEmpty() && newType != null && !newType.isEmpty() && !curType.equalsIgnoreCase("static") && !newType.equalsIgnoreCase("static")) {
                                boolean newTypeContent = newType.equalsIgnoreCase("content");
                                if ((curType.equalsIgnoreCase("content") || curType.equalsIgnoreCase("radio")) && newTypeContent) {
                                    String curAsset = utilities.fieldValue(localProcessorManager.transform(existingCurrentMetadata), key2);
                                    String newAsset = utilities.fieldValue(localProcessorManager.transform(metadata), key2);
                                    flush = !curAsset.isEmpty() && !newAsset.isEmpty() && !curAsset.equals(newAsset);
                                } else {
                                    flush = true;
                                }
                            }
                        } catch (Exception e) {
                            api.logException(e, 'E', "Failed creating new JSON object from metadata");
                        }
                        if (flush) {
                            localProcessorManager.dispatch(16, "CMD_FLUSH");
                        }
                    } else {
                        api.log('E', "(%s) No dictionary available on config object", "AppProcessorManager");
                    }
                }

                // The session is marked active whether or not a flush happened.
                localProcessorManager.isActive = true;
                boolean isMetaPresent = false;
                if (config != null && utilities != null && metadata != null && !metadata.isEmpty()) {
                    MetadataLookup dictionary = config.dictionary;
                    if (dictionary != null) {
                        // Despite its name, isMetaPresent is true when the new metadata's type
                        // field is "static".
                        isMetaPresent = utilities.fieldValue(localProcessorManager.transform(metadata), dictionary.get("nol_vidtype")).equalsIgnoreCase("static");
                    }
                }

                // Static metadata is not kept as currentMetadata, so the next type comparison uses
                // the last non-static metadata.
                if (!isMetaPresent) {
                    localProcessorManager.currentMetadata = metadata;
                }

                api.log('D', "Processed METADATA: %s", metadata);
                boolean isProcessed;
                if (isMetaPresent) {
                    // With launch state -1, static metadata is cached with its uptime and marked
                    // pending. With state 0 it is dropped. In both cases true is returned without
                    // a dispatch; any other state dispatches it at once.
                    switch (AppLaunchMeasurementManager.launchState) {
                        case -1:
                            api.log('I', "Caching static metadata as app is not in foreground");
                            localProcessorManager.cachedMetadata = metadata;
                            localProcessorManager.metadataCacheTime = SystemClock.uptimeMillis();
                            localProcessorManager.metadataPending = true;
                            isProcessed = true;
                            break;
                        case 0:
                            api.log('I', "Ignoring static metadata as app is not in foreground");
                            isProcessed = true;
                            break;
                        default:
                            // Any other launch state
                            isProcessed = localProcessorManager.dispatch(5, metadata);
                    }
                } else {
                    isProcessed = localProcessorManager.dispatch(5, metadata);
                }

                if (!isProcessed) {
                    this.logWithCode(21, 'E', "AppApi loadMetadata. Metadata not processed. JSON(%s)", metadata);
                }

                // The validation below only logs; it never changes the metadata or the return
                // value.
                ParamResolver validator = this.metadataValidator;
                if (validator != null) {
                    String metaDataKey = "";
                    AppApi validatorApi = validator.config;
                    if (metadata != null && !metadata.isEmpty()) {
                        String metaDataValue = "";
                        // Main keys must not be empty and length must be numeric
                        try {
                            JSONObject jsonObject = new JSONObject(metadata);
                            Iterator<String> keys = jsonObject.keys();
                            metaDataValue = "";
                            while (keys.hasNext()) {
                                metaDataKey = keys.next();
                                // Only these six keys are checked: an empty value is logged, and
                                // "length" must parse as an int.
                                if (metaDataKey.equals("type") || metaDataKey.equals("title") || metaDataKey.equals("program") || metaDataKey.equals("assetid")
                                        || metaDataKey.equals("adloadtype") || metaDataKey.equals("length")) {
                                    metaDataValue = jsonObject.getString(metaDataKey);
                                    if (metaDataValue != null && !metaDataValue.isEmpty()) {
                                        if (metaDataKey.equals("length")) {
                                            Integer.parseInt(metaDataValue);
                                        }
                                    } else {
                                        validatorApi.log('I', "Invalid value provided in metadata. Input should not be empty or null: %s ", metaDataKey);
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            validatorApi.log('E', "Invalid metaDataKey (%s) provided in metadata. Should be a numeric value: %s ", metaDataKey, metaDataValue);
                        } catch (Exception e) {
                            validatorApi.log('E', "Validating meta data Length parameter - EXCEPTION : %s ", e.getMessage());
                        }
                    }
                }

                return isProcessed;
            }
        } else {
            this.logWithCode(16, 'E', "AppApi loadMetadata. Missing processor manager or util objects");
            return false;
        }
    }

    /**
     * Only isOptedOut reads this flag; isDisabled and the public calls that use it do not.
     */
    public final void setSuppressed(boolean disable) {
        this.disabled = disable;
    }

    /**
     * Rejects negative positions and allows 0. Before dispatching with command 4, it marks the
     * session playing and active, so a playhead alone restarts measurement after a stop; for
     * example, 125 is sent as "125".
     */
    public final boolean setPlayheadPosition(long position) {
        if (this.processorManager != null && this.utilities != null) {
            if (position < 0L) {
                this.logWithCode(25, 'E', "AppApi setPlayheadPosition. Could not process negative playhead (%d)", position);
                return false;
            } else if (this.isDisabled()) {
                String message = "AppApi setPlayheadPosition. App SDK is currently disabled";
                this.logWithCode(19, 'E', message);
                this.log('I', message);
                return false;
            } else {
                AppSession localProcessorManager = this.processorManager;
                localProcessorManager.api.log('I', "PLAYHEAD: %d", position);
                String value = String.valueOf(position);
                if (!localProcessorManager.isPlaying) {
                    localProcessorManager.isPlaying = true;
                }
                if (!localProcessorManager.isActive) {
                    localProcessorManager.isActive = true;
                }
                boolean result = localProcessorManager.dispatch(4, value);
                if (this.logger != null && !result) {
                    this.logWithCode(20, 'E', "AppApi setPlayheadPosition. Could not process (%d)", position);
                }
                return result;
            }
        } else {
            this.logWithCode(16, 'E', "AppApi setPlayheadPosition. Missing processor manager or util objects");
            return false;
        }
    }

    /**
     * The processorManager argument holds the play info JSON. Empty or null input is replaced by a
     * default channel JSON and still dispatched, so only a missing session, missing utilities or
     * the disabled state can reject the call before dispatch.
     */
    public final boolean sessionStart(String processorManager) {
        boolean isPlayInfoEmpty = processorManager == null || processorManager.isEmpty();
        this.log('I', "Nielsen AppSDK PLAYINFO: %s ", isPlayInfoEmpty ? "EMPTY" : processorManager);
        if (isPlayInfoEmpty) {
            processorManager = "{ \"nol_channelName\":\"defaultChannelName\" }";
            this.log('D', "Nielsen AppSDK: play API - empty or null JSON; using default: %s ", "{ \"nol_channelName\":\"defaultChannelName\" }");
        }

        if (this.processorManager != null && this.utilities != null) {
            if (this.isDisabled()) {
                String message = "AppApi sessionStart. App SDK is currently disabled";
                this.logWithCode(19, 'E', message);
                this.log('I', message);
                return false;
            } else {
                try {
                    // After sanitizing, the JSON is reparsed only to strip location keys; invalid
                    // JSON is logged and sent on unchanged.
                    processorManager = this.utilities.sanitize(processorManager);
                    if (processorManager != null && !processorManager.isEmpty()) {
                        JSONObject jsonObject = new JSONObject(processorManager);
                        this.removeLocationParams(jsonObject);
                        processorManager = jsonObject.toString();
                    }
                } catch (JSONException e) {
                    this.log('D', "AppApi sessionStart. Metadata not a valid json string. JSON(%s),  Exception (%s)", processorManager, e.getLocalizedMessage());
                }

                AppSession localProcessorManager = this.processorManager;
                localProcessorManager.api.log('D', "Processed PLAYINFO: %s", processorManager);
                boolean result = localProcessorManager.dispatch(1, processorManager);
                if (!result) {
                    this.logWithCode(4, 'E', "AppApi sessionStart. Could not process channel info. JSON(%)", processorManager);
                } else {
                    this.sessionStartTime = DeviceInfo.nowMillis();
                    this.sessionPending = false;
                }

                return result;
            }
        } else {
            this.logWithCode(16, 'E', "AppApi sessionStart. Missing processor manager or utilities objects");
            return false;
        }
    }

    public final AppContext getAppContext() {
        return this.appContext;
    }

    /**
     * A missing utilities object counts as disabled, so every public call that checks this refuses
     * to work until utilities exists.
     */
    public final boolean isDisabled() {
        if (this.utilities == null) {
            this.logWithCode(16, 'E', "AppApi getDisabledApi. Missing utilities object");
            return true;
        } else {
            return this.utilities.isAppDisabled();
        }
    }

    public final String getAppId() {
        return this.appId;
    }

    public final PreferenceStore getPrefsStore() {
        return this.prefsStore;
    }

    /**
     * Runs closeApi(false) on its own thread, so the caller is not blocked while closeApi waits on
     * pingLatch.
     */
    public final class CloseThread extends Thread {
        @Override
        public final void run() {
            AppApi.this.closeApi(false);
        }
    }
}
