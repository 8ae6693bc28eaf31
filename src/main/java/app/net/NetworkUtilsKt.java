/*
 * Groups static helpers with no shared state: packing two floats into a long, building parser
 * trees for padded and signed number fields, running a coroutine block in the calling thread and
 * settling its result, reading bounded numeric system properties, canonicalizing host strings,
 * unwrapping list-node markers and extracting double significands. buildSeparatedList builds on
 * buildLine, toCanonicalHost hands colon-containing input to parseIpv6, and checked exceptions
 * escape through sneakyThrow.
 */
package app.net;

import app.ui4.ViewTreeUtils;

import app.compose.util.HashCombiner;

import core.CompletedExceptionally;
import kotlinx.coroutines.flow.FlowKt;
import core.JobStates;
import core.ProfileRepository;
import core.TimeoutCancellationException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import app.reflect.SizeUtils;

import app.canvas.CanvasDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.IdParser;
import text.TemplateUtil;
import text.StringSplitter;

import hex.HexUtil;

import buffers.Buffer;

import parser.FieldSetter;
import parser.NumberSpanOperation;
import parser.ParserStructure;
import parser.PlainStringOperation;
import parser.UnsignedIntConsumer;

import kotlin.collections.EmptyList;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import io.ktor.util.internal.LockFreeLinkedListNode;
import io.ktor.util.internal.Removed;

import java.net.IDN;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public final class NetworkUtilsKt {
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;

    /**
     * Packs the raw bits of x into the high 32 bits and y into the low 32 bits. Masking y's int
     * with 0xffffffffL stops sign extension from filling the high half when y is negative.
     * Example: x = 1.0f (0x3F800000) and y = 0.0f give 0x3F80000000000000.
     */
    public static final long floatPairToLong(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        int defaultValue = CanvasDefaults.DEFAULT;
        return packed;
    }

    /**
     * Builds a parser tree for a number field. The widths count a leading '-' when z is set. num
     * is the minimum width, num2 the optional maximum (unbounded when null) and num3 an optional
     * padded width filled with leading spaces. Example with z false, num 1, num2 null and num3 3:
     * the loop yields a tree accepting a 3-wide number, a space plus a 2-wide one, or two spaces
     * plus a 1-wide one. The last branch then adds an unpadded alternative of width 4 and up.
     */
    public static final ParserStructure buildSeparatedList(Integer num, Integer num2, Integer num3, FieldSetter setter, String name, boolean z) {
        int value = num.intValue();
        int value1 = (z ? 1 : 0) + value;
        int value2 = num2 != null ? num2.intValue() + (z ? 1 : 0) : Integer.MAX_VALUE;
        int value3 = num3 != null ? num3.intValue() : 0;
        int min = Math.min(value2, value3);
        // When the minimum width already reaches the padded width, no padding is possible, so one
        // line covering value1..value2 is enough.
        if (value1 >= value3) {
            return buildLine(z, setter, name, value1, value2);
        }
        ParserStructure inlineLines = buildLine(z, setter, name, value1, value1);
        int i = value1;
        // Each pass widens the tree by one character. It accepts either a number of exactly width
        // i2, or one space followed by the previous tree, so every accepted text is exactly i2
        // characters wide. The loop stops at the smaller of the maximum and the padded width.
        while (i < min) {
            int i2 = i + 1;
            ParserStructure lineTree = buildLine(z, setter, name, i2, i2);
            inlineLines = new ParserStructure<>(EmptyList.INSTANCE, FlowKt.listOf(new ParserStructure[]{lineTree, ViewTreeUtils.combineTrees(FlowKt.listOf(new ParserStructure[]{new ParserStructure<>(FlowKt.listOfOne(new PlainStringOperation<>(" ")), EmptyList.INSTANCE), inlineLines}))}));
            i = i2;
        }
        // If the padded width exceeds the maximum, the remaining value3 - value2 spaces are
        // required in front. For example, num 1, num2 2 and num3 4 give two fixed spaces before a
        // tree of width 2.
        if (value3 > value2) {
            ParserStructure[] structures = new ParserStructure[2];
            PlainStringOperation padding = new PlainStringOperation<>(TemplateUtil.repeat(value3 - value2, " "));
            EmptyList emptyList = EmptyList.INSTANCE;
            structures[0] = new ParserStructure<>(FlowKt.listOfOne(padding), emptyList);
            structures[1] = inlineLines;
            inlineLines = ViewTreeUtils.combineTrees(FlowKt.listOf(structures));
        } else if (value3 != value2) {
            EmptyList emptyList2 = EmptyList.INSTANCE;
            inlineLines = new ParserStructure<>(emptyList2, FlowKt.listOf(new ParserStructure[]{buildLine(z, setter, name, value3 + 1, value2), inlineLines}));
        }
        return inlineLines;
    }

    /**
     * Builds a single-path tree: a literal '-' when z is set, then one number operation whose
     * bounds are i and i2 minus the sign's width. The check requires i2 to leave at least one
     * character after the sign, so i2 must be 2 or more when z is true.
     */
    public static final ParserStructure buildLine(boolean z, FieldSetter setter, String name, int i, int i2) {
        if (i2 < (z ? 1 : 0) + 1) {
            throw new IllegalStateException("Check failed.");
        }
        ListBuilder builder = FlowKt.createListBuilder();
        if (z) {
            builder.add(new PlainStringOperation("-"));
        }
        builder.add(new NumberSpanOperation(FlowKt.listOfOne(new UnsignedIntConsumer<>(Integer.valueOf(i - (z ? 1 : 0)), Integer.valueOf(i2 - (z ? 1 : 0)), setter, name, z))));
        ListBuilder built = FlowKt.build(builder);
        EmptyList emptyList = EmptyList.INSTANCE;
        return new ParserStructure<>(built, emptyList);
    }

    // Starts the block on the current thread and completes the coroutine with its result, unless it suspended.
    public static final Object runSuspending(ScopeCoroutine coroutine, boolean z, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                // Lets the catch clause below compile when the exception type is checked.
                if (false) {
                    throw (ProfileRepository) null;
                }
                // BaseContinuationImpl blocks are invoked directly, with the receiver first and
                // the coroutine as the continuation. Other function objects go through
                // SizeUtils.startUnintercepted.
                if (block instanceof BaseContinuationImpl) {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                    result = block.invoke(receiver, coroutine);
                } else {
                    result = SizeUtils.startUnintercepted(block, receiver, coroutine);
                }
            } catch (ProfileRepository e) {
                coroutine.makeCompleting(new CompletedExceptionally(e.cause, false));
                throw e.cause;
            } catch (Throwable th) {
                result = new CompletedExceptionally(th, false);
            }
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A suspended block leaves completion to the coroutine's later resumption, so the
            // suspended marker is returned unchanged.
            if (result != coroutineSingletons) {
                Object state = coroutine.makeCompletingOnce(result);
                // If completion must wait for children, the caller also gets the suspended marker.
                // Otherwise the final state is known at this point.
                if (state != JobStates.COMPLETING_WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof CompletedExceptionally) {
                        // With z false, a timeout raised for this very coroutine is not rethrown.
                        // Instead the block's own result is returned, or the block's own exception
                        // is thrown if the block failed. Any other exceptional state throws its
                        // cause.
                        if (!z) {
                            Throwable cause = ((CompletedExceptionally) state).cause;
                            if ((cause instanceof TimeoutCancellationException) && ((TimeoutCancellationException) cause).coroutine == coroutine) {
                                if (!(result instanceof CompletedExceptionally)) {
                                    return result;
                                }
                                throw ((CompletedExceptionally) result).cause;
                            }
                        }
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // Normal completion returns the state as unwrapped by JobStates.unboxState.
                    return JobStates.unboxState(state);
                }
                return coroutineSingletons;
            }
            return coroutineSingletons;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads system property str as a long. A missing property, or one hidden by a
     * SecurityException, yields the default j without any range check. Otherwise the text must
     * parse and lie within j2..j3 inclusive, or IllegalStateException is thrown. Example: with j2
     * 1 and j3 10, the value "5" returns 5, while "0" or "abc" throws.
     */
    public static final long getLongProperty(long j, long j2, long j3, String str) {
        int i = CpuInfo.AVAILABLE_PROCESSORS;
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (property == null) {
            return j;
        }
        Long parsed = IdParser.toLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + "'").toString());
        }
        long longValue = parsed.longValue();
        if (j2 <= longValue && longValue <= j3) {
            return longValue;
        }
        throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + longValue + '\'').toString());
    }

    /**
     * The minimum is fixed at 1. Bit 8 of i2 selects Integer.MAX_VALUE as the maximum, otherwise
     * 2097150 is used, so the narrowing cast keeps every accepted parsed value intact. When the
     * property is absent, the default i comes back as given.
     */
    public static int getIntProperty(int i, int i2, String str) {
        return (int) getLongProperty(i, 1, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150, str);
    }

    /**
     * Returns a canonical host or null. Text containing ':' is decoded as IPv6, bracketed or not,
     * and re-encoded. Other text goes through IDN to ASCII and is lower-cased with Locale.US, so
     * the result does not depend on the default locale.
     */
    public static final String toCanonicalHost(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (StringSplitter.contains(str, ":", false)) {
            InetAddress inetAddress = (TemplateUtil.startsWith(str, "[", false) && TemplateUtil.endsWith(str, "]", false)) ? parseIpv6(1, str.length() - 1, str) : parseIpv6(0, str.length(), str);
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            if (address.length == 16) {
                // Find the longest run of zero groups (at least two) to compress as "::".
                int i = 0;
                int i2 = -1;
                // i is the best run length in bytes and i2 its start. A run must span at least
                // four bytes to count, and a later run must be strictly longer, so the first of
                // several equal runs wins. Each pass scans zero groups from i3, then skips past
                // the non-zero group that ended the run.
                for (int i3 = 0; i3 < address.length; ) {
                    int i4 = i3;
                    while (i4 < 16 && address[i4] == 0 && address[i4 + 1] == 0) {
                        i4 += 2;
                    }
                    int i5 = i4 - i3;
                    if (i5 > i && i5 >= 4) {
                        i2 = i3;
                        i = i5;
                    }
                    i3 = i4 + 2;
                }
                // Example: groups 0,0,0,0,0,0,0,1 give i2 0 and i 14. A ':' is written, i6 jumps
                // to 14, and the last group gets a second ':' prefix because i6 > 0, giving "::"
                // and then the group. A run that reaches byte 16 gets its second ':' from the i6
                // == 16 check instead.
                Buffer buffer = new Buffer();
                int i6 = 0;
                while (i6 < address.length) {
                    if (i6 == i2) {
                        buffer.writeByte(58);
                        i6 += i;
                        if (i6 == 16) {
                            buffer.writeByte(58);
                        }
                    } else {
                        if (i6 > 0) {
                            buffer.writeByte(58);
                        }
                        byte[] hexDigits = HexUtil.HEX_DIGITS;
                        // Each group is its two bytes read big-endian, each masked with 255 so
                        // negative byte values do not sign-extend.
                        buffer.writeHexadecimalUnsignedLong((address[i6 + 1] & 255) | ((address[i6] & 255) << 8));
                        i6 += 2;
                    }
                }
                return buffer.readUtf8();
            }
            if (address.length == 4) {
                return inetAddress.getHostAddress();
            }
            throw new AssertionError(HashCombiner.concat('\'', "Invalid IPv6 address: '", str));
        }
        try {
            // IDN.toASCII throws IllegalArgumentException for input it cannot convert, and the
            // catch below turns that into null.
            String strLowerCase = IDN.toASCII(str).toLowerCase(Locale.US);
            if (strLowerCase.length() == 0) {
                return null;
            }
            int length = strLowerCase.length();
            for (int i7 = 0; i7 < length; i7++) {
                char cCharAt = strLowerCase.charAt(i7);
                int iH = Intrinsics.compare(cCharAt, 31);
                // Any character at or below 31, at or above 127, or in the listed set rejects the
                // whole host.
                if (iH <= 0 || Intrinsics.compare(cCharAt, 127) >= 0 || StringSplitter.indexOf(" #%/:?@[\\]", cCharAt, 0, 6) != -1) {
                    return null;
                }
            }
            return strLowerCase;
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    // Decodes an IPv6 address, optionally ending in an IPv4 part, from str[i, i2).
    public static final InetAddress parseIpv6(int i, int i2, String str) {
        try {
            // bArr receives the 16 address bytes. position is the next byte to write, and
            // compressStart is the byte index just after the slot reserved by "::" (-1 if none).
            // groupStart is where the current hex group begins.
            byte[] bArr = new byte[16];
            int position = 0;
            int compressStart = -1;
            int groupStart = -1;
            while (i < i2) {
                // Any further text after all 16 bytes are filled means too many groups.
                if (position == 16) {
                    return null;
                }
                int afterColons = i + 2;
                // A "::" may appear once, anywhere, including the start or end. It reserves one
                // zero group right away and marks where the rest of the zero run is inserted at
                // the end.
                if (afterColons <= i2 && TemplateUtil.startsWithAt(str, false, i, "::")) {
                    if (compressStart != -1) {
                        return null;
                    }
                    position += 2;
                    compressStart = position;
                    if (afterColons == i2) {
                        break;
                    }
                    groupStart = afterColons;
                } else {
                    // Every group after the first must be preceded by a single ':'. The first
                    // group has no delimiter.
                    if (position != 0) {
                        if (!TemplateUtil.startsWithAt(str, false, i, ":")) {
                            if (TemplateUtil.startsWithAt(str, false, i, ".")) {
                                // The last group is reread as an IPv4 address.
                                int ipv4Start;
                                // The previous hex group's two bytes get overwritten: parsing
                                // restarts at groupStart and reads dotted decimal octets into bArr
                                // from ipv4Start onward.
                                int ipv4Position = ipv4Start = position - 2;
                                int end;
                                for (; groupStart < i2; groupStart = end) {
                                    if (ipv4Position == 16) {
                                        return null;
                                    }
                                    if (ipv4Position != ipv4Start) {
                                        if (str.charAt(groupStart) != '.') {
                                            return null;
                                        }
                                        groupStart++;
                                    }
                                    int octet = 0;
                                    for (end = groupStart; end < i2; end++) {
                                        char cCharAt = str.charAt(end);
                                        if (Intrinsics.compare(cCharAt, 48) < 0 || Intrinsics.compare(cCharAt, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading zero is rejected, so "01" fails
                                        // while "0" is accepted. Values above 255 fail as well.
                                        if (octet == 0 && groupStart != end) {
                                            return null;
                                        }
                                        octet = octet * 10 + cCharAt - 48;
                                        if (octet > 255) {
                                            return null;
                                        }
                                    }
                                    if (end - groupStart == 0) {
                                        return null;
                                    }
                                    bArr[ipv4Position] = (byte) octet;
                                    ipv4Position++;
                                }
                                // Exactly four octets must be read: the two-byte slot of the
                                // reread group plus the next two bytes. The outer loop then ends,
                                // since the IPv4 part must come last.
                                if (ipv4Position == position + 2) {
                                    position += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        i++;
                    }
                    groupStart = i;
                }
                // Reads up to the first non-hex character. A group needs one to four hex digits
                // and is stored big-endian, so "db8" gives bytes 0x0d and 0xb8.
                int groupValue = 0;
                for (i = groupStart; i < i2; i++) {
                    int digit = HexUtil.parseHexDigit(str.charAt(i));
                    if (digit == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digit;
                }
                int groupLength = i - groupStart;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = position + 1;
                bArr[position] = (byte) (0xff & groupValue >>> 8);
                position += 2;
                bArr[next] = (byte) (groupValue & 0xff);
            }
            // A short address needs a "::". The bytes written after it move to the end of the
            // array and the gap is zeroed. Example "1::2": parsing ends at position 6 with
            // compressStart 4, so bytes 4..5 move to 14..15 and bytes 4..13 become zero.
            if (position != 16) {
                if (compressStart == -1) {
                    return null;
                }
                int tail = position - compressStart;
                System.arraycopy(bArr, compressStart, bArr, 16 - tail, tail);
                Arrays.fill(bArr, compressStart, 16 - position + compressStart, (byte) 0);
            }
            // bArr is always 16 bytes long here. The checked exception declared by getByAddress is
            // passed on through sneakyThrow.
            return InetAddress.getByAddress(bArr);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A Removed marker holding a node yields that node. Otherwise the object itself is cast to
     * LockFreeLinkedListNode.
     */
    public static final LockFreeLinkedListNode unwrapValue(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        Removed removed = obj instanceof Removed ? (Removed) obj : null;
        LockFreeLinkedListNode node = removed != null ? removed.ref : null;
        return node == null ? (LockFreeLinkedListNode) obj : node;
    }

    /**
     * Rejects only NaN and infinities, through isNormal, then keeps the 52 stored fraction bits.
     * For exponent -1023 (zero and subnormals) those bits are shifted left once; otherwise the
     * implicit leading bit 2^52 is added. Example: 1.0 has zero fraction bits and yields
     * 4503599627370496.
     */
    public static long significandBits(double d) {
        if (!isNormal(d)) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(d);
        long doubleToRawLongBits = Double.doubleToRawLongBits(d) & 4503599627370495L;
        return exponent == -1023 ? doubleToRawLongBits << 1 : doubleToRawLongBits | 4503599627370496L;
    }

    /**
     * Math.getExponent returns 1024 only for NaN and infinities, so zero and subnormal values also
     * pass this test.
     */
    public static boolean isNormal(double d) {
        return Math.getExponent(d) <= 1023;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
