/*
 * Sink wrapper that, on close, parses the bytes collected in peekSource into one value and hands
 * it to the writer at the position a scope-9 placeholder held.
 */
package app.json;

import stream.DelegatingSink;
import stream.SegmentBuffer;

public final class BufferedValueSink extends DelegatingSink {
    public final ValueTreeWriter reader;
    public final SegmentBuffer peekSource;

    public BufferedValueSink(ValueTreeWriter reader, SegmentBuffer source, SegmentBuffer peekSource) {
        super(source);
        this.reader = reader;
        this.peekSource = peekSource;
    }

    @Override
    public final void close() {
        // A writer whose top scope is not 9, or whose slot at stackSize is already filled, fails
        // here with an AssertionError before any writer state is changed.
        if (this.reader.peekScope() != 9 || this.reader.stack[this.reader.stackSize] != null)
            throw new AssertionError();

        ValueTreeWriter reader = this.reader;
        // The placeholder scope is popped first so that add attaches the parsed value to the
        // enclosing container.
        reader.stackSize -= 1;
        ParamMaps adapter = new ParamMaps(this.peekSource);
        Object token = adapter.readJsonValue();
        boolean lenient = reader.serializeNulls;
        // Forcing serializeNulls on keeps null members of the parsed value; the finally block
        // restores the saved flag even when add throws.
        reader.serializeNulls = true;
        try {
            reader.add(token);
        } finally {
            reader.serializeNulls = lenient;
        }
        // After the pop, stackSize - 1 is the enclosing scope, so its path index moves past the
        // value just added.
        reader.pathIndices[reader.stackSize - 1] += 1;
    }
}
