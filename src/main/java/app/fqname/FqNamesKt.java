/*
 * Strips a prefix from a qualified name. For example, tail(a.b.c, a.b) gives c and tail(x, x)
 * gives ROOT. A root prefix, or a prefix that does not end on a segment boundary, returns the name
 * unchanged.
 */
package app.fqname;

import kotlin.jvm.internal.Intrinsics;

import text.StringsJvm;

public final class FqNamesKt {
    public static final FqName tail(final FqName fqName, final FqName fqName2) {
        Intrinsics.checkNotNullParameter(fqName, "<this>");
        final FqNameUnsafe fqName2a = fqName.fqNameUnsafe;
        Intrinsics.checkNotNullParameter(fqName2, "prefix");
        final FqNameUnsafe fqName2Unsafe = fqName2.fqNameUnsafe;

        if (!fqName.equals(fqName2) && !fqName2Unsafe.isRoot()) {
            boolean startsDotSlash = StringsJvm.startsWith(fqName2a.fqName, fqName2Unsafe.fqName, false);
            // The dot check keeps matches on segment boundaries: a.b is not a prefix of a.bc. A
            // failed startsWith short-circuits first, so a longer prefix never indexes past the
            // end.
            if (!startsDotSlash || fqName2a.fqName.charAt(fqName2Unsafe.fqName.length()) != '.') {
                return fqName;
            }
        }
        if (!fqName2Unsafe.isRoot()) {
            if (fqName.equals(fqName2)) {
                return FqName.ROOT;
            }
            Object obj = FqName.ROOT;
            String subPath = fqName2a.fqName.substring(fqName2Unsafe.fqName.length() + 1);
            Intrinsics.checkNotNullExpressionValue(subPath, "substring(...)");
            return new FqName(subPath);
        }
        return fqName;
    }

}
