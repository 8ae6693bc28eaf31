/*
 * Periodic upload job. sendErrorPings reads every row of the upload table in ID order and hands
 * each one to a MeterRequest, whose outcome comes back through a PingResult. The sending set holds
 * the IDs that are in flight, so a run that starts while earlier pings are still open skips those
 * rows rather than sending them twice. On success the row is deleted and its ID freed; a failure
 * frees only the ID.
 */
package app.ping;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;

/**
 * The SDK's uploader ("AppUpload"): sends the pings of the upload table through the request queue,
 * every minute and when a processor triggers it, and deletes a row once its ping was sent. A ping
 * that fails stays for the next run.
 */
public final class UploadTask extends AsyncTaskHost.AsyncTask {
    public final AppApi api;
    public final HashSet<Long> sending = new HashSet<>();

    public UploadTask(AppApi api) {
        // The qualified super call binds the task to api.uploadQueue as its outer instance.
        api.uploadQueue.super("AppUpload", 0L, 60000L);
        this.api = api;
    }

    @Override
    public final boolean sendErrorPings() {
        AppDatabase2 database = api.database;
        AppRequestQueue queue = api.eventLogger;
        SQLiteDatabase db = database != null ? database.openDatabase() : null;
        // Returns false without querying when the database cannot be opened or there is no queue;
        // true only means that the table was read.
        if (db == null || queue == null) {
            return false;
        }
        try (Cursor rows = db.query(AppDatabase2.tableNames[1], new String[]{"ID", "URL", "METHOD", "BODY"}, null, null, null, null, "ID")) {
            while (rows.moveToNext()) {
                long id = rows.getLong(0);
                synchronized (sending) {
                    // add returns false for an ID that is already in flight, so that row is
                    // skipped in this run.
                    if (!sending.add(id)) {
                        continue;
                    }
                }
                // The two 30000 values are the request's connect and read timeouts in
                // milliseconds.
                MeterRequest request = new MeterRequest("AppUpload", new PingResult(id), 30000, 30000, false, api, queue);
                request.method = rows.isNull(2) ? "GET" : rows.getString(2);
                request.body = rows.isNull(3) ? "" : rows.getString(3);
                // When prepare refuses the row, no result will come back, so the ID is freed here;
                // otherwise it stays reserved until PingResult reports.
                if (!request.prepare(1, rows.getString(1))) {
                    synchronized (sending) {
                        sending.remove(id);
                    }
                }
            }
        }
        return true;
    }

    public final class PingResult extends AppRequestHandler {
        public final long id;

        public PingResult(long id) {
            super(UploadTask.this.api, "AppUpload");
            this.id = id;
        }

        @Override
        public final void onError(HttpResponse response, Exception e) {
            // Logs the status code when the server answered, and otherwise the exception.
            api.log('W', "Ping %d not sent (%s)", id, response != null ? response.statusCode : e);
            synchronized (sending) {
                sending.remove(id);
            }
        }

        @Override
        public final void onSuccess(String name, long timestamp, HttpResponse response) {
            AppDatabase2 database = api.database;
            if (database != null) {
                // The row is deleted before its ID is freed, so a run in between still sees the ID
                // as in flight and cannot resend a row that is being removed.
                database.deleteRow(1, id);
            }
            synchronized (sending) {
                sending.remove(id);
            }
            api.log('D', "Ping %d sent", id);
        }
    }
}
