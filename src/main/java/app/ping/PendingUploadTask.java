/*
 * Retries one ping stored in the pending table. The constructor wraps its data in a MeterRequest
 * and registers the task in a shared map keyed by record id, sendPendingMessage starts the
 * request, and the request reports back through onSuccess or onError. Success deletes the stored
 * row, and queues the id in the shared deleteIds list when the database was not writable around
 * the delete. A failed data ping bumps the retry count encoded in pendingData, writes it back, and
 * drops the row once the count passes the limit; error pings of type 13 are dropped on the first
 * failure. onError always removes the task from the shared map, and onSuccess does so when a
 * database exists.
 */
package app.ping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PendingUploadTask extends AppRequestHandler {
    public AppApi tracker = null;
    public Map<Long, PendingUploadTask> pendingTasks = null;
    public List<Long> deleteIds = null;
    /**
     * Response codes per record id for this task only, created empty in the constructor.
     */
    public HashMap retryReasons = null;
    public MeterRequest pendingRecord = null;

    public int pingType = 22;
    /**
     * Set in onError when the failure counts as a retry and the data is written back.
     */
    public boolean retryScheduled = false;

    public String pingDetails = "";
    public String payload = "";
    public int pingFlags = 0;
    public Long recordId = (long) -1;
    public String pendingData = null;

    public long createTime = 0L;

    public PendingUploadTask(AppRequestQueue queue,
                             String pendingData,
                             long recordId,
                             int pingType,
                             int pingFlags,
                             long createTime,
                             String pingDetails,
                             String payload,
                             AppApi tracker,
                             HashMap pendingTasks,
                             ArrayList deleteIds) {
        super(tracker, "AppTaskPendingUploader");
        this.tracker = tracker;
        this.pendingTasks = pendingTasks;
        this.deleteIds = deleteIds;
        this.retryReasons = new HashMap();

        // The request receives the stored method and body, and the flag passed is true only for
        // ping type 15.
        MeterRequest m = this.pendingRecord =
                new MeterRequest("AppTaskPendingUploader", this, 60000, 60000,
                        pingType == 15, tracker, queue);
        m.method = pingDetails;
        m.body = payload;

        this.recordId = recordId;
        // Registration replaces any earlier task with the same record id in the shared map.
        if (pendingTasks != null)
            pendingTasks.put(this.recordId, this);

        this.pingType = pingType;
        this.createTime = createTime;
        this.pendingData = pendingData;
        this.pingDetails = pingDetails;
        this.payload = payload;
        this.pingFlags = pingFlags;
    }

    @Override
    public final void onError(HttpResponse response, Exception exc) {
        String description = "EMPTY";
        // Type 13 skips retry handling and is deleted at once in the else branch.
        if (this.pingType != 13) {
            MeterRequest pendingRecord = this.pendingRecord;
            if (pendingRecord != null) {
                description = pendingRecord.url;
            } else if (this.pendingData != null && !(this.pendingData.isEmpty())) {
                description = this.pendingData;
            }
            AppApi tracker = this.tracker;
            tracker.logWithCode(9, 'E', "Failed sending data ping from PENDING table - %s", description);

            HashMap retryReasons = this.retryReasons;
            Long id = this.recordId;

            this.retryScheduled = false;

            // A recorded response code makes the failure a retry, with that code as the reason.
            // Without one, the data is retried only when its last retryreason entry holds exactly
            // two comma fields before "~~": "retryreason,503~~" qualifies, while "retryreason,~~"
            // splits to one field and does not.
            if (response != null) retryReasons.put(id, String.valueOf(response.code));
            String str = (String) retryReasons.get(id);
            if (str != null) {
                this.pendingData = retry.RetryInfo.setRetryReason(retry.RetryInfo.incrementRetryCount(this.pendingData), str);
                this.retryScheduled = true;
            } else if (this.pendingData != null && this.pendingData.contains("retryreason,")) {
                String substring = this.pendingData.substring(this.pendingData.lastIndexOf("retryreason,"));
                if (substring.contains("~~")) {
                    substring = substring.substring(0, substring.indexOf("~~"));
                    if (substring.contains(",")) {
                        if (substring.split(",").length == 2) {
                            this.pendingData = retry.RetryInfo.incrementRetryCount(this.pendingData);
                            this.retryScheduled = true;
                        }
                    }
                }
            }

            // The updated retry count and reason are written back to the pending table under the
            // same record id.
            if (this.retryScheduled) {
                AppDatabase2 appDatabase2 = tracker.database;
                if (appDatabase2 != null) {
                    appDatabase2.savePing(2, this.recordId.intValue(), this.pingFlags, this.pingType, this.createTime, retry.RetryInfo.toStoredData(this.pendingData), this.pingDetails, this.payload, false);
                }
            }

            // The row is deleted once the stored count exceeds the limit, for example 6 against
            // the default of 5. This check runs even when no retry was scheduled.
            int retries = retry.RetryInfo.getRetryCount(this.pendingData);
            // Defaults to 5 unless the session config supplies nol_maxPingRetry; a missing or
            // non-numeric value keeps the default.
            int maxRetries = Integer.parseInt("5");

            AppSettings dispatcher = tracker.requestDispatcher;
            if (dispatcher != null) {
                MetadataLookup lookup = dispatcher.sessionConfig;
                if (lookup != null) {
                    try {
                        maxRetries = Integer.parseInt(lookup.get("nol_maxPingRetry"));
                    } catch (NumberFormatException e) {
                        maxRetries = 5;
                    }
                }
            }

            if (retries > maxRetries) {

                AppDatabase2 appDatabase2 = tracker.database;
                if (appDatabase2 != null) {
                    appDatabase2.deleteRecord(this.recordId, 2);
                }
            }
        } else {
            MeterRequest pendingRecord = this.pendingRecord;
            if (pendingRecord != null) {
                description = pendingRecord.url;
            } else if (this.pendingData != null && !(this.pendingData.isEmpty())) {
                description = this.pendingData;
            }
            AppApi tracker1 = this.tracker;
            tracker1.log('W', "Failed sending error ping from PENDING table - %s", description);

            AppDatabase2 appDatabase2 = tracker1.database;

            if (appDatabase2 != null) {
                appDatabase2.deleteRecord(this.recordId, 2);
            }
        }

        Map<Long, PendingUploadTask> map = this.pendingTasks;

        if (map != null && map.containsKey(this.recordId)) {
            map.remove(this.recordId);
        }
    }

    @Override
    public final void onSuccess(String s, long time, HttpResponse response) {
        this.tracker.log('D', "PENDING UPLOAD ended successfully", new Object[0]);

        String description;

        MeterRequest pendingRecord = this.pendingRecord;
        if (pendingRecord != null) {
            description = pendingRecord.url;
        } else {
            if (this.pendingData == null || this.pendingData.isEmpty()) {
                description = "EMPTY";
            } else {
                description = this.pendingData;
            }
        }

        this.tracker.log('D', "Sent pending data ping successfully - %s", description);

        AppApi tracker = this.tracker;
        // Without a database nothing is deleted and the task stays registered in the shared map.
        if (tracker.database != null) {
            boolean isDrainEnabled = tracker.database.isWritable();
            tracker.database.deleteRecord(this.recordId, 2);
            boolean isDrainEnabled2 = tracker.database.isWritable();
            //Also record content for deletion as we are not sure that deletion of ping from pending table is definitely successful.
            if (!isDrainEnabled || !isDrainEnabled2) {
                tracker.log('W', "Writable database not available. Ping was sent but it may not have been deleted from pending table. Adding the record id - %d for later deletion when database becomes writable.", this.recordId);
                this.deleteIds.add(this.recordId);
            }
            if (this.retryReasons.containsKey(this.recordId))
                this.retryReasons.remove(this.recordId);

            Map<Long, PendingUploadTask> pendingTasks = this.pendingTasks;
            if (pendingTasks != null && pendingTasks.containsKey(this.recordId))
                pendingTasks.remove(this.recordId);
        }
    }

    /**
     * prepare returning true means the request was accepted and nothing more is done. Otherwise
     * the failure is logged with the request url, or with the raw pending data when there is no
     * request.
     */
    public final void sendPendingMessage() {
        MeterRequest r = this.pendingRecord;
        if (r != null) {
            if (r.prepare(2, this.pendingData))
                return;
        }
        Object[] objArr = new Object[1];
        if (r != null) {
            objArr[0] = r.url;
        } else {
            objArr[0] = this.pendingData;
        }
        this.tracker.logWithCode(9, 'E', "Failed sending message (for pending table): %s", objArr);
    }
}
