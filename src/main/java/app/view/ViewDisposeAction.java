/*
 * When invoked, finds the NavController from the held view's hierarchy and goes up one level. The
 * view must be attached inside a navigation host, otherwise the lookup throws.
 */
package app.view;

import android.view.View;

import androidx.navigation.Navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the screen that shows the given view (kind 1): goes back from it in its navigation graph.
 */
public final class ViewDisposeAction implements Function0 {
    public final int kind;
    public final View view;

    public ViewDisposeAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Navigation.findNavController(view).navigateUp();
        return Unit.INSTANCE;
    }
}
