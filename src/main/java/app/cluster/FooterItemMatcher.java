/*
 * Predicate of arity three that returns true only for HomeFooter items, ignoring its second and
 * third arguments.
 */
package app.cluster;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FooterItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object p2, Object p3) {
        return item instanceof HomeFooter;
    }

    public FooterItemMatcher(int arity) {
        super(arity);
    }
}
