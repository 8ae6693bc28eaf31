/*
 * Navigates through the given fragment's NavController using a fixed action id.
 */
package handlers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import de.ralvarex.mediathek.tivi.R;

/**
 * Row listener of the parent-area settings (kind 2): opens the feedback screen.
 */
public final class HelpClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public HelpClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must sit inside a NavHostFragment and the action must be reachable from the
        // current destination, otherwise Navigation throws.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_parentArea_to_feedback);
    }
}
