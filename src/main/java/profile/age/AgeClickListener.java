/*
 * One click listener shared by three screens. The kind fixed at construction picks both the
 * fragment cast and the action: updating the age screen's hint and button, navigating away from
 * the profile screen, or opening the search screen's filter popup.
 */
package profile.age;

import kotlin.Pair;

import Zb.Intrinsics;

import S1.Fragment;

import ui.binding.AgeSelectBinding;

import w3.y_2;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import de.ralvarex.mediathek.tivi.R;
import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui3.SelectionPopup;
import ui.binding.SearchFragmentBinding;

import java.util.Arrays;

/**
 * The kind value picks the fragment type: 0 is the age select screen, 1 the profile screen,
 * anything else the search screen (its accessibility filter). A
 * mismatched fragment throws ClassCastException.
 */
public final class AgeClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Stored as given. It must be of the fragment type that kind expects.
     */
    public final Fragment fragment;

    public AgeClickListener(int type, Fragment instance) {
        this.kind = type;
        this.fragment = instance;
    }

    @Override
    public final void onClick(View dialog) {
        switch (kind) {
            case 0:
                AgeSelectFragment mAgeSelectFragment = (AgeSelectFragment) this.fragment;
                AgeSelectBinding ageSelectBinding = mAgeSelectFragment.binding;
                Intrinsics.c(ageSelectBinding);
                // Visibility 4 is View.INVISIBLE, so the hint disappears but keeps its layout
                // space and the rest of the screen does not shift.
                ageSelectBinding.includedLayout.hintView.setVisibility(4);
                AgeSelectBinding ageSelectBinding2 = mAgeSelectFragment.binding;
                Intrinsics.c(ageSelectBinding2);
                // The binding is read from the fragment again, so the button is enabled on
                // whatever binding the fragment holds at that point.
                ageSelectBinding2.actionButton.setEnabled(true);
                return;
            case 1:
                ProfileFragment mProfileFragment = (ProfileFragment) this.fragment;
                // Zero pairs produce an empty Bundle, so the destination receives no arguments.
                Pair[] arrayOf = new Pair[0];
                y_2 ageSelectBinding3 = A3.c_2.g(mProfileFragment);
                Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(arrayOf, 0));
                // getClass() dereferences the result, so a null from A3.c_2.g fails here with
                // NullPointerException before anything is navigated.
                ageSelectBinding3.getClass();
                // Targets agePermanentFragment with the empty bundle and null as the third
                // argument.
                ageSelectBinding3.d(R.id.agePermanentFragment, bundle, null);
                return;
            default:
                SearchFragment mSearchFragment = (SearchFragment) this.fragment;
                SelectionPopup selectionPopup = mSearchFragment.accessibilityFilter;
                SearchFragmentBinding searchFragmentBinding = mSearchFragment.binding;
                Intrinsics.c(searchFragmentBinding);
                ConstraintLayout constraintLayout = searchFragmentBinding.searchContainer;
                Intrinsics.e(constraintLayout, "searchContainer");
                // The popup is anchored at searchContainer of the current binding.
                selectionPopup.show(constraintLayout);
                return;
        }
    }


}
