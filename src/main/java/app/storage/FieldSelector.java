/*
 * A field-extracting Function1 whose kind fixes the input type. Kind 0 takes an EventRecord and
 * returns its content. Any other kind takes a tb.e_2 and returns its a field.
 */
package app.storage;

import events.EventRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FieldSelector implements Function1 {
    public final int kind;

    public FieldSelector(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                EventRecord it = (EventRecord) p0;
                // A null argument throws before any field is read.
                Intrinsics.checkNotNullParameter(it, "it");
                return it.content;
            default:
                tb.e_2 mutable = (tb.e_2) p0;
                Intrinsics.checkNotNullParameter(mutable, "$this$DelegatingMutableSet");
                return mutable.a;
        }
    }
}
