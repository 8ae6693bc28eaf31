/*
 * Serves two uses, chosen by constructor. Built from an initializer, getValue acts as a property
 * delegate that runs the initializer on first read and caches the result in channel. Built from a
 * filename, lock() opens a ".lck" file and takes an exclusive lock on its channel, which then
 * stays held.
 */
package app.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import util.MessageFormatter;

public final class LazyFileLock {
    public final Object source;
    public Object channel;

    public LazyFileLock(Function0 initializer) {
        this.source = initializer;
        // 0L marks a value that has not been computed yet
        this.channel = 0L;
    }

    public Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (Intrinsics.areEqual(channel, 0L)) {
            channel = ((Function0) source).invoke();
        }
        return channel;
    }

    public void lock() throws IOException {
        String path = (String) this.source;

        // Through the filename constructor channel starts null, so only the first successful call
        // opens and locks; later calls do nothing.
        if ((FileChannel) this.channel == null) {
            try {
                File fi = new File(path);

                File parent = fi.getParentFile();
                // Parent directories are created first so that opening the stream does not fail on
                // a missing directory.
                if (parent != null) parent.mkdirs();
                this.channel = new FileOutputStream(fi).getChannel();

                FileChannel channel = (FileChannel)this.channel;
                if (channel != null) channel.lock();

            } catch (Throwable t) {
                // A partly opened channel is closed and reset to null, so a later lock() retries
                // from scratch.
                FileChannel channel = (FileChannel)this.channel;
                if (channel != null) channel.close();
                this.channel = null;
                throw new IllegalStateException(MessageFormatter.format("Unable to lock file: '", path, "'."), t);
            }
        }
    }

    public LazyFileLock(String filename) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        // For example, "data/store" locks "data/store.lck".
        this.source = filename.concat(".lck");
    }
}
