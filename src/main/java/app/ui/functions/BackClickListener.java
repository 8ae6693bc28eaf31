/*
 * On click, finds the NavController that owns the held fragment and goes up one step in its graph.
 * The fragment must sit inside a NavHostFragment, or the lookup throws.
 */
package app.ui.functions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back button of a PIN screen (kind 1, the PIN change screen): leaves the screen.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public BackClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
