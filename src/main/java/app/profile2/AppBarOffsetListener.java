/*
 * Drives a parallax header on the profile screen from the app bar's scroll offset. Each change
 * moves the header background and foreground up by a share of their own edge position and fades
 * the header content. All views are read through the fragment's binding, which must be non-null
 * while the listener is attached.
 */
package app.profile2;

import ui.binding.FragmentProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;

import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final ProfileFragment profileFragment;

    public AppBarOffsetListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    // Moves the header layers at a fraction of the scroll and fades out the header content.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The absolute offset over the scroll range runs from 0 when fully expanded to 1 when
        // fully collapsed, e.g. 150 of 300 gives 0.5. A range of 0 gives NaN or infinity.
        float backgroundProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        ProfileFragment profileFragment = this.profileFragment;
        FragmentProfileBinding binding = profileFragment.binding;
        Intrinsics.checkNotNull(binding);
        int bottom = binding.headerBackground.getBottom();
        FragmentProfileBinding backgroundBinding = profileFragment.binding;
        Intrinsics.checkNotNull(backgroundBinding);
        // At progress 0.5 and a bottom of 400 px the background shifts by 0.5 * 400 * -0.22 = -44
        // px, i.e. upward.
        backgroundBinding.headerBackground.setTranslationY(backgroundProgress * bottom * -0.22F);
        float foregroundProgress = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        FragmentProfileBinding topBinding = profileFragment.binding;
        Intrinsics.checkNotNull(topBinding);
        int top = topBinding.headerForeground.getTop();
        FragmentProfileBinding foregroundBinding = profileFragment.binding;
        Intrinsics.checkNotNull(foregroundBinding);
        foregroundBinding.headerForeground.setTranslationY(foregroundProgress * top * -0.22F);
        FragmentProfileBinding headerBinding = profileFragment.binding;
        Intrinsics.checkNotNull(headerBinding);
        // Alpha is 1 minus the same fraction, so half collapsed gives 0.5 and fully collapsed
        // hides the content.
        headerBinding.header.headerContent.setAlpha(1.0F - Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange()));
    }
}
