/*
 * Inflates the tivi_teaser_card layout unattached and builds a TeaserCardBinding from the root
 * MaterialCardView plus the image, logo and title views. Each required child is looked up in turn,
 * and the first one missing aborts with an exception naming its resource.
 */
package app.cluster;

import de.ralvarex.mediathek.tivi.R;

import ui.binding.TeaserCardBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import Cc.ViewBindings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TeaserCardInflater implements Function2<LayoutInflater, ViewGroup, TeaserCardBinding> {
    @Override
    public final TeaserCardBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup root = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(root, "root");
        View inflate = inflater.inflate(R.layout.tivi_teaser_card, root, false);
        // i always holds the id currently being checked, so the exception below names the first
        // missing view.
        int i = R.id.guide_slot;
        // guide_slot and icon_add must exist, but neither is kept in the binding.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guide_slot)) != null) {
            i = R.id.icon_add;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.icon_add)) != null) {
                i = R.id.image;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                if (appCompatImageView != null) {
                    i = R.id.logo;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.logo);
                    if (appCompatImageView2 != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (textView != null) {
                            // The root is cast to MaterialCardView, so the layout's top element
                            // must be one.
                            return new TeaserCardBinding((MaterialCardView) inflate, appCompatImageView, appCompatImageView2, textView);
                        }
                    }
                }
            }
        }
        // For example, a missing logo view leaves i at R.id.logo, and the message ends with that
        // resource's name in package:type/entry form.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
