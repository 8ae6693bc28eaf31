/*
 * Payload callback that rebinds the holder's CardItemBinding2 through
 * TeaserBinderKt.bindTeaserContent. It uses holder.s() cast to Teaser and the showBadge flag fixed
 * at construction.
 */
package app.cluster;

import androidx.viewbinding.ViewBinding;

import de.ralvarex.mediathek.tivi.data.content.Teaser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding2;

public final class TeaserBindingAction implements Function1 {
    public final G7.a_2 holder;
    public final boolean showBadge;

    public TeaserBindingAction(G7.a_2 holder, boolean showBadge) {
        this.holder = holder;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object it) {
        // The payload list is only null-checked. Its contents never change what gets bound, so
        // every call does a full rebind.
        Intrinsics.checkNotNullParameter((List) it, "it");
        G7.a_2 holder = this.holder;
        ViewBinding binding = holder.u;
        Intrinsics.checkNotNullExpressionValue(binding, "<get-binding>(...)");
        // The holder binding is assumed to be a CardItemBinding2. Any other binding fails the cast.
        TeaserBinderKt.bindTeaserContent((CardItemBinding2) binding, (Teaser) holder.s(), showBadge);
        return Unit.INSTANCE;
    }
}
