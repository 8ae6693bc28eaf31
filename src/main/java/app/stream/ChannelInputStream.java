/*
 * Blocking InputStream over a channel j. Both read methods return -1 when g() reports true. When
 * the channel's buffer is empty, they wait by running BlockingAwaitLambda through runBlockingTask,
 * then take bytes from the buffer returned by e(). close cancels the channel through
 * ChannelCancellation.
 */
package app.stream;

import runtime.ChannelCancellation;
import runtime.CoroutineBuildersKt;

import kotlin.jvm.internal.Intrinsics;

import bytes.ReadBuffer;

import io.ktor.utils.io.j;

import java.io.InputStream;

public final class ChannelInputStream extends InputStream {
    public final j channel;

    public ChannelInputStream(j channel) {
        this.channel = channel;
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        Intrinsics.checkNotNullParameter(b, "b");
        j channel = this.channel;
        int result = -1;
        if (channel.g()){
            return result;
        }
        if (channel.e().isExhausted()){
            CoroutineBuildersKt.runBlockingTask(new BlockingAwaitLambda(channel, null));
        }
        ReadBuffer source = channel.e();
        source.getClass();
        // Never copies more than the buffer holds. For example, 10 buffered bytes with len 64
        // copies 10.
        int remaining = Math.min((int) source.size, len);
        result = channel.e().readBytes(b, off, off + remaining);
        if (result >= 0) {
            return result;
        }
        // A negative read count becomes 0 while g() is false, and -1 once it is true.
        if (!channel.g()) {
            return 0;
        }
        return -1;
    }
    @Override
    public final int read() {
        j channel = this.channel;
        if (channel.g()) return -1;
        if (channel.e().isExhausted()) CoroutineBuildersKt.runBlockingTask(new BlockingAwaitLambda(channel, null));
        // g() is checked again after the wait, so -1 is returned instead of reading a byte when
        // g() turned true meanwhile.
        if (channel.g()) return -1;
        // The mask maps the signed byte to 0 to 255; for example, byte -1 becomes 255, as
        // InputStream.read requires.
        return channel.e().readByte() & 0xFF;
    }
    @Override
    public final void close(){
        ChannelCancellation.cancel(channel);
    }
}
