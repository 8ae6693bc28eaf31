/*
 * Identifies an extension type by wrapping a KClass. Equality and hash code depend only on that
 * class, so two keys built from the same class match in findExtension. toString prints the Java
 * class name, which findExtension puts into its error messages.
 */
package app.codec;

import support.ClassMapping;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class ExtensionKey {
    public final KClass<? extends TypedExtension> klass;

    public ExtensionKey(KClass<? extends TypedExtension> klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        this.klass = klass;
    }

    @Override
    public final boolean equals(Object obj) {
        KClass<? extends TypedExtension> other;
        if (obj instanceof ExtensionKey) {
            other = ((ExtensionKey)obj).klass;
            return Intrinsics.areEqual(this.klass, other);
        } else return false;
    }

    @Override
    public final int hashCode() { return klass.hashCode(); }

    @Override
    public final String toString() { return ClassMapping.toJavaClass(this.klass).getName(); }
}
