/*
 * Supplies the bind step for brand cards in a delegate-based list adapter. It runs once per view
 * holder and registers a bind block; that block runs on every rebind and fills the card from the
 * holder's current teaser.
 */
package app.delegate;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import de.ralvarex.mediathek.tivi.data.content.Teaser;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ui.binding.CardItemBinding2;
import ui.util.ImageUtilsKt;

/**
 * Binds a brand (series) teaser card: its title and logo. A tap hands the teaser, the card and its
 * adapter position to onClick.
 */
public final class BrandDelegateInitializer implements Function1<AdapterDelegateViewBindingViewHolder<Teaser, CardItemBinding2>, Unit> {
    public final int arity;
    public final Function3<Object, Object, Object, Object> onClick;

    public BrandDelegateInitializer(int arity, Function3 onClick) {
        this.arity = arity;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(AdapterDelegateViewBindingViewHolder<Teaser, CardItemBinding2> holder) {
        holder.bind(payloads -> {
            Teaser teaser = holder.getItem();
            CardItemBinding2 binding = holder.getBinding();
            binding.textTitle.setText(teaser.getTitle());
            // The logo comes first and the general image is the fallback; when both are null, null
            // reaches loadImage.
            ImageLayouts logo = teaser.getLogo() != null ? teaser.getLogo() : teaser.getImage();
            ImageUtilsKt.loadImage(logo != null ? ImageUtilsKt.pickCardImage(logo, false) : null, binding.icon);
            // The listener is replaced on each bind and the position is read at tap time, so it
            // follows later moves. The position may be NO_POSITION once the item has left the
            // adapter.
            binding.card.setOnClickListener(view -> onClick.invoke(teaser, view, holder.getBindingAdapterPosition()));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
