/*
 * Keeps the user session id and the first-party id (fpid) details, and sends the EMM and session
 * pings that carry them. Listener callbacks store incoming fpid values in the pending fields.
 * sendSessionPings sends both pings from those values, commits the results into fpid,
 * fpidCreateTime, fpidAccessTime and fpidEmmTime, writes them to the config dictionary and cache,
 * and notifies the registered listeners. A new session id comes from onConfigReceived or
 * refreshExpiredSession. checkUaidExpiry marks the id expired once uaidRefreshTime has passed
 * since userSessionTime, so the next refresh replaces it.
 */
package app.ping;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

public final class SessionIdentityManager implements AppSettings.ConfigListener, PingSender, StringListener, SessionListener {
    /**
     * Time the current session id was created; checkUaidExpiry measures the refresh window from
     * this value.
     */
    public long userSessionTime;
    public boolean configReceived;
    public String userSessionId;
    /**
     * Set by checkUaidExpiry and cleared by refreshExpiredSession, so each expiry causes one
     * resend with the old id and then one new id.
     */
    public boolean uaidExpired;
    public long uaidRefreshTime;
    public String fpid;
    public String fpidCreateTime;
    public String fpidAccessTime;
    public String fpidEmmTime;
    /**
     * Values received from listener callbacks; sendSessionPings builds both pings and the
     * committed fields from them.
     */
    public String pendingFpid;
    public String pendingCreateTime;
    public String pendingAccessTime;
    public String pendingEmmTime;
    public AppApi appCore;
    public ArrayList<ValueCallback> observers;
    public ArrayList<MessageListener> messageListeners;
    public ArrayList<ResultCallback> resultCallbacks;

    @Override
    public final void onConfigReceived(boolean restored, AppApi appApi) {
        // A restored config keeps the existing session and only re-persists the committed fpid
        // details; a fresh config starts a new session and sends both pings.
        if (!restored) {
            createUserSession();
            appCore.log('D', "Config is received, sending" +
                    " the session and emm pings with the new UAID (%s)", this.userSessionId);
            sendSessionPings();
        } else {
            saveFpidDetails(fpid, fpidCreateTime, fpidAccessTime, fpidEmmTime);
        }

        AppSettings config = appCore.requestDispatcher;
        if (null != config) {
            MetadataLookup dictionary = config.dictionary;
            if (null != dictionary) {
                // The refresh window is reread on every config, passing 86400, the same value the
                // constructor starts with.
                uaidRefreshTime = dictionary.getLong(86400L, "nol_uaidRefreshTime");
            }
        }

        configReceived = true;
    }

    @Override
    public final void onFpidEmmTime(String emmTime) {
        this.pendingEmmTime = emmTime;
    }

    @Override
    public final void send(String fpid, String createTime, String accessTime, String emmTime) {
        // Shares the monitor with the synchronized sendSessionPings, so all four pending values
        // change together and never in the middle of a send.
        synchronized (this) {
            this.pendingFpid = fpid;
            this.pendingCreateTime = createTime;
            this.pendingAccessTime = accessTime;
            this.pendingEmmTime = emmTime;
        }
    }

    @Override
    public final void accept(String accessTime) {
        this.pendingAccessTime = accessTime;
    }

    public final void setAppCore(AppApi appApi) {
        this.appCore = appApi;

        AppSettings config = appApi.requestDispatcher;
        if (null != config) {
            MetadataLookup dictionary = config.dictionary;
            if (null != dictionary) {
                // Publishes the current session id, which is still empty if no session has been
                // created yet.
                dictionary.put("nol_userSessionId", this.userSessionId);
            }
        }
    }

    public final void addMessageListener(MessageListener messageListener) {
        // The list is created lazily and null listeners are ignored; sendSessionPings notifies
        // these after a successful session ping.
        if (this.messageListeners == null) {
            this.messageListeners = new ArrayList<>();
        }

        if (messageListener != null) {
            this.messageListeners.add(messageListener);
        }
    }

    public final void addResultCallback(ResultCallback resultCallback) {
        // Same lazy list handling; these callbacks receive the EMM ping time after a successful
        // EMM ping.
        if (this.resultCallbacks == null) {
            this.resultCallbacks = new ArrayList<>();
        }

        if (resultCallback != null) {
            this.resultCallbacks.add(resultCallback);
        }
    }

    public final void saveFpidDetails(String fpid, String fpidCreateTime, String fpidAccessTime, String fpidEmmTime) {
        AppSettings config = appCore.requestDispatcher;
        if (null != config) {
            MetadataLookup dictionary = config.dictionary;
            HashMap cache = config.cache;
            // Both the dictionary and the cache must exist; the same four values are then written
            // to each, with the EMM time stored under nol_fpidLastEMMPingTime.
            if (null != dictionary && null != cache) {
                dictionary.put("nol_fpid", fpid);
                dictionary.put("nol_fpidCreateTime", fpidCreateTime);
                dictionary.put("nol_fpidAccessTime", fpidAccessTime);
                dictionary.put("nol_fpidLastEMMPingTime", fpidEmmTime);
                cache.put("nol_fpid", fpid);
                cache.put("nol_fpidCreateTime", fpidCreateTime);
                cache.put("nol_fpidAccessTime", fpidAccessTime);
                cache.put("nol_fpidLastEMMPingTime", fpidEmmTime);
            }
        }
    }

    public final void notifyFpidObservers() {
        // Notify all observers about processed FpId details
        if (null != observers) {
            for (ValueCallback fpidReceiver : observers) {
                fpidReceiver.onValue(fpid, fpidCreateTime, fpidAccessTime, fpidEmmTime);
            }
            appCore.log('D', "Notified the processed FpId details - FpId (%s)," +
                    " FpId Create Time (%s), FpId Access Time (%s) and FpId Emm Time (%s) to all observers !", fpid, fpidCreateTime, fpidAccessTime, fpidEmmTime);
        }
    }

    public final void refreshExpiredSession() {
        if (uaidExpired) {
            // The UAID expired earlier in this session, so a new one is created
            // and the session and emm pings are sent with it

            createUserSession();
            appCore.log('D', "Viewing session changed and UAID expired, sending" +
                    " the session and emm pings with the new UAID (%s)", userSessionId);
            sendSessionPings();
            uaidExpired = false;
        }
    }

    public final void broadcastUaid(String uaid) {
        AppSettings config = appCore.requestDispatcher;
        if (null != config) {
            MetadataLookup dictionary = config.dictionary;
            if (null != dictionary) {
                // With EMM disabled, the status is cleared to an empty value. With it enabled, the
                // status ends as 1 for a sent broadcast, or as 0 for a missing package, a missing
                // context, an Exception or an Error.
                if (DeviceInfo.parseBoolean(dictionary.get("enableEMM"), false)) {
                    Context context = appCore.context;
                    if (null != context) {
                        String targetPackage = dictionary.get("nol_targetPackage");
                        if (null == targetPackage || targetPackage.isEmpty()) {
                            updateEmmStatus(dictionary, "0");
                            appCore.logCritical(null, 29, "Invalid target package passed ! Failed sending broadcast message with UAID - %s", uaid);
                            return;
                        }

                        String packageName = context.getPackageName();
                        // The key is computed by DeviceInfo.hashValue with SHA-256 from the id and
                        // this app's package name, and it travels in the same intent.
                        String hashedKey = DeviceInfo.hashValue("SHA-256", uaid, packageName);

                        try {
                            Intent intent = new Intent();
                            intent.setAction("com.nielsen.app.sdk.action.UAID_GENERATED");
                            intent.putExtra("com.nielsen.app.sdk.UAID", uaid);
                            intent.putExtra("com.nielsen.app.sdk.HASHED_KEY", hashedKey);
                            intent.putExtra("com.nielsen.app.sdk.SRC_PACKAGE", packageName);
                            // setPackage limits delivery to the single package formed from a fixed
                            // prefix and the trimmed target name.
                            intent.setPackage("com.nielsen." + targetPackage.trim());
                            context.sendBroadcast(intent);
                            appCore.log('D', "Broadcast message sent with UAID - %s", uaid);
                            updateEmmStatus(dictionary, "1");
                            return;
                        } catch (Exception e) {
                            updateEmmStatus(dictionary, "0");
                            appCore.logCritical(e, 29, "Exception occurred ! Failed sending broadcast message with UAID - %s", uaid);
                            return;
                        } catch (Error e2) {
                            updateEmmStatus(dictionary, "0");
                            appCore.logCritical(e2, 29, "Error occurred ! Failed sending broadcast message with UAID - %s", uaid);
                            return;
                        }
                    }
                    updateEmmStatus(dictionary, "0");
                    appCore.logCritical(null, 29, "Null context passed ! Failed sending broadcast message with UAID - %s", uaid);
                    return;
                }

                updateEmmStatus(dictionary, "");
            }
        }
    }

    public final void createUserSession() {
        AppApi appApi = appCore;
        DeviceInfo utils = appApi.utilities;
        AppSettings config = appApi.requestDispatcher;

        // Without utilities, config or dictionary, the old id and userSessionTime stay in place
        // and no broadcast happens.
        if (null != utils && null != config) {
            MetadataLookup metadataLookup = config.dictionary;
            if (null != metadataLookup) {
                userSessionId = DeviceInfo.generateSessionId();
                metadataLookup.put("nol_userSessionId", userSessionId);
                appCore.log('D', "A new user session id : (%s) is created", userSessionId);

                // Restarts the expiry window that checkUaidExpiry measures.
                userSessionTime = DeviceInfo.currentTimestamp();
                broadcastUaid(userSessionId);
            }
        }
    }

    public final synchronized void sendSessionPings() {
        // Process the EMM ping
        AppApi appApi = appCore;
        // The EMM ping runs first because its result feeds the session ping's emmPingTime and the
        // committed fpidEmmTime.
        EmmPingSender eMMPingHandler = new EmmPingSender();
        eMMPingHandler.pingId = null;
        eMMPingHandler.lastPingTime = "";
        eMMPingHandler.sdk = appApi;
        eMMPingHandler.fpid = pendingFpid;
        eMMPingHandler.lastEmmTimestamp = pendingEmmTime;

        // Result callbacks run only when the EMM ping reports success and a pending fpid exists;
        // pendingFpid starts empty, so nothing is notified before send supplies one.
        if (eMMPingHandler.sendEmmPing() && !pendingFpid.isEmpty()) {
            String lastPingTime = eMMPingHandler.lastPingTime;

            // Notify all observers about the FpId Emm time
            if (resultCallbacks != null) {
                for (ResultCallback fpidEmmTimeGenerator : resultCallbacks) {
                    fpidEmmTimeGenerator.onEvent(appCore, lastPingTime);
                }
                appCore.log('D', "Notified the FpId Emm Time (%s) to all observers !", lastPingTime);
            }

        }

        // Process the session ping
        AppApi appApi2 = appCore;
        SessionPingBuilder sessionPingHandler = new SessionPingBuilder();
        sessionPingHandler.fpid = "";
        sessionPingHandler.fpidCreateTime = "";
        sessionPingHandler.fallbackFpid = "";
        sessionPingHandler.emmPingTime = "";
        sessionPingHandler.fpidGenerated = "";
        sessionPingHandler.fpidAccessTime = null;
        sessionPingHandler.tracker = appApi2;

        AppSettings config = appApi2.requestDispatcher;
        MetadataLookup metadataLookup = null;

        if (config != null) {

            MetadataLookup dictionary2 = config.dictionary;
            if (dictionary2 != null) {
                // The session ping gets a MetadataLookup built from the config dictionary, or null
                // when there is no config or dictionary.
                metadataLookup = new MetadataLookup(appApi2, dictionary2);
            }
        }

        sessionPingHandler.dictionary = metadataLookup;
        sessionPingHandler.fpid = pendingFpid;
        sessionPingHandler.fpidCreateTime = pendingCreateTime;
        sessionPingHandler.fallbackFpid = pendingAccessTime;

        // Sending FpId Emm time into session SessionPingBuilder
        sessionPingHandler.emmPingTime = (eMMPingHandler.pingId != null) ? eMMPingHandler.pingId : (eMMPingHandler.lastEmmTimestamp != null) ? eMMPingHandler.lastEmmTimestamp : "";

        if (sessionPingHandler.buildSessionPing() && !pendingFpid.isEmpty()) {
            String fpidAccessTime = sessionPingHandler.fpidGenerated;

            // Notify all observers about the FpId Access time

            if (messageListeners != null) {
                for (MessageListener fpidOperator : messageListeners) {
                    fpidOperator.onMessage(appCore, fpidAccessTime);
                }
                appCore.log('D', "Notified the FpId Access Time (%s) to all observers !", fpidAccessTime);
            }
        }

        // Save the final FPID details
        fpid = pendingFpid;
        fpidCreateTime = pendingCreateTime;

        // FpId Access time
        fpidAccessTime = (sessionPingHandler.fpidAccessTime != null) ? sessionPingHandler.fpidAccessTime : (sessionPingHandler.fallbackFpid != null) ? sessionPingHandler.fallbackFpid : "";

        // FpId Emm time
        fpidEmmTime = ((eMMPingHandler.pingId != null) ? eMMPingHandler.pingId : (eMMPingHandler.lastEmmTimestamp != null) ? eMMPingHandler.lastEmmTimestamp : "");

        // Save the final FPID details
        saveFpidDetails(fpid, fpidCreateTime, fpidAccessTime, fpidEmmTime);

        // Notify all FpId observers
        notifyFpidObservers();
    }

    public final void checkUaidExpiry() {
        long currentTimestamp = DeviceInfo.currentTimestamp();
        // The comparison is strictly greater: with userSessionTime 1000 and uaidRefreshTime 86400,
        // a current time of 87400 keeps the id, but 87401 expires it. Once uaidExpired is set,
        // this check does nothing until refreshExpiredSession clears it.
        if (!this.uaidExpired && currentTimestamp - this.userSessionTime > this.uaidRefreshTime) {
            // The existing id is rebroadcast and resent here; a new id is created only later, by
            // refreshExpiredSession.
            broadcastUaid(this.userSessionId);
            this.appCore.log('D', "Session is progressing while current UAID expired, sending the session and emm pings with the existing UAID (%s)", this.userSessionId);
            sendSessionPings();
            this.uaidExpired = true;
        }
    }

    public SessionIdentityManager(AppApi appApi) {
        // The strings start empty so the isEmpty checks and dictionary writes have values before
        // any callback arrives; uaidRefreshTime starts at 86400 until a config supplies one.
        this.userSessionId = "";
        this.userSessionTime = 0L;
        this.uaidExpired = false;
        this.configReceived = false;
        this.uaidRefreshTime = 86400L;
        this.fpid = "";
        this.fpidCreateTime = "";
        this.fpidAccessTime = "";
        this.fpidEmmTime = "";
        this.pendingFpid = "";
        this.pendingCreateTime = "";
        this.pendingAccessTime = "";
        this.pendingEmmTime = "";
        this.appCore = appApi;
    }

    public static void updateEmmStatus(MetadataLookup metadataLookup, String status) {
        if (null != metadataLookup) {
            String record = metadataLookup.get("nol_emm");
            // The write is skipped when the stored status already matches, ignoring case; a
            // missing status is always written.
            if (record == null || !record.equalsIgnoreCase(status)) {
                metadataLookup.put("nol_emm", status);
            }
        }
    }
}
