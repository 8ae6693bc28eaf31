/*
 * Wraps an okio Source and counts the bytes each read passes on against expectedLength. With
 * limited set, each read is capped to the bytes still missing and returns -1 once the count is
 * reached; otherwise reads pass straight through. Ending short or overshooting makes read throw
 * IOException, after the overshoot is trimmed from the sink.
 */
package filesystem.path;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class FixedLengthSource extends ForwardingSource {
	public long bytesRead;
	public final long expectedLength;
	public final boolean limited;

	public FixedLengthSource(Source delegate, long expectedLength, boolean limited) {
		super(delegate);
		this.expectedLength = expectedLength;
		this.limited = limited;
	}

	@Override
	public long read(Buffer sink, long byteCount) throws IOException {
		Intrinsics.checkNotNullParameter(sink, "sink");
		long toRead;
		if (bytesRead > expectedLength) {
			toRead = 0L;
		} else if (limited) {
			long remaining = expectedLength - bytesRead;
			if (remaining == 0L) {
				return -1L; // stop reading
			}
			toRead = Math.min(byteCount, remaining);
		} else {
			toRead = byteCount;
		}

		long read = super.read(sink, toRead);
		if (read != -1L) {
			bytesRead += read;
		}

		// Throw if the stream ended early or delivered more bytes than expected
		if ((bytesRead < expectedLength && read == -1L) || bytesRead > expectedLength) {
			// Example: expected 100 with 90 already read, an unlimited read of 20 gives bytesRead
			// 110, so 10 bytes are cut from the end of the sink before the throw.
			if (read > 0L && bytesRead > expectedLength) {
				long excessLength = bytesRead - expectedLength;
				long truncatedLength = sink.size() - excessLength; // bytes to keep

				Buffer excessBuffer = new Buffer();
				excessBuffer.writeAll(sink); // move all bytes out
				sink.write(excessBuffer, truncatedLength); // write back only wanted bytes

				excessBuffer.clear();
			}
			throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
		}

		return read;
	}
}
