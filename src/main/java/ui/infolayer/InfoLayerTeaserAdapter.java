/*
 * Shows a list of InfoLayerTeaser items as cards, each with a person's name, short text, long text
 * and, when present, an image. InfoLayerModuleAdapter creates one of these adapters for each
 * module it binds. onCreateViewHolder checks the card's child views once and keeps them in an
 * InfoLayerTeaserBinding. onBindViewHolder then copies one teaser's fields into those views.
 */
package ui.infolayer;

import views.ViewFinder;

import binding.InfoLayerTeaserBinding;

import ui.util.ImageUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.j;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayerTeaser;
import de.ralvarex.mediathek.tivi.data.network.Image;
import de.ralvarex.mediathek.tivi.data.network.ImageLayouts;

import java.util.List;

public final class InfoLayerTeaserAdapter extends RecyclerView.Adapter {
    /**
     * onBindViewHolder indexes this list directly by position, and getItemCount reports its size.
     * The list is kept as passed in.
     */
    public final List<InfoLayerTeaser> teasers;

    public final class TeaserViewHolder extends RecyclerView.ViewHolder {
        public final InfoLayerTeaserBinding binding;

        public TeaserViewHolder(InfoLayerTeaserBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public InfoLayerTeaserAdapter(List<InfoLayerTeaser> dataSet) {
        // A null list is rejected here, so getItemCount can call size() without a check.
        // InfoLayerModuleAdapter creates this adapter only after it has checked that the teaser
        // list is non-null.
        Intrinsics.checkNotNullParameter(dataSet, "dataSet");
        this.teasers = dataSet;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.teasers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String the314X314;
        TeaserViewHolder teaserViewHolder = (TeaserViewHolder) viewHolder;
        InfoLayerTeaserBinding infoLayerTeaserBinding = teaserViewHolder.binding;
        InfoLayerTeaser infoLayerTeaser = teasers.get(position);
        // All three texts are written on every bind, even when the value is null, so a recycled
        // card does not keep the previous teaser's texts.
        infoLayerTeaserBinding.name.setText(infoLayerTeaser.getPersonName());
        infoLayerTeaserBinding.shortText.setText(infoLayerTeaser.getPersonShortText());
        infoLayerTeaserBinding.longText.setText(infoLayerTeaser.getPersonLongText());
        // The image is loaded only when the target, its layouts and the 314x314 entry are all
        // non-null. If any of them is null, this method leaves the image view alone.
        Image httpZdfDeRelsTarget = infoLayerTeaser.getHttpZdfDeRelsTarget();
        if (httpZdfDeRelsTarget != null) {
            ImageLayouts layouts = httpZdfDeRelsTarget.getLayouts();
            if (layouts != null) {
                if (layouts.getThe314X314() != null) {
                    the314X314 = layouts.getThe314X314();
                } else {
                    the314X314 = null;
                }
                if (the314X314 != null) {
                    // The 314x314 string and this card's image view are handed together to
                    // loadImage.
                    ImageUtilsKt.loadImage(the314X314, infoLayerTeaserBinding.image);
                }
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = j.a(viewGroup, 2131558517, viewGroup, false);
        // missingId moves forward before each lookup, in the order card, image, long_text, name,
        // short_text. The exception therefore names the first of the five children that was
        // absent.
        int missingId = R.id.card;
        // The card is only checked for presence. It is not stored in the binding, which keeps the
        // root, the image and the three text views.
        if (((MaterialCardView) ViewFinder.requireViewById(view, R.id.card)) != null) {
            missingId = R.id.image;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.requireViewById(view, R.id.image);
            if (appCompatImageView != null) {
                missingId = R.id.long_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.requireViewById(view, R.id.long_text);
                if (appCompatTextView != null) {
                    missingId = R.id.name;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.requireViewById(view, R.id.name);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.short_text;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.requireViewById(view, R.id.short_text);
                        if (appCompatTextView3 != null) {
                            // The binding is filled by position in the order root, image, long
                            // text, name, short text. The three text views share one type, so
                            // swapping two of them here would still compile but would put each
                            // text in the wrong view.
                            return new TeaserViewHolder(new InfoLayerTeaserBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3));
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the stored ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
