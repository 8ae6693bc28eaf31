/*
 * Builds a CardBinding for a newly inflated cluster card by checking, one ID at a time, the
 * results of Cc.J_2.c for every required child. Each result is null-checked before the next
 * lookup, and missingId holds the ID being checked, so the first null result ends the chain with a
 * NullPointerException naming that resource. Only the content layout, the three cards and the
 * stretch image end up in the binding; the three image views and the text view must be present but
 * are not kept.
 */
package app.cluster;

import ui.binding.CardBinding;
import ui.binding.CardContentBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.R;

import kotlin.jvm.functions.Function2;

public final class CardBindingFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup root = (ViewGroup) p2;
        // attachToRoot is false, so root only supplies layout parameters and the inflated view is
        // not added to it.
        View view = inflater.inflate(R.layout.item_cluster, root, false);
        int missingId = R.id.content_layout;
        View contentView = Cc.J_2.c(view, R.id.content_layout);
        if (contentView != null) {
            // From here on, lookups start from contentView instead of the inflated root, so these
            // children must sit inside content_layout.
            missingId = R.id.images_card0;
            MaterialCardView materialCardView = (MaterialCardView) Cc.J_2.c(contentView, R.id.images_card0);
            if (materialCardView != null) {
                missingId = R.id.images_card1;
                MaterialCardView materialCardView2 = (MaterialCardView) Cc.J_2.c(contentView, R.id.images_card1);
                if (materialCardView2 != null) {
                    missingId = R.id.images_card2;
                    MaterialCardView materialCardView3 = (MaterialCardView) Cc.J_2.c(contentView, R.id.images_card2);
                    if (materialCardView3 != null) {
                        missingId = R.id.imgView0;
                        if (((AppCompatImageView) Cc.J_2.c(contentView, R.id.imgView0)) != null) {
                            missingId = R.id.imgView1;
                            if (((AppCompatImageView) Cc.J_2.c(contentView, R.id.imgView1)) != null) {
                                missingId = R.id.imgView2;
                                if (((AppCompatImageView) Cc.J_2.c(contentView, R.id.imgView2)) != null) {
                                    missingId = R.id.txtView;
                                    if (((TextView) Cc.J_2.c(contentView, R.id.txtView)) != null) {
                                        // Fails with a ClassCastException if content_layout is not
                                        // a ConstraintLayout.
                                        CardContentBinding cardContentBinding = new CardContentBinding((ConstraintLayout) contentView, materialCardView, materialCardView2, materialCardView3);
                                        int imageId = R.id.stretchImageView;
                                        ImageView imageView = (ImageView) Cc.J_2.c(view, R.id.stretchImageView);
                                        if (imageView != null) {
                                            // The inflated root must be a LinearLayout for this
                                            // cast to succeed.
                                            return new CardBinding((LinearLayout) view, cardContentBinding, imageView);
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageId)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if images_card1 is absent, missingId was set to images_card1 just
                // before the failed lookup, so that resource name appears in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
