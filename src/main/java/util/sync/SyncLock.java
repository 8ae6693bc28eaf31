/*
 * A single static object usable as a monitor in synchronized blocks.
 */
package util.sync;

import org.jetbrains.annotations.NotNull;

public final class SyncLock {

    @NotNull
    public static final Object LOCK = new Object();
}
