/*
 * Deletes rows from one of the owner's tables when run as a Callable, bounded by an optional
 * maximum ID and an optional timestamp cutoff. call() builds the WHERE clause in the owner's
 * shared argument arrays, runs the delete and logs the outcome. Its finally block closes the
 * database and subtracts the deleted count from the owner's matching row counter. It always
 * returns null, and exceptions are logged rather than thrown.
 */
package app.ping;

import android.database.sqlite.SQLiteDatabase;

import app.reflect.ConcurrentMapFactory;

import java.util.concurrent.Callable;

public final class DeleteRecordsTask implements Callable<Object> {

    /**
     * Inclusive upper bound on ID; a negative value drops this condition.
     */
    public final long maxId;
    /**
     * Exclusive upper bound on TIMESTAMP; a negative value drops this condition.
     */
    public final long maxTimestamp;
    public final AppDatabase2 owner;
    /**
     * Picks the table name from AppDatabase2.tableNames and the owner counter to adjust; 0, 1 and
     * 2 are the handled indexes.
     */
    public final int tableIndex;

    public DeleteRecordsTask(AppDatabase2 owner, int tableIndex, long maxId, long maxTimestamp) {
        this.owner = owner;
        this.tableIndex = tableIndex;
        this.maxId = maxId;
        this.maxTimestamp = maxTimestamp;
    }

    @Override
    public Object call() {
        AppDatabase2 rs = owner;
        AppApi m = rs.sdkContext;
        int ti = tableIndex;
        long deleted = 0;

        // An unexpected index is logged here and execution continues.
        if (ti != 0 && ti != 1 && ti != 2) {
            m.logWithCode(13, 'E', ConcurrentMapFactory.concat("Unknown table index (", ti, ")"));
        }

        SQLiteDatabase db = null;
        try {
            db = rs.openDatabase();
            String[] selArgs = rs.argsBuffer;

            if (db == null) {
                m.log('W', "Delete record failed due to un availability of writable database !");

            } else {
                long maxId = this.maxId;
                int idx = 0;
                String where = "";

                // Example: maxId 10 and maxTimestamp 500 give "ID <= ? AND TIMESTAMP < ?" with
                // "10" and "500"; with only the timestamp set, its argument lands in slot 0.
                if (maxId >= 0) {
                    where = "ID <= ?";
                    selArgs[0] = String.valueOf(maxId);
                    idx = 1;
                }
                long maxTs = this.maxTimestamp;
                if (maxTs >= 0) {
                    if (!where.isEmpty()) {
                        where = where.concat(" AND ");
                    }
                    where = where + "TIMESTAMP < ?";
                    selArgs[idx] = String.valueOf(maxTs);
                    idx++;
                }
                // With both bounds negative the clause becomes "1", which makes
                // SQLiteDatabase.delete remove every row and still return the count.
                if (where.isEmpty()) {
                    where = "1";
                }
                // idx counts bound arguments, and they are copied into the owner's one- or
                // two-element array so the length matches the placeholders; with none, args stays
                // null.
                String[] args = null;
                if (idx == 1) {
                    args = rs.oneArg;
                    args[0] = selArgs[0];
                } else if (idx == 2) {
                    args = rs.twoArgs;
                    args[0] = selArgs[0];
                    args[1] = selArgs[1];
                } else if (idx == 3) {
                    args = selArgs;
                }
                String table = AppDatabase2.tableNames[ti];
                deleted = db.delete(table, where, args);
                if (deleted >= 0) {
                    m.log('D', "Deleted (%d) record(s) successfully on table(%s)",
                            Long.valueOf(deleted), table);
                } else {
                    m.logWithCode(13, 'E', "Delete on table (%s) failed", table);
                }
            }
        } catch (RuntimeException e) {
            m.logErrorWithException(e, 13,
                    "RuntimeException occurred. Failed to delete records on table %s",
                    AppDatabase2.tableNames[ti]);
        } catch (Exception e) {
            m.logErrorWithException(e, 13,
                    "Exception occurred. Failed to delete records on table %s",
                    AppDatabase2.tableNames[ti]);
        } finally {
            // Closing in finally releases the handle whether the delete succeeded or threw.
            if (db != null) {
                db.close();
            }

            // Counters change only after a positive delete count and are clamped at zero.
            if (deleted > 0) {
                switch (ti) {
                case 0: {
                    rs.table0Count -= deleted;
                    if (rs.table0Count < 0) {
                        rs.table0Count = 0;
                    }
                    break;
                }
                case 1: {
                    rs.table1Count -= deleted;
                    if (rs.table1Count < 0) {
                        rs.table1Count = 0;
                    }
                    break;
                }
                case 2: {
                    rs.table2Count -= deleted;
                    if (rs.table2Count < 0) {
                        rs.table2Count = 0;
                    }
                    break;
                }
                default:
                    // unknown index, skip
                }
            }
        }
        return null;
    }
}
