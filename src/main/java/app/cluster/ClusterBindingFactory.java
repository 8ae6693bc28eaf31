/*
 * Builds a ClusterBinding from a newly inflated layout by running Cc.J_2.c on the inflated root
 * for each child ID and null-checking the result before moving on. missingId is set to each ID
 * just before its check, so every failed check falls through the nested ifs to the single throw at
 * the end, which names that ID. Two lookups are not checked and their results are not passed on,
 * and the progress bar is required but not kept; the binding receives the root, the content
 * layout, the card, the image and six text views.
 */
package app.cluster;

import binding.ClusterBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function2;

public final class ClusterBindingFactory implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup root = (ViewGroup) p2;
        // attachToRoot is false, so root only supplies layout parameters and the inflated view is
        // not added to it.
        View view = inflater.inflate(2131558549, root, false);
        int missingId = 2131361968;
        ConstraintLayout contentLayout = (ConstraintLayout) Cc.J_2.c(view, 2131361968);
        if (contentLayout != null) {
            // The root is cast only after the first check passes, so a missing first child is
            // reported before a wrong root type would fail this cast.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            missingId = 2131362160;
            MaterialCardView cardView = (MaterialCardView) Cc.J_2.c(view, 2131362160);
            if (cardView != null) {
                missingId = 2131362478;
                AppCompatImageView imageView = (AppCompatImageView) Cc.J_2.c(view, 2131362478);
                if (imageView != null) {
                    missingId = 2131362739;
                    // A presence check only; the progress bar is not stored in the binding.
                    if ((ContentLoadingProgressBar) Cc.J_2.c(view, 2131362739) != null) {
                        // Optional view, may be absent in some layout variants
                        ConstraintLayout optionalLayout = (ConstraintLayout) Cc.J_2.c(view, 2131363029);
                        missingId = 2131363030;
                        AppCompatTextView firstText = (AppCompatTextView) Cc.J_2.c(view, 2131363030);
                        if (firstText != null) {
                            missingId = 2131363063;
                            AppCompatTextView secondText = (AppCompatTextView) Cc.J_2.c(view, 2131363063);
                            if (secondText != null) {
                                // Optional view, may be absent in some layout variants
                                ConstraintLayout secondOptionalLayout = (ConstraintLayout) Cc.J_2.c(view, 2131363064);
                                missingId = 2131363065;
                                AppCompatTextView thirdText = (AppCompatTextView) Cc.J_2.c(view, 2131363065);
                                if (thirdText != null) {
                                    missingId = 2131363066;
                                    AppCompatTextView fourthText = (AppCompatTextView) Cc.J_2.c(view, 2131363066);
                                    if (fourthText != null) {
                                        missingId = 2131363067;
                                        AppCompatTextView fifthText = (AppCompatTextView) Cc.J_2.c(view, 2131363067);
                                        if (fifthText != null) {
                                            missingId = 2131363068;
                                            AppCompatTextView sixthText = (AppCompatTextView) Cc.J_2.c(view, 2131363068);
                                            if (sixthText != null) {
                                                // The six text views are passed in the order they
                                                // were checked, first to sixth.
                                                return new ClusterBinding(rootLayout, contentLayout, cardView, imageView,
                                                        firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the lookup for 2131363066 returns null, missingId still holds 2131363066
        // when control reaches here, and getResourceName turns it into the name used in the
        // message.
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
