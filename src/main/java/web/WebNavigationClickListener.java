/*
 * Handles two click actions, chosen by type. Type 0 on a WebFragment calls g() on c_2.g of the
 * fragment and ignores the clicked view. Any other type serves the avatar-select fragment. In edit
 * mode it launches AvatarSelectCoroutine in the view model scope. Otherwise it navigates with
 * ChooseNameArgs. In both cases it then sends a page view, even when no icon is selected.
 */
package web;

import A3.c_2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;

import avatarselect.AvatarIconsViewModel;
import avatarselect.AvatarSelectCoroutine;
import avatarselect.AvatarSelectFragmentArgs;
import avatarselect.ChooseNameArgs;

import de.ralvarex.mediathek.tivi.MainSharedViewModel;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.web.WebFragment;

import w3.y_2;

public final class WebNavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public WebNavigationClickListener(int i, Fragment fragment) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                c_2.g((WebFragment) fragment).g();
                return;
            default:
                {
                    // For any type other than 0, the fragment must be an AvatarSelectFragment, or
                    // this cast throws.
                    AvatarSelectFragment avatarSelectFragment = (AvatarSelectFragment) fragment;
                    NavArgsLazy navArgs = avatarSelectFragment.navArgs;
                    if (((AvatarSelectFragmentArgs) navArgs.getValue()).isEdit()) {
                        // Editing an existing profile: save the chosen icon directly
                        AvatarIconsViewModel viewModel = (AvatarIconsViewModel) avatarSelectFragment.viewModel.getValue();
                        ProfileIcon selectedIcon = avatarSelectFragment.selectedIcon;
                        // With no selected icon, edit mode launches nothing. The page view below
                        // is still sent.
                        if (selectedIcon != null) {
                            Ed.f_2.i(ViewModelKt.getViewModelScope(viewModel), null, null, new AvatarSelectCoroutine(viewModel, selectedIcon, null), 3);
                        }
                    } else {
                        ProfileIcon selectedIcon = avatarSelectFragment.selectedIcon;
                        if (selectedIcon != null) {
                            y_2 navController = c_2.g(avatarSelectFragment);
                            // The isZdfChenMode flag from the navigation args becomes the first
                            // ChooseNameArgs value, next to the selected icon.
                            boolean onboarding = ((AvatarSelectFragmentArgs) navArgs.getValue()).isZdfChenMode();
                            navController.e(new ChooseNameArgs(onboarding, selectedIcon));
                        }
                    }
                    ((MainSharedViewModel) avatarSelectFragment.mainSharedViewModel.getValue()).sendPageView("Onboarding_-_Avatar-Auswahl");
                    return;
                }
        }
    }
}
