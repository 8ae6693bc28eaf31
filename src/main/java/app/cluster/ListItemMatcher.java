/*
 * Predicate of arity three that is true only when its first argument is a ContentSource; the
 * second and third arguments are ignored.
 */
package app.cluster;

import app.content.coroutines.ContentSource;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ListItemMatcher extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object item, Object p2, Object p3) {
        return item instanceof ContentSource;
    }

    public ListItemMatcher(int arity) {
        super(arity);
    }
}
