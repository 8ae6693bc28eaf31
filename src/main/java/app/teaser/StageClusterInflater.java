/*
 * Inflates the item_stage_cluster layout and wraps it in a StageClusterBinding, as the function
 * reference held in the shared INFLATE instance. invoke inflates without attaching, then attaches
 * only when asked, then looks up seven child views in a fixed order. The first missing view stops
 * the search and raises a NullPointerException naming its resource. Only when all seven are found
 * is the binding built, with the root cast to MaterialCardView.
 */
package app.teaser;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.ralvarex.mediathek.tivi.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.StageClusterBinding;

public final class StageClusterInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A static instance with no receiver; invoke does not read the name or signature strings.
     */
    public static final StageClusterInflater INFLATE = new StageClusterInflater(3, StageClusterBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/ralvarex/mediathek/tivi/databinding/ItemStageClusterBinding;", 0);

    public StageClusterInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // Only the inflater is checked. The parent may be null only when attachToParent is false,
        // because addView is called on it otherwise.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false and adding the view afterwards keeps the inflated
        // root as the view to bind, rather than the parent.
        View root = layoutInflater.inflate(R.layout.item_stage_cluster, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id of the first child that could not be found, reported in the exception below
        int missingId = R.id.img13;
        // Each lookup runs only if the previous one succeeded, so the reported id is always the
        // first one missing in this order: img13, img5, img7, txt1, txt10, txt11, txt12.
        AppCompatImageView img13 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img13);
        if (img13 != null) {
            AppCompatImageView img5 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img5);
            if (img5 != null) {
                AppCompatImageView img7 = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.img7);
                if (img7 != null) {
                    AppCompatTextView txt1 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt1);
                    if (txt1 != null) {
                        AppCompatTextView txt10 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt10);
                        if (txt10 != null) {
                            AppCompatTextView txt11 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt11);
                            if (txt11 != null) {
                                AppCompatTextView txt12 = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.txt12);
                                if (txt12 != null) {
                                    // The cast requires the layout's top element to be a
                                    // MaterialCardView; any other type throws ClassCastException
                                    // here.
                                    return new StageClusterBinding((MaterialCardView) root, img13, img5, img7, txt1, txt10, txt11, txt12);
                                }
                                // Each failure branch records the lookup that failed; for example,
                                // if only txt12 is absent, missingId becomes txt12.
                                view = root;
                                missingId = R.id.txt12;
                            } else {
                                view = root;
                                missingId = R.id.txt11;
                            }
                        } else {
                            view = root;
                            missingId = R.id.txt10;
                        }
                    } else {
                        view = root;
                        missingId = R.id.txt1;
                    }
                } else {
                    view = root;
                    missingId = R.id.img7;
                }
            } else {
                view = root;
                missingId = R.id.img5;
            }
        } else {
            // A missing img13 keeps the initial value of missingId.
            view = root;
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
