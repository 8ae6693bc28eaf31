package profile.age;

import android.view.View;

import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;


/**
 * The kind value picks the behaviour. target must have the type that case casts to, otherwise the
 * cast throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int aKind, Object aInstance) {
        this.kind = aKind;
        this.target = aInstance;
    }

    @Override
    public final void onClick(View dialog) {
        // Kinds 1 and 2 were the search screen's filter button (SearchFragment is not in the tree)
        // and a click of media3's player controls R8 merged into this class; the program makes
        // only kind 0.
        ((AgeSelectFragment) this.target).T().onBackPressed();
    }
}
