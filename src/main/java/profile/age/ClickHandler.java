/*
 * Click listener whose kind picks an action on an untyped target. Kind 0 calls onBackPressed on
 * whatever the age fragment's T() returns. Kind 1 opens the search fragment's content filter popup
 * at the search container.
 */
package profile.age;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui3.SelectionPopup;

import ui.binding.SearchFragmentBinding;

import Zb.Intrinsics;

import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;
import de.ralvarex.mediathek.tivi.presentation.search.SearchFragment;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int aKind, Object aInstance) {
        this.kind = aKind;
        // target is stored as Object and cast in onClick, so it must match the kind or a click
        // throws ClassCastException.
        this.target = aInstance;
    }

    @Override
    public final void onClick(View dialog) {
        switch (kind) {
            case 0:
                ((AgeSelectFragment) this.target).T().onBackPressed();
                return;
            case 1:
                SearchFragment mSearchFragment = (SearchFragment) this.target;
                SelectionPopup selectionPopup = mSearchFragment.contentFilter;
                // A null contentFilter ends in an exception whether or not Intrinsics.l returns,
                // since throw null raises NullPointerException.
                if (selectionPopup == null) {
                    Intrinsics.l("contentFilter");
                    throw null;
                }
                SearchFragmentBinding searchFragmentBinding = mSearchFragment.binding;
                Intrinsics.c(searchFragmentBinding);
                ConstraintLayout constraintLayout = searchFragmentBinding.searchContainer;
                Intrinsics.e(constraintLayout, "searchContainer");
                selectionPopup.show(constraintLayout);
                return;
            default:
                // Other kinds were a click of media3's player controls R8 merged into this class
                // (library code, not in the tree).
                return;
        }
    }
}
