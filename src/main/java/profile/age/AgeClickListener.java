package profile.age;

import Zb.Intrinsics;

import S1.Fragment;

import ui.binding.AgeSelectBinding;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;


/**
 * The age select screen's choice button: hides the hint and enables the action button.
 */
public final class AgeClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public AgeClickListener(int type, Fragment instance) {
        this.kind = type;
        this.fragment = instance;
    }

    @Override
    public final void onClick(View dialog) {
        // Kinds 1 and 2 served the profile and search screens (ProfileFragment, SearchFragment are
        // not in the tree); the program makes only kind 0.
        AgeSelectFragment mAgeSelectFragment = (AgeSelectFragment) this.fragment;
        AgeSelectBinding ageSelectBinding = mAgeSelectFragment.binding;
        Intrinsics.c(ageSelectBinding);
        // 4 is View.INVISIBLE, so the hint hides but keeps its layout space and the button
        // does not shift.
        ageSelectBinding.includedLayout.hintView.setVisibility(4);
        AgeSelectBinding ageSelectBinding2 = mAgeSelectFragment.binding;
        Intrinsics.c(ageSelectBinding2);
        // The action button becomes usable only once a choice has been clicked.
        ageSelectBinding2.actionButton.setEnabled(true);
    }


}
