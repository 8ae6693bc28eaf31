/*
 * Wraps an FqNameUnsafe, which holds the dotted name string and its own parent link. Parents are
 * computed lazily and cached in parentCache. child() seeds that cache with the receiver, so
 * walking back up from a child reuses the existing instance. Equality delegates to the wrapped
 * FqNameUnsafe, hashing uses its string, and ROOT wraps the empty string.
 */
package app.fqname;

import kotlin.jvm.internal.Intrinsics;

import text.Strings;
import text.StringsJvm;

public final class FqName {
    public static final FqName ROOT;
    public final FqNameUnsafe fqNameUnsafe;
    /**
     * Filled by parent() or seeded by child(). Null means not yet computed. Being transient, it is
     * skipped by Java serialization.
     */
    public transient FqName parentCache;

    static {
        ROOT = new FqName("");
    }

    public FqName(String fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqNameUnsafe = new FqNameUnsafe(this, fqName);
    }

    public final FqName child(Name name) {
        Intrinsics.checkNotNullParameter(name, "name");
        FqNameUnsafe unsafe = fqNameUnsafe.child(name);
        // Passing this as the parent means child(n).parent() returns this same instance without
        // recomputing anything.
        return new FqName(unsafe, this);
    }

    public final FqName parent() {
        FqName fqName = parentCache;
        if (fqName != null) {
            return fqName;
        }
        FqNameUnsafe key = fqNameUnsafe;
        // The root has no parent, so asking for it throws IllegalStateException rather than
        // returning null.
        if (key.isRoot()) {
            throw new IllegalStateException("root");
        }
        FqNameUnsafe unsafe;
        unsafe = key.parent;
        if (unsafe == null) {
            if (key.isRoot()) {
                throw new IllegalStateException("root");
            }
            key.initParent();

            unsafe = key.parent;
            Intrinsics.checkNotNull(unsafe);
        }
        // The new parent wrapper starts with an empty cache. Its own parent() call computes one on
        // demand.
        FqName parentFqName = new FqName(unsafe);
        parentCache = parentFqName;

        return parentFqName;

    }

    /**
     * True only when the first dot-separated segment equals the given name. Example: for a.b the
     * dot is at 1, so "a" matches, while "ab" and "" fail the length check. The root never
     * matches.
     */
    public final boolean startsWith(Name segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        FqNameUnsafe unsafe = fqNameUnsafe;
        unsafe.getClass();
        String s = unsafe.fqName;
        if (unsafe.isRoot()) {
            return false;
        }
        int index = Strings.indexOf(s, '.', 0, 6);
        int dotIndex = index;

        if (dotIndex == -1) {
            dotIndex = s.length();
        }
        String asString = segment.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");

        // The length test comes first, so a name that is only a prefix of the first segment cannot
        // match.
        return dotIndex == asString.length() && StringsJvm.regionMatches(0, 0, dotIndex, unsafe.fqName, asString, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FqName) {
            FqName fqName = (FqName) other;
            FqNameUnsafe unsafe = fqName.fqNameUnsafe;
            if (Intrinsics.areEqual(fqNameUnsafe, unsafe)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return fqNameUnsafe.fqName.hashCode();
    }

    @Override
    public final String toString() {
        return fqNameUnsafe.toString();
    }

    public FqName(FqNameUnsafe fqNameUnsafe) {
        this.fqNameUnsafe = fqNameUnsafe;
    }

    public FqName(FqNameUnsafe fqNameUnsafe, FqName parent) {
        this.fqNameUnsafe = fqNameUnsafe;
        this.parentCache = parent;
    }

    public static final class TopLevelFactory {
        /**
         * Builds a one-segment name directly under ROOT. Its string is the short name itself with
         * no leading dot, and its parent link is the root's FqNameUnsafe.
         */
        public static FqName topLevel(Name shortName) {
            Intrinsics.checkNotNullParameter(shortName, "shortName");
            FqName root = FqName.ROOT;
            FqNameUnsafe rootUnsafe = FqName.ROOT.fqNameUnsafe;
            FqNameUnsafe shortNameUnsafe = FqNameUnsafe.EMPTY;
            String asString = shortName.asString();
            Intrinsics.checkNotNullExpressionValue(asString, "asString(...)");
            FqNameUnsafe fqNameUnsafe = new FqNameUnsafe(asString, rootUnsafe, shortName);

            return new FqName(fqNameUnsafe);
        }
    }
}
