/*
 * One launch record as read back by readPingDetails; crashed is 1 after a crash, otherwise 0.
 */
package app.ping;

import java.io.Serializable;

public final class LaunchPing implements Serializable {
    public long totalDuration;
    public int crashed;
    public long timestamp;

    @Override
    public final String toString() {
        return String.format("Total Duration : %d, Crashed : %d, Time Stamp : %d", new Object[]{totalDuration, crashed, timestamp});
    }
}
