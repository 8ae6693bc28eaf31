/*
 * Handles okio paths as raw bytes and accepts both '/' and '\\' as separators. rootLength measures
 * a root prefix; resolve joins a relative child onto a parent with a separator picked by
 * findSeparator, falling back to Path.DIRECTORY_SEPARATOR, and passes the joined bytes to
 * normalize. normalize consumes its Buffer: it reads off leading separators, keeps any UNC or
 * drive prefix, splits the rest into segments, drops "." and empty ones, cancels ".." when asked
 * and rejoins with one separator style. The ByteString constants are set in the static block
 * before any method runs.
 */
package filesystem.path;

import C1.StringConcat;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

public final class PathUtilsKt {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    /**
     * Returns the root prefix length, or -1 for an empty or relative path; 47, 92 and 58 are the
     * ASCII codes of '/', '\\' and ':'. Examples: "/usr" gives 1, "C:\\x" gives 3, "C:x" gives -1.
     */
    public static final int rootLength(Path path) {
        if (path.getBytes().size() == 0) {
            return -1;
        }
        if (path.getBytes().getByte(0) == 47) {
            return 1;
        }
        if (path.getBytes().getByte(0) == 92) {
            if (path.getBytes().size() > 2 && path.getBytes().getByte(1) == 92) {
                ByteString bytes = path.getBytes();
                ByteString other = BACKSLASH;
                Intrinsics.checkNotNullParameter(other, "other");
                byte[] otherBytes = other.m();
                int nextSlash = bytes.j(2, otherBytes);
                // A -1 from j makes the whole path its root; any other value is returned as the
                // length.
                return nextSlash == -1 ? path.getBytes().size() : nextSlash;
            }
            // A single leading backslash, or a path of exactly two backslashes, counts as a
            // one-byte root.
            return 1;
        }
        if (path.getBytes().size() > 2 && path.getBytes().getByte(1) == 58 && path.getBytes().getByte(2) == 92) {
            char driveLetter = (char) path.getBytes().getByte(0);
            // '{' and '[' are the characters right after 'z' and 'Z', so only ASCII letters pass
            // as drive letters.
            if (!('a' <= driveLetter && driveLetter < '{') && !('A' <= driveLetter && driveLetter < '[')) {
                return -1;
            }
            return 3;
        }
        return -1;
    }

    /**
     * Throws IllegalArgumentException for any other byte; normalize only passes bytes it has
     * already matched against SLASH, BACKSLASH or SLASH_BACKSLASH.
     */
    public static final ByteString separatorFromByte(byte byteValue) {
        if (byteValue == 47) {
            return SLASH;
        }
        if (byteValue == 92) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException("not a directory separator: " + ((int) byteValue));
    }

    static {
        SLASH = ByteString.Companion.encodeUtf8("/");
        BACKSLASH = ByteString.Companion.encodeUtf8("\\");
        SLASH_BACKSLASH = ByteString.Companion.encodeUtf8("/\\");
        DOT = ByteString.Companion.encodeUtf8(".");
        DOT_DOT = ByteString.Companion.encodeUtf8("..");
    }

    /**
     * The whole string must match, so anything other than exactly "/" or "\\" throws.
     */
    public static final ByteString separatorFromString(String str) {
        if (Intrinsics.areEqual(str, "/")) {
            return SLASH;
        }
        if (Intrinsics.areEqual(str, "\\")) {
            return BACKSLASH;
        }
        throw new IllegalArgumentException(StringConcat.concat("not a directory separator: ", str));
    }

    /**
     * A child with a root is returned unchanged and the parent ignored, so "a" with "/b" gives
     * "/b". Otherwise "a/b" with "../c" is joined to "a/b/../c", which normalize with removal
     * turns into "a/c".
     */
    public static final Path resolve(Path parent, Path child, boolean normalize) {
        Intrinsics.checkNotNullParameter(child, "child");
        if (rootLength(child) != -1 || child.root() != null) {
            return child;
        }
        // The parent's separator is preferred so the joined path keeps one style; a parent without
        // one defers to the child, then to the platform default.
        ByteString separator = findSeparator(parent);
        if (separator == null) {
            separator = findSeparator(child);
            if (separator == null) {
                separator = separatorFromString(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(parent.getBytes());
        // An empty parent gets no separator, which would otherwise make the relative child look
        // rooted.
        if (buffer.size() > 0) {
            buffer.write(separator);
        }
        buffer.write(child.getBytes());
        return normalize(buffer, normalize);
    }

    /**
     * Slash is checked before backslash, so slash wins when both checks succeed; null sends
     * resolve to its next source.
     */
    public static final ByteString findSeparator(Path path) {
        ByteString slash = SLASH;
        int slashIndex = ByteString.k(path.getBytes(), slash);
        if (slashIndex != -1) {
            return slash;
        }
        ByteString backslash = BACKSLASH;
        int backslashIndex = ByteString.k(path.getBytes(), backslash);
        if (backslashIndex != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Every byte of the buffer is read out. The outer loop only eats leading separators, counting
     * them and taking the first one's style; the first other byte, or an empty buffer, enters the
     * body that builds and returns the result.
     */
    public static final Path normalize(Buffer buffer, boolean removeRedundantTraversals) {
        Buffer result = new Buffer();
        ByteString currentDirSeparator = null;
        int separatorCount = 0;
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH)) {
                ByteString backslash = BACKSLASH;
                if (!buffer.rangeEquals(0L, backslash)) {
                    // Two leading backslashes mark a UNC path
                    boolean isUnc = separatorCount >= 2 && Intrinsics.areEqual(currentDirSeparator, backslash);
                    ByteString separators = SLASH_BACKSLASH;
                    if (isUnc) {
                        Intrinsics.checkNotNull(currentDirSeparator);
                        result.write(currentDirSeparator);
                        result.write(currentDirSeparator);
                    } else if (separatorCount > 0) {
                        Intrinsics.checkNotNull(currentDirSeparator);
                        result.write(currentDirSeparator);
                    } else {
                        // Taken before any drive prefix is consumed, so index 2 below means a
                        // backslash right after "C:".
                        long separatorIndex = buffer.indexOfElement(separators);
                        if (currentDirSeparator == null) {
                            if (separatorIndex == -1) {
                                currentDirSeparator = separatorFromString(Path.DIRECTORY_SEPARATOR);
                            } else {
                                byte separatorByte = buffer.getByte(separatorIndex);
                                currentDirSeparator = separatorFromByte(separatorByte);
                            }
                        }
                        // Keep a leading drive letter such as "C:" or "C:\"
                        if (Intrinsics.areEqual(currentDirSeparator, backslash) && buffer.size() >= 2 && buffer.getByte(1L) == 58) {
                            char driveLetter = (char) buffer.getByte(0L);
                            if (('a' <= driveLetter && driveLetter < '{') || ('A' <= driveLetter && driveLetter < '[')) {
                                // "C:\\a" moves "C:\\" into the result; "C:a" moves only "C:",
                                // leaving "a" as the first segment.
                                if (separatorIndex == 2) {
                                    result.write(buffer, 3L);
                                } else {
                                    result.write(buffer, 2L);
                                }
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    // Any written prefix (root separator, UNC pair or drive) marks the path
                    // absolute, which keeps ".." from climbing above it.
                    boolean isAbsolute = result.size() > 0;
                    ArrayList parts = new ArrayList<>();
                    // Each pass reads one segment up to the next '/' or '\\' and consumes that
                    // separator; mixed input separators are accepted, but output uses only
                    // currentDirSeparator.
                    while (!buffer.exhausted()) {
                        long separatorIndex2 = buffer.indexOfElement(separators);
                        ByteString part;
                        if (separatorIndex2 == -1) {
                            part = buffer.readByteString(buffer.size());
                        } else {
                            part = buffer.readByteString(separatorIndex2);
                            buffer.readByte();
                        }
                        if (Intrinsics.areEqual(part, DOT_DOT)) {
                            // In an absolute path a ".." with nothing before it is dropped:
                            // "/../a" gives "/a".
                            if (!isAbsolute || !parts.isEmpty()) {
                                // Kept when removal is off, or in a relative path with nothing to
                                // cancel or a previous "..", so "../../a" stays as is.
                                if (!removeRedundantTraversals || (!isAbsolute && (parts.isEmpty() || Intrinsics.areEqual(CollectionsKt.last(parts), DOT_DOT)))) {
                                    parts.add(part);
                                } else if (!isUnc || parts.size() != 1) {
                                    if (!parts.isEmpty()) {
                                        parts.remove(FlowKt.lastIndex(parts));
                                    }
                                }
                            }
                        } else if (!Intrinsics.areEqual(part, DOT) && !Intrinsics.areEqual(part, ByteString.EMPTY)) {
                            parts.add(part);
                        }
                    }
                    int size = parts.size();
                    for (int i = 0; i < size; i++) {
                        if (i > 0) {
                            // Separators go only between segments, so "/a/" gives "/a".
                            result.write(currentDirSeparator);
                        }
                        result.write((ByteString) parts.get(i));
                    }
                    // With removal on, a path that cancels out, such as "a/..", becomes "."
                    // instead of empty.
                    if (result.size() == 0) {
                        result.write(DOT);
                    }
                    return new Path(result.readByteString(result.size()));
                }
            }
            // Reached only while the buffer starts with '/' or '\\'; the first such byte fixes the
            // output separator style.
            byte leadingByte = buffer.readByte();
            if (currentDirSeparator == null) {
                currentDirSeparator = separatorFromByte(leadingByte);
            }
            separatorCount++;
        }
    }
}
