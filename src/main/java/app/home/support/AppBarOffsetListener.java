/*
 * Fades the fragment's icon4 view in step with how far the app bar has moved up, by setting its
 * alpha from the bar's current position each time the offset changes.
 */
package app.home.support;

import com.google.android.material.appbar.AppBarLayout;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.CoordinatorScreenBinding;

/**
 * Fades the toolbar icon with the app bar's scroll offset.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;

    public AppBarOffsetListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        HomeFragment homeFragment = this.fragment;
        CoordinatorScreenBinding coordinatorScreenBinding = homeFragment.binding;
        // binding is read again and null-checked before each use, so checkNotNull throws if the
        // fragment's view binding is null when the callback fires.
        Intrinsics.checkNotNull(coordinatorScreenBinding);
        float appBarOffset = coordinatorScreenBinding.appBar.getY();
        CoordinatorScreenBinding coordinatorScreenBinding2 = homeFragment.binding;
        Intrinsics.checkNotNull(coordinatorScreenBinding2);
        // The offset argument is not used: y divided by the total scroll range, then negated,
        // gives the fraction. For example, y -100 with range 200 gives 0.5, and y 0 gives 0. A
        // range of 0 makes the float division give NaN or infinity instead of throwing.
        float alpha = appBarOffset / ((float) coordinatorScreenBinding2.appBar.getTotalScrollRange()) * -1.0f;
        CoordinatorScreenBinding coordinatorScreenBinding3 = homeFragment.binding;
        Intrinsics.checkNotNull(coordinatorScreenBinding3);
        coordinatorScreenBinding3.icon4.setAlpha(alpha);
    }
}
