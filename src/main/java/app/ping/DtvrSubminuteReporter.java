/*
 * Builds a list of DTVR sub-minute event strings from TSV responses, VC changes, ad-model changes
 * and stop handling. handleTsvResponse accepts only responses whose cid tag matches the reporter's
 * mode and whose cid equals the stored tsvCid. A mismatched response is parked in the pending
 * fields and produces nothing. A matching response adds a TSV event and passes its nol_rtvod value
 * to processTsvDataForBreakout, which adds a VC event through processVcFromTsv2 when the value
 * changes. Each event type is produced only when the comma-separated list read from the dispatcher
 * dictionary at construction names it. Callers read the list with getEventsReport and empty it
 * with clear.
 */
package app.ping;

import appending.BuilderAppender;
import collect.CollectionMapper;
import collect.MapCopier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Timer;
import joining.BuilderJoiner;
import kotlin.jvm.internal.Intrinsics;
import messages.MessageFormatter;
import parts.PartsJoiner;
import text.StringSplitter;

public final class DtvrSubminuteReporter implements DataUpdateListener {

    public final AppApi appApi;
    /**
     * 1 accepts sdk_tsvPcCid responses and reads nol_pcTimeCode, 2 accepts sdk_tsvFdCid responses
     * and reads nol_fdTimeCode; with any other value handleTsvResponse ignores every response.
     */
    public final int mode;
    public long sessionStart = -1L;
    public long pendingTime = -1L;
    public String preLoadedAdModel = "";
    public long adModelTime = -1L;
    public String lastAdModel = "";
    public String lastVcValue = "";
    public String defaultVc = "";
    public String lastTsvValue = "";
    /**
     * Event strings in the order they were generated; getEventsReport returns this same list
     * object and clear() empties it.
     */
    public final ArrayList events = new ArrayList<>();
    public String timeCode = "0";
    public long vcTimeBase = -1L;
    public long tsvTimeBase = -1L;
    public long adTimeBase = -1L;
    public long pendingVcTime = -1L;
    public boolean hasPendingTsv = false;
    public boolean stopPending = false;
    /**
     * Compared with each incoming cid; while it is empty, processAdModel2 produces no ad-model
     * events.
     */
    public String tsvCid = "";
    /**
     * These pending fields hold the arguments of the last response rejected for a cid mismatch; a
     * later mismatch overwrites them.
     */
    public long pendingTsvTimestamp = -1L;
    public String pendingTsvCid = "";
    public String pendingTsvCidTag = "";
    public long pendingTsvPlayhead = -1L;
    public LinkedHashMap pendingTsvResponse = new LinkedHashMap<>();
    public long pendingTsvTime = -1L;
    public boolean dataReady = false;
    public Timer pauseTimer = null;
    public long pauseEventTimeout = -1L;

    public String subminuteEventTypes = "";
    public boolean breakoutStarted = false;
    public long pendingAdTime = -1L;

    /**
     * Zero-pads the playhead to at least five digits without truncating: 42 gives "00042", 123456
     * stays "123456".
     */
    public static String formatTimeCode(long playhead) {
        String fmt = "%05d";
        return String.format(Locale.getDefault(), fmt, new Object[]{Long.valueOf(playhead)});
    }

    public DtvrSubminuteReporter(AppApi api, int mode) {
        super();
        this.appApi = api;
        this.mode = mode;
        sessionStart = -1L;
        pendingTime = -1L;
        preLoadedAdModel = "";
        adModelTime = -1L;
        lastAdModel = "";
        lastVcValue = "";
        defaultVc = "";
        lastTsvValue = "";
        vcTimeBase = -1L;
        tsvTimeBase = -1L;
        adTimeBase = -1L;
        pendingTsvTime = -1L;
        pendingAdTime = -1L;
        pendingVcTime = -1L;
        pendingTsvTimestamp = -1L;
        pendingTsvCid = "";
        pendingTsvCidTag = "";
        pendingTsvPlayhead = -1L;
        pendingTsvResponse = new LinkedHashMap();
        pauseEventTimeout = -1L;
        subminuteEventTypes = "";
        // Both dictionary values are read once here; a timeout value that is not a plain long
        // makes Long.parseLong throw NumberFormatException, so construction fails.
        String timeoutStr = api.requestDispatcher.dictionary.get("nol_pauseEventTimeoutDTVR");
        pauseEventTimeout = Long.parseLong(timeoutStr);
        String typesStr = api.requestDispatcher.dictionary.get("nol_DTVRDataEvents");
        subminuteEventTypes = typesStr;
    }

    @Override
    public final void handleTsvResponse(long timestamp, String tsvCid, String tsvCidTag, long playhead, HashMap tsvResponse) {
        StringBuilder sb = EventText.startEvent(timestamp, "AppDtvrSubminuteEventReportingHandler ::  handleTSVResponse(", ", ", tsvCid);
        String logMsg = sb.append(", ").append(tsvCidTag).append(", ").append(playhead).append(", ").append(tsvResponse).append(")").toString();
        appApi.log('D', logMsg, new Object[0]);
        String tsvFlag = (String) tsvResponse.get("nol_tsvFlag");
        String vcValue = (String) tsvResponse.get("nol_rtvod");
        int currentMode = mode;
        // Tag matching ignores case but also requires the matching mode; for example, an
        // sdk_tsvFdCid response arriving in mode 1 falls through both branches and is ignored.
        if (tsvCidTag.equalsIgnoreCase("sdk_tsvPcCid") && currentMode == 1) {
            // A cid different from the stored tsvCid is parked in the pending fields instead of
            // being reported, and neither timeCode nor lastTsvValue changes.
            if (!tsvCid.equals(this.tsvCid)) {
                appApi.log('D', "AppDtvrSubminuteEventReportingHandler ::  Enabling lazy loading of TSV Event Data due to Cid mismatch !");
                pendingTsvTimestamp = timestamp;
                pendingTsvCid = tsvCid;
                pendingTsvCidTag = tsvCidTag;
                pendingTsvPlayhead = playhead;
                pendingTsvResponse = MapCopier.copy(tsvResponse);
                return;
            }
            String tc = (String) tsvResponse.get("nol_pcTimeCode");
            timeCode = tc;
            // On the first TSV response the new flag is reported as its own previous value; for
            // example, flag "1" gives current "1" and previous "1".
            String prevTsv = lastTsvValue.equals("") ? tsvFlag : lastTsvValue;
            lastTsvValue = tsvFlag;
            if (isEventTypeEnabled("tsv")) {
                StringBuilder tb = EventText.startEvent(timestamp, "TSV:", ":", formatTimeCode(playhead));
                BuilderAppender.append(tb, ":", tsvFlag, ":", prevTsv);
                String tsvEvent = BuilderJoiner.join(tb, ":", tc);
                appApi.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", tsvEvent, ")"));
                events.add(tsvEvent);
            }
            // Breakout processing runs even when TSV events are disabled, so VC tracking does not
            // depend on the tsv entry.
            processTsvDataForBreakout(timestamp, vcValue, playhead);
            return;
        }
        if (tsvCidTag.equalsIgnoreCase("sdk_tsvFdCid") && currentMode == 2) {
            if (!tsvCid.equals(this.tsvCid)) {
                appApi.log('D', "AppDtvrSubminuteEventReportingHandler ::  Enabling lazy loading of TSV Event Data due to Cid mismatch !");
                pendingTsvTimestamp = timestamp;
                pendingTsvCid = tsvCid;
                pendingTsvCidTag = tsvCidTag;
                pendingTsvPlayhead = playhead;
                pendingTsvResponse = MapCopier.copy(tsvResponse);
                return;
            }
            String tc = (String) tsvResponse.get("nol_fdTimeCode");
            timeCode = tc;
            String prevTsv = lastTsvValue.equals("") ? tsvFlag : lastTsvValue;
            lastTsvValue = tsvFlag;
            if (isEventTypeEnabled("tsv")) {
                StringBuilder tb = EventText.startEvent(timestamp, "TSV:", ":", formatTimeCode(playhead));
                BuilderAppender.append(tb, ":", tsvFlag, ":", prevTsv);
                String tsvEvent = BuilderJoiner.join(tb, ":", tc);
                appApi.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", tsvEvent, ")"));
                events.add(tsvEvent);
            }
            processTsvDataForBreakout(timestamp, vcValue, playhead);
            return;
        }
    }

    public final void processTsvDataForBreakout(long timestamp, String vcValue, long playhead) {
        appApi.log('D', "AppDtvrSubminuteEventReportingHandler ::  processTSVDataForBreakout(" + vcValue + ", " + timestamp + ", " + playhead + ")", new Object[0]);
        // A non-empty value equal to the last reported VC produces nothing, and breakoutStarted is
        // set only when a changed VC value is passed on.
        if (vcValue.length() > 0) {
            if (!vcValue.equals(lastVcValue)) {
                processVcFromTsv2(timestamp, vcValue, playhead);
                // Marks that a VC change has been reported through this path.
                breakoutStarted = true;
                return;
            }
            return;
        }
        // An empty nol_rtvod falls back to defaultVc; processVcFromTsv2 ignores it when it equals
        // lastVcValue, for example when both are still empty.
        processVcFromTsv2(timestamp, defaultVc, playhead);
    }

    public final ArrayList getEventsReport() {
        appApi.log('D', "AppDtvrSubminuteEventReportingHandler ::  getEventsReport", new Object[0]);
        return events;
    }

    public final void processVcFromTsv2(long timestamp, String vcValue, long playhead) {
        AppApi obj = appApi;
        obj.log('D', "AppDtvrSubminuteEventReportingHandler ::  processVcFromTsv(" + vcValue + ", " + timestamp + ", " + playhead + ")", new Object[0]);
        if (!Intrinsics.areEqual(vcValue, lastVcValue)) {
            String tc = formatTimeCode(playhead);
            // The first VC event uses the new value as both current and previous; later events
            // pair it with the last VC value.
            if (Intrinsics.areEqual(lastVcValue, "")) {
                if (isEventTypeEnabled("breakout")) {
                    StringBuilder sb = EventText.startEvent(timestamp, "VC:", ":", tc);
                    String event = PartsJoiner.joinParts(sb, ":", vcValue, ":", vcValue);
                    obj.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", event, ")"));
                    events.add(event);
                }
            } else if (isEventTypeEnabled("breakout")) {
                String prevVc = lastVcValue;
                StringBuilder sb = EventText.startEvent(timestamp, "VC:", ":", tc);
                String event = PartsJoiner.joinParts(sb, ":", vcValue, ":", prevVc);
                obj.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", event, ")"));
                events.add(event);
            }
            // The VC value is recorded even when breakout events are disabled, so turning them on
            // later does not replay earlier changes.
            lastVcValue = vcValue;
        }
    }

    public final void processAdModel2(MetadataLookup config, long playhead) {
        String adModelValue = config.get("nol_linearAdLoadFlag");
        AppApi obj = appApi;
        obj.log('D', "AppDtvrSubminuteEventReportingHandler ::  processAdModel(" + adModelValue + ", " + playhead + ")", new Object[0]);
        // An event is produced only after a tsvCid is known and only when the flag differs from
        // the last one; the first one reports the value as its own previous value.
        if (tsvCid.length() > 0 && !Intrinsics.areEqual(adModelValue, lastAdModel)) {
            if (isEventTypeEnabled("admodel")) {
                String adEvent;
                // The time code comes from pendingTime, not from the playhead argument; with
                // pendingTime still -1 it formats as "-0001".
                String tc = formatTimeCode(pendingTime);
                if (lastAdModel.equals("")) {
                    StringBuilder sb = EventText.startEvent(playhead, "AM:", ":", tc);
                    adEvent = PartsJoiner.joinParts(sb, ":", adModelValue, ":", adModelValue);
                    obj.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", adEvent, ")"));
                    events.add(adEvent);
                } else {
                    String prevAd = lastAdModel;
                    StringBuilder sb = EventText.startEvent(playhead, "AM:", ":", tc);
                    adEvent = PartsJoiner.joinParts(sb, ":", adModelValue, ":", prevAd);
                    obj.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", adEvent, ")"));
                    events.add(adEvent);
                }
            }
            lastAdModel = adModelValue;
        }
        // The latest ad-model value and its playhead are saved on every call, even when no event
        // was produced.
        obj.log('D', "AppDtvrSubminuteEventReportingHandler ::  savePreLoadedAdModelData");
        preLoadedAdModel = adModelValue;
        adModelTime = playhead;
    }

    /**
     * Matching ignores case and surrounding spaces but requires whole entries: with "TSV,
     * breakout" configured, "tsv" and "breakout" match but "admodel" or "ts" do not. The list is
     * split again on every call.
     */
    public final boolean isEventTypeEnabled(String eventType) {
        Locale locale = Locale.ROOT;
        String typesLower = subminuteEventTypes.toLowerCase(locale);
        Locale locale2 = Locale.ROOT;
        String eventTypeLower = eventType.toLowerCase(locale2);
        Iterable parts = StringSplitter.split(typesLower, new String[]{","});
        ArrayList trimmed = new ArrayList<>(CollectionMapper.map(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            String s = (String) it.next();
            String trimmed_s = StringSplitter.trim(s).toString();
            trimmed.add(trimmed_s);
        }
        return trimmed.contains(eventTypeLower);
    }

    public final void clear() {
        AppApi appApiObj = appApi;
        appApiObj.log('D', "AppDtvrSubminuteEventReportingHandler ::  clear", new Object[0]);
        events.clear();
    }

    public final void handleEnd() {
        AppApi appApiObj = appApi;
        appApiObj.log('D', "AppDtvrSubminuteEventReportingHandler ::  handleEnd", new Object[0]);
        cancelPauseTimer();
    }

    /**
     * Only cancels an existing timer; pauseTimer keeps its reference, and with no timer set
     * nothing happens.
     */
    public final void cancelPauseTimer() {
        AppApi appApiObj = appApi;
        appApiObj.log('D', "AppDtvrSubminuteEventReportingHandler ::  cancelPauseTimer", new Object[0]);
        Timer t = pauseTimer;
        if (t != null) {
            t.cancel();
        }
    }

    public final void processStopEvent() {
        AppApi appApiObj = appApi;
        appApiObj.log('D', "AppDtvrSubminuteEventReportingHandler ::  processStopEvent", new Object[0]);
        // The stop flag is cleared even when stop events are disabled, so each pending stop
        // produces at most one event; with sessionStart 100 and pendingTime 42 the event is
        // "ST:100:00042".
        if (stopPending) {
            if (isEventTypeEnabled("stop")) {
                String tc = formatTimeCode(pendingTime);
                long ss = sessionStart;
                String stopEvent = "ST:" + ss + ":" + tc;
                appApiObj.log('D', MessageFormatter.format("AppDtvrSubminuteEventReportingHandler ::  Event Generated (", stopEvent, ")"));
                events.add(stopEvent);
            }
            stopPending = false;
        }
    }
}
