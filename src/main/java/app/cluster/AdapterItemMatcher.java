/*
 * Predicate of arity three that returns true exactly when its first argument is an AdapterItem;
 * the second and third arguments are ignored.
 */
package app.cluster;

import item.AdapterItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AdapterItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object p2, Object p3) {
        return item instanceof AdapterItem;
    }

    public AdapterItemMatcher(int arity) {
        super(arity);
    }
}
