/*
 * Tells whether a list item is a Teaser. It takes the item, the item list and a position, but only
 * the item's type decides the result.
 */
package app.teaser;

import java.util.List;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsTeaserPredicate extends Lambda implements Function3 {
    public IsTeaserPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object item, Object itemsArg, Object positionArg) {
        List items = (List) itemsArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(items, "$noName_1");
        return Boolean.valueOf(item instanceof Teaser);
    }
}
