/*
 * Lookup key pairing a type with an optional qualifier. A set qualifier alone decides equals,
 * hashCode and toString, so requests for different types with the same qualifier match; only two
 * unqualified requests compare their types.
 */
package type.info;

import kotlin.jvm.internal.Intrinsics;

import gc.KClassHandle;
import gc.KClassRef;

public final class SourceRequest {
    public final KClassRef<?> type;
    public final KClassHandle qualifier;

    public SourceRequest(KClassRef<?> type, KClassHandle qualifier) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.qualifier = qualifier;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceRequest)) {
            return false;
        }
        KClassHandle qualifier = this.qualifier;
        // Without qualifiers on both sides the types are compared; otherwise only the qualifiers
        if (qualifier == null) {
            SourceRequest otherRequest = (SourceRequest) other;
            if (otherRequest.qualifier == null) {
                return Intrinsics.areEqual(this.type, otherRequest.type);
            }
        }
        // A qualified request never equals an unqualified one, because one qualifier is null and
        // the other is not.
        return Intrinsics.areEqual(qualifier, ((SourceRequest) other).qualifier);
    }

    @Override
    public final int hashCode() {
        KClassHandle kClassHandle = this.qualifier;
        // Mirrors equals, so equal requests share a hash: qualified ones hash their qualifier,
        // unqualified ones their type.
        return kClassHandle != null ? kClassHandle.hashCode() : this.type.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TypeInfo(");
        Object shown = this.qualifier;
        return builder.append(shown == null ? this.type : shown).append(')').toString();
    }
}
