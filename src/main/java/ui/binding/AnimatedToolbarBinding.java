/*
 * Holds typed references to the views of the offline animated-toolbar layout so callers can reach
 * them without repeated lookups. inflate builds the layout detached, adds it to the parent when
 * asked, then resolves each child by ID. Two included sub-layouts are wrapped through
 * ContentBinding.bind and AppBarBinding.bind. The constructor only stores the references, and
 * getRoot returns the ConstraintLayout root.
 */
package ui.binding;

import de.ralvarex.mediathek.tivi.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

public final class AnimatedToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ContentBinding contentBinding;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final AppBarBinding appBarBinding;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    public AnimatedToolbarBinding(@NonNull final ConstraintLayout root, @NonNull final FrameLayout container,
                              @NonNull final ContentBinding contentBinding, @NonNull final AppCompatImageButton backButton,
                              @NonNull final LottieAnimationView animation, @NonNull final AppBarBinding appBarBinding,
                              @NonNull final Toolbar toolbar, @NonNull final TextView titleView) {
        this.root = root;
        this.container = container;
        this.contentBinding = contentBinding;
        this.backButton = backButton;
        this.animation = animation;
        this.appBarBinding = appBarBinding;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and then adds the view by hand, so parent must be non-null
     * whenever attachToParent is true; addView runs before any child lookup.
     */
    @NonNull
    public static AnimatedToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view itself, so the explicit addView
        // below is the only place the root joins the parent.
        View root = inflater.inflate(R.layout.offline_animated_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root cast needs the layout's top element to be a ConstraintLayout. Each lookup
        // result goes straight to the constructor or to a nested bind, in the same order as the
        // constructor parameters.
        return new AnimatedToolbarBinding((ConstraintLayout) root, ViewFinder.findChildViewById(root, R.id.container),
                ContentBinding.bind(ViewFinder.findChildViewById(root, R.id.cl_dialog_container)),
                ViewFinder.findChildViewById(root, R.id.back_button), ViewFinder.findChildViewById(root, R.id.animation),
                AppBarBinding.bind(ViewFinder.findChildViewById(root, R.id.cl_options_dialog_container)),
                ViewFinder.findChildViewById(root, R.id.toolbar), ViewFinder.findChildViewById(root, R.id.title_view));
    }
}
