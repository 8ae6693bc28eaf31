/*
 * Identifies a class by a package FqName plus a relative class Name, with value equality over both
 * parts and a slash-separated string form. The static block builds a top-level FqName for
 * StandardNames.ANY and discards the result.
 */
package app.fqname;

import kotlin.jvm.internal.Intrinsics;

import text.StringsJvm;

public final class ClassId {
    public final FqName packageFqName;
    public final Name relativeClassName;

    static {
        Name name = StandardNames.ANY;
        FqName fqName = FqName.ROOT;
        FqName.TopLevelFactory.topLevel(name);
    }

    public ClassId(FqName packageFqName, Name name) {
        Intrinsics.checkNotNullParameter(packageFqName, "packageName");
        this.packageFqName = packageFqName;
        this.relativeClassName = name;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ClassId) {
            ClassId classId = (ClassId) o;
            if (Intrinsics.areEqual(packageFqName, classId.packageFqName) && relativeClassName.equals(classId.relativeClassName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of both parts, so ClassIds that are equal under equals also share a
        // hash.
        int i = (packageFqName.hashCode() + 527) * 961;
        return relativeClassName.hashCode() + i;
    }

    @Override
    public final String toString() {
        String fqName = packageFqName.fqNameUnsafe.fqName;
        // Example: package a.b with name C prints a/b/C, and the root package with C prints /C.
        String cancelString = StringsJvm.replace(fqName, '.', '/');
        return cancelString + "/" + relativeClassName;
    }

}
