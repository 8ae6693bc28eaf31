/*
 * RecyclerView adapter that shows each DownloadItem as a detail card. ItemsUpdater replaces the
 * items array as a whole and then notifies the adapter, and each row is bound by position straight
 * from that array. Binding a row loads its image with Glide, fills three labels, hides the
 * progress view and wires a card click and a header click to the shared teaser listeners. It then
 * applies a portrait or landscape ConstraintSet chosen by landscapeLayout. Callers change that
 * flag and then call refreshItems.
 */
package profile.offline;

import app.settings.callbacks.TeaserClickListener;
import app.settings.callbacks.TeaserImageClickListener;

import ui.binding.CardDetailBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.util.ViewUtilsKt;

import de.ralvarex.mediathek.tivi.R;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Lists the downloads; items starts empty, so the list lays out before the downloads arrive.
 */
public final class DownloadListAdapter extends RecyclerView.Adapter {
    public DeleteIconCallback onDeleteIconClick;
    public DownloadItem[] items = new DownloadItem[0];
    /**
     * Chooses the ConstraintSet applied on every bind; cards already on screen pick up a change
     * only when they are bound again.
     */
    public boolean landscapeLayout;

    /**
     * Keeps the inflated card binding, so a recycled row reuses its views instead of looking them
     * up again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final CardDetailBinding binding;

        public ItemViewHolder(CardDetailBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardDetailBinding cardDetailBindingInflate = CardDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(cardDetailBindingInflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        CardDetailBinding binding = itemHolder.binding;
        DownloadItem item = this.items[position];
        // getClass() throws a NullPointerException on a null slot before any view is touched.
        item.getClass();
        DownloadItem item2 = this.items[position];
        ConstraintLayout leftPanel = binding.leftPanel;
        AppCompatImageView appCompatImageView = binding.image1;
        // Only the left panel is used for a download; hiding the right panel keeps a recycled card
        // to a single column.
        ViewUtilsKt.show(leftPanel);
        ViewUtilsKt.setViewHidden(binding.rightPanel, true);
        String str;
        // The hero_portrait resource flag chooses which thumbnail field is tried first.
        if (itemHolder.itemView.getContext().getResources().getBoolean(R.bool.hero_portrait)) {
            str = item2.landscapeThumbnailPath;
        } else {
            str = item2.portraitThumbnailPath;
        }
        // Fall back to the main image when no thumbnail is set
        Uri uri = Uri.parse(str == null || str.length() == 0 ? item2.imagePath : str);
        RequestBuilder requestBuilder = Glide.with(appCompatImageView.getContext()).as(Drawable.class);
        // load(Uri) gives android.resource URIs the theme and signature itself
        RequestBuilder loaded = requestBuilder.load(uri);
        ((RequestBuilder) ((RequestBuilder) loaded.error(R.drawable.image_error)).centerCrop()).into(appCompatImageView);
        binding.label4.setText(item2.subtitle);
        binding.label5.setText(item2.title);
        binding.label2.setText(item2.info);
        // 8 is View.GONE: a downloaded item has no progress to show.
        binding.progress.setVisibility(8);
        // The card opens the downloaded video with its stored image; the header asks for the delete.
        binding.card.setOnClickListener(new TeaserImageClickListener(itemHolder, 2, item2));
        // Both listeners get the type code 2; the card listener gets the holder and the stored
        // item, and the header listener gets this adapter and the item.
        binding.header.rootLayout.setOnClickListener(new TeaserClickListener(this, 2, item));
        ConstraintLayout root = binding.rootLayout;
        // Both branches copy a layout's constraints onto the root and start a delayed transition
        // first, so flipping landscapeLayout and refreshing animates each card into its new
        // arrangement.
        if (this.landscapeLayout) {
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ConstraintSet landscapeSet = new ConstraintSet();
            landscapeSet.clone(root.getContext(), R.layout.dp_card_detail_landscape);
            TransitionManager.beginDelayedTransition(root);
            landscapeSet.applyTo(root);
            // The early return stops the portrait set from being applied over the landscape one.
            return;
        }
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ConstraintSet portraitSet = new ConstraintSet();
        portraitSet.clone(root.getContext(), R.layout.dp_card_detail_portrait);
        TransitionManager.beginDelayedTransition(root);
        portraitSet.applyTo(root);
    }

    /**
     * Rebinds every row, so a changed layout flag reaches the visible cards.
     */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // The count follows the current array, so it stays 0 until ItemsUpdater assigns a list.
        return this.items.length;
    }
}
