/*
 * Byte source that yields the bytes of exactly one value from a shared buffered source and then
 * reports end of stream, leaving any later bytes unread. Bytes from fallbackSource go out first.
 * After it is exhausted, scanUntil walks the shared buffer, tracking bracket depth, quoted strings
 * and comments. pendingBytes counts buffer bytes confirmed to belong to the value, and scanState
 * holds the set of bytes to search for next, with EMPTY meaning the value has ended.
 */
package app.json;

import stream.BufferedByteSource;
import stream.ByteSequence;
import stream.ByteSource;
import stream.SegmentBuffer;
import stream.StreamTimeout;

public final class PeekSource implements ByteSource {
    public final SegmentBuffer buffer;
    public final BufferedByteSource bufferedSource;
    /**
     * Once set, every read throws IllegalStateException.
     */
    public boolean closed = false;
    /**
     * Number of open brackets or braces not yet closed; a closing bracket that brings it to zero
     * ends the value.
     */
    public int depth;
    public final SegmentBuffer fallbackSource;
    /**
     * Bytes at the front of the buffer known to belong to the value but not yet handed out; read
     * lowers it by each amount written, so it stays measured from the buffer front.
     */
    public long pendingBytes = 0L;
    /**
     * Which bytes the scanner looks for next; each constant below stands for one lexical state.
     */
    public ByteSequence scanState;

    public static final ByteSequence DOUBLE_QUOTE_ESCAPES;
    public static final ByteSequence SINGLE_QUOTE_ESCAPES;
    public static final ByteSequence LINE_BREAKS;
    public static final ByteSequence ANY_STRUCT_CHARS;
    public static final ByteSequence ASTERISK;
    public static final ByteSequence EMPTY;

    public PeekSource(BufferedByteSource bufferedSource, SegmentBuffer fallbackSource, ByteSequence scanState, int depth) {
        this.bufferedSource = bufferedSource;
        this.buffer = bufferedSource.buffer();
        this.fallbackSource = fallbackSource;
        this.scanState = scanState;
        this.depth = depth;
    }

    // Advances pendingBytes over buffered bytes that still belong to the current value.
    public final void scanUntil(long byteCount) {
        // The loop stops when enough bytes are confirmed for the request or the value has ended.
        // When every buffered byte is already confirmed, a non-empty buffer returns early with
        // what it has, and only an empty buffer blocks in require for at least one more byte.
        while (this.pendingBytes < byteCount && this.scanState != EMPTY) {
            long count = this.buffer.size;
            if (this.pendingBytes == count) {
                if (count > 0)
                    break;
                this.bufferedSource.require(1L);
            }
            long index = this.buffer.indexOfElement(this.pendingBytes, this.scanState);
            // No byte of interest in the rest of the buffer means every buffered byte belongs to
            // the value in the current state.
            if (index == -1) {
                this.pendingBytes = this.buffer.size;
                continue;
            }
            byte c = this.buffer.getByte(index);
            // Example with depth 0 on {"a":[1]}x: the brace makes depth 1, the two quotes enter
            // and leave string state, the bracket makes 2 and its close 1, and the last brace
            // brings depth to 0, sets EMPTY and leaves pendingBytes at 9, so x stays in the
            // buffer.
            if (this.scanState == ANY_STRUCT_CHARS) {
                switch (c) {
                    case '{':
                    case '[':
                        depth += 1;
                        this.pendingBytes = index + 1L;
                        break;

                    case '}':
                    case ']':
                        depth -= 1;
                        if (this.depth == 0) {
                            this.scanState = EMPTY;
                        }
                        this.pendingBytes = index + 1L;
                        break;

                    case '"':
                        this.scanState = DOUBLE_QUOTE_ESCAPES;
                        this.pendingBytes = index + 1;
                        break;

                    case '\'':
                        this.scanState = SINGLE_QUOTE_ESCAPES;
                        this.pendingBytes = index + 1;
                        break;

                    case '#':
                        this.scanState = LINE_BREAKS;
                        this.pendingBytes = index + 1;
                        break;

                    case '/': {
                        // A slash needs its next byte to tell a line comment, a block comment and
                        // a lone slash apart, so at least index + 2 bytes are loaded first.
                        this.bufferedSource.require(index + 2);
                        byte b = this.buffer.getByte(index + 1);
                        if (b == '/') {
                            this.scanState = LINE_BREAKS;
                            this.pendingBytes = index + 2;
                        } else if (b == '*') {
                            this.scanState = ASTERISK;
                            this.pendingBytes = index + 2;
                        } else {
                            this.pendingBytes = index + 1L;
                        }
                    } break;
                }

            } else {
                if (this.scanState == SINGLE_QUOTE_ESCAPES || this.scanState == DOUBLE_QUOTE_ESCAPES) {
                    // A backslash consumes the byte after it as well, so an escaped quote never
                    // ends the string.
                    if (c == '\\') {
                        this.bufferedSource.require(index + 2);
                        this.pendingBytes = index + 2;
                    } else {
                        // Inside a container the closing quote returns to structural scanning,
                        // while a string at depth zero is the whole value and ends it.
                        this.scanState = this.depth > 0 ? ANY_STRUCT_CHARS : EMPTY;
                        this.pendingBytes = index + 1;
                    }
                } else if (this.scanState == ASTERISK) {
                    // In a block comment each asterisk is checked for a following slash; only that
                    // pair resumes structural scanning.
                    this.bufferedSource.require(index + 2);
                    if (this.buffer.getByte(index + 1) == '/') {
                        this.pendingBytes = index + 2;
                        this.scanState = ANY_STRUCT_CHARS;
                    } else {
                        this.pendingBytes = index + 1;
                    }
                } else if (this.scanState == LINE_BREAKS) {
                    // A CR or LF ends a line comment.
                    this.pendingBytes = index + 1;
                    this.scanState = ANY_STRUCT_CHARS;
                } else {
                    // scanState only ever holds the constants below, and EMPTY stops the loop, so
                    // any other state raises AssertionError.
                    throw new AssertionError();
                }
            }
        }
    }

    @Override
    public final void close() {
        // Only this view is marked closed; bufferedSource is not closed here.
        this.closed = true;
    }

    @Override
    public final StreamTimeout timeout() {
        return this.bufferedSource.timeout();
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        if (this.closed)
            throw new IllegalStateException("closed");

        if (byteCount == 0L)
            return 0L;

        // Prefix bytes in fallbackSource go out first, and the shared buffer is scanned only once
        // that prefix is exhausted.
        if (this.fallbackSource.exhausted()) {
            this.scanUntil(byteCount);
            // With nothing confirmed after scanning, the value must have ended, so -1 signals end
            // of stream; a zero count in any other state fails the assertion.
            if (this.pendingBytes == 0L) {
                if (this.scanState != EMPTY)
                    throw new AssertionError();
                return -1L;
            }
            // Example: a request for 8192 bytes with pendingBytes at 9 writes 9 bytes and leaves
            // pendingBytes at 0.
            long pendingByteCount = Math.min(byteCount, this.pendingBytes);
            sink.write(this.buffer, pendingByteCount);
            this.pendingBytes -= pendingByteCount;
            return pendingByteCount;
        } else {
            long fallbackSourceCount = this.fallbackSource.read(sink, byteCount);
            long remainCount = byteCount - fallbackSourceCount;
            // The rest of the request is filled by a recursive read from the buffer; if that read
            // reports end of stream, only the fallback count is returned.
            if (!this.buffer.exhausted()) {
                long bufferCount = this.read(sink, remainCount);
                if (bufferCount != -1)
                    return fallbackSourceCount + bufferCount;
            }
            return fallbackSourceCount;
        }
    }

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        // Search sets for each state: structural bytes plus quote, slash and hash outside strings;
        // the closing quote or a backslash inside strings; CR and LF in line comments; the
        // asterisk in block comments.
        ANY_STRUCT_CHARS = ByteSequence.Factory.fromUtf8("[]{}\"'/#");
        SINGLE_QUOTE_ESCAPES = ByteSequence.Factory.fromUtf8("'\\");
        DOUBLE_QUOTE_ESCAPES = ByteSequence.Factory.fromUtf8("\"\\");
        LINE_BREAKS = ByteSequence.Factory.fromUtf8("\r\n");
        ASTERISK = ByteSequence.Factory.fromUtf8("*");
        EMPTY = ByteSequence.EMPTY;
    }
}
