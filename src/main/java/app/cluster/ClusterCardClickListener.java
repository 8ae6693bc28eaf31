/*
 * Click listener that calls the brand-click callback with three values: holder.s(), the card view
 * of the holder's TeaserItemBinding, and holder.b() as the position. All three are read inside
 * onClick, not in the constructor, so a holder that has been rebound reports its newest values.
 */
package app.cluster;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import app.teaser.TeaserClusterAdapter;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.TeaserItemBinding;

public final class ClusterCardClickListener implements View.OnClickListener {
    public final TeaserClusterAdapter.BrandClickRef $listener;
    public final G7.a_2 $this_teaserAdapterDelegate;

    public ClusterCardClickListener(TeaserClusterAdapter.BrandClickRef brandClickRef, G7.a_2 holder) {
        this.$listener = brandClickRef;
        this.$this_teaserAdapterDelegate = holder;
    }

    @Override
    public final void onClick(View view) {
        G7.a_2 holder = this.$this_teaserAdapterDelegate;
        Object item = holder.s();
        // holder.u must be a TeaserItemBinding. A holder built with another binding makes this
        // cast throw ClassCastException on click.
        MaterialCardView card = ((TeaserItemBinding) holder.u).card;
        Intrinsics.checkNotNullExpressionValue(card, "getRoot(...)");
        Integer position = holder.b();
        this.$listener.invoke(item, card, position);
    }
}
