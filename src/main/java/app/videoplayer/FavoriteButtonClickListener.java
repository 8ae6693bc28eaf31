/*
 * Handles a click on the favorite button of the video details screen in two independent steps.
 * First it toggles the favorite flag: when the view model's current ui state is Content, it
 * launches a FavoriteToggleAction in the view model's scope with the negated isFavorite, and any
 * other state skips the toggle. Second it plays a ClickAnimator animation across the favorite
 * button, the relative button's image and container, and the animation root. The animation step
 * runs whether or not the toggle step ran.
 */
package app.videoplayer;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.google.android.material.button.MaterialButton;

import ui.binding.RelativeButtonBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsBinding;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsFragment;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsUiState;
import de.ralvarex.mediathek.tivi.presentation.videoplayer.VideoDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;
import ui.util.ClickAnimator;

public final class FavoriteButtonClickListener implements View.OnClickListener {
    public final VideoDetailsFragment fragment;
    public final VideoDetailsBinding binding;

    public FavoriteButtonClickListener(VideoDetailsFragment fragment, VideoDetailsBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        ClickAnimator animator = new ClickAnimator();
        final VideoDetailsFragment video = this.fragment;
        VideoDetailsViewModel viewModel = video.getViewModel();
        Object state = viewModel.uiState.getValue();
        // Any other state, such as VideoDetailsUiState.Error, yields null here, so no toggle is
        // launched.
        VideoDetailsUiState.Content content = state instanceof VideoDetailsUiState.Content ? (VideoDetailsUiState.Content) state : null;
        if (content != null) {
            VideoDetailsContent details = content.data;
            // The new value comes from the snapshot read at click time: a snapshot with isFavorite
            // false launches the action with true, and the reverse.
            boolean isFavorite = !details.isFavorite;
            Ed.f_2.i(androidx.lifecycle.k0_2.a(viewModel), null, null, (scope, c) -> new FavoriteToggleAction(viewModel, details, isFavorite).invoke(scope, c), 3);
        }
        final VideoDetailsBinding binding = this.binding;
        View relativeButtonFavorite = binding.getFavoriteButton();
        // The animation needs a favorite button that is present and not activated; otherwise the
        // click ends after the toggle step.
        if (relativeButtonFavorite == null || relativeButtonFavorite.isActivated()) {
            return;
        }
        androidx.fragment.app.FragmentActivity host = video.T();
        MaterialButton favorite = binding.getFavoriteButton();
        Intrinsics.checkNotNull(favorite);
        // The relative button is fetched and null-checked twice, once for its image button and
        // once for its container; both must be present or checkNotNull throws.
        RelativeButtonBinding relativeButton = binding.getRelativeButton();
        Intrinsics.checkNotNull(relativeButton);
        AppCompatImageButton image = relativeButton.button;
        RelativeButtonBinding relativeButton2 = binding.getRelativeButton();
        Intrinsics.checkNotNull(relativeButton2);
        animator.animate(host, favorite, image, relativeButton2.container, binding.getAnimationRoot());
    }
}
