/*
 * Click listener that sends three values, read at click time, to the normal-click callback:
 * holder.s(), the card view of the holder's CardItemBinding, and holder.b() as the position.
 */
package app.cluster;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.teaser.TeaserClusterAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CardItemBinding;

public final class TeaserCardClickListener implements View.OnClickListener {
    public final TeaserClusterAdapter.NormalClickRef $listener;
    public final G7.a_2 $this_teaserAdapterDelegate;

    public TeaserCardClickListener(TeaserClusterAdapter.NormalClickRef normalClickRef, G7.a_2 holder) {
        this.$listener = normalClickRef;
        this.$this_teaserAdapterDelegate = holder;
    }

    @Override
    public final void onClick(View view) {
        G7.a_2 holder = this.$this_teaserAdapterDelegate;
        Object item = holder.s();
        // holder.u must be a CardItemBinding. A holder built with another binding makes this cast
        // throw ClassCastException on click.
        MaterialCardView card = ((CardItemBinding) holder.u).card;
        Intrinsics.checkNotNullExpressionValue(card, "getRoot(...)");
        Integer position = holder.b();
        this.$listener.invoke(item, card, position);
    }
}
