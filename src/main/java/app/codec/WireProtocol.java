/*
 * Contract for an encoder of framed output together with its settings. Each encode method pairs
 * one frame type with the sink type of the same name and an EncodingContext, and returns nothing.
 * The accessor methods return the compression, width-mask, limits, reader, cache and writer config
 * objects. The nested Defaults singleton, also reachable as the DEFAULTS constant, keeps a list of
 * keys built on demand from DefaultExtensions.INSTANCE.
 */
package app.codec;

import context.EncodingContext;

import frames.BinaryFrame;
import frames.CloseFrame;
import frames.ControlFrame;
import frames.DataFrame;
import frames.GenericFrame;
import frames.InitialFrame;
import frames.MaskFrame;
import frames.PingFrame;
import frames.TextFrame;

import sinks.BinarySink;
import sinks.CloseSink;
import sinks.ControlSink;
import sinks.DataSink;
import sinks.FrameSink;
import sinks.InitialSink;
import sinks.MaskSink;
import sinks.PingSink;
import sinks.TextSink;

import settings.CacheConfig;
import settings.CompressionConfig;
import settings.LimitsConfig;
import settings.ReaderConfig;
import settings.WidthMaskConfig;
import settings.WriterConfig;

import kotlin.Lazy;

import runtime.CoroutineBuildersKt;

import java.util.List;

public interface WireProtocol {

    void encodeBinary(BinaryFrame frame, BinarySink output, EncodingContext context);

    void encodeClose(CloseFrame frame, CloseSink output, EncodingContext context);

    CompressionConfig compression();

    void encodeData(DataFrame frame, DataSink output, EncodingContext context);

    void encodeFrame(GenericFrame frame, FrameSink output, EncodingContext context);

    void encodeInitial(InitialFrame frame, InitialSink output, EncodingContext context);

    WidthMaskConfig widthMask();

    LimitsConfig limits();

    void encodeControl(ControlFrame frame, ControlSink output, EncodingContext context);

    void encodePing(PingFrame frame, PingSink output, EncodingContext context);

    void encodeText(TextFrame frame, TextSink output, EncodingContext context);

    ReaderConfig reader();

    void encodeMask(MaskFrame frame, MaskSink output, EncodingContext context);

    CacheConfig cache();

    WriterConfig writer();

    Defaults DEFAULTS = Defaults.INSTANCE;


    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        /**
         * Built by createLazy from the DefaultExtensions.INSTANCE initializer and read only
         * through getValue in getKeys.
         */
        public static final Lazy keys = CoroutineBuildersKt.createLazy(DefaultExtensions.INSTANCE);

        /**
         * Returns the lazy value cast to a raw List, so the element type is not checked here.
         */
        public static List getKeys() {
            return (List) keys.getValue();
        }

    }

}
