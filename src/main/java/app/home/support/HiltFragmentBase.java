/*
 * Base for the home fragment. It lazily builds a component context wrapper from the fragment's own
 * context, serves that wrapper from getContext and from layout inflation, and injects the fragment
 * once through the generated component. Both onAttach overloads create the wrapper if needed
 * before injecting. The activity overload also compares an existing wrapper with the activity
 * being attached.
 */
package app.home.support;

import hilt.ComponentContextUtils;
import hilt.ComponentContextWrapper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.tivi.ui.BaseDialogFragment;

import de.ralvarex.mediathek.tivi.MainSharedViewModel;

import de.ralvarex.mediathek.tivi.presentation.home.HomeFragment;

public abstract class HiltFragmentBase extends BaseDialogFragment {
    public ComponentContextWrapper componentContext;
    public boolean componentIsActivity;
    /**
     * Lets onHomeAction run at most once per instance, even though both onAttach overloads call
     * injectOnce.
     */
    public boolean injected7 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        boolean sameActivity = true;

        // The flag stays true when no wrapper exists yet; it turns false only when an earlier
        // wrapper unwraps to a different activity.
        if (context != null && ComponentContextUtils.unwrapActivity(context) != activity) {
            sameActivity = false;
        }

        D0.H0_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is a wrapper around the inflater and this fragment, so
        // views inflated through it get that wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!injected7) {
            injected7 = true;
            ((HomeActionCallback) generatedComponent()).onHomeAction((HomeFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and componentIsActivity is false.
        // Otherwise it returns the wrapper, creating it first if needed, instead of the raw host
        // context.
        if (super.getContext() == null && !componentIsActivity) {
            return null;
        } else {
            ensureComponentContext();
            return componentContext;
        }
    }

    public final MainSharedViewModel mainViewModel() {
        return getTiviViewModel();
    }

    public final SharedPreferences preferences() {
        return getPreferences();
    }

    /** The label of the current navigation destination, as tracking names the screen. */
    public final String screenName() {
        NavDestination destination = NavHostFragment.findNavController(this).getCurrentDestination();
        // findNavController throws if this fragment is not inside a navigation host. A missing
        // destination or label gives null.
        return destination != null && destination.getLabel() != null ? destination.getLabel().toString() : null;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and reused, so later calls keep the first context.
        // componentIsActivity is computed from the raw context at the same moment.
        if (componentContext == null) {
            Context source = super.getContext();
            componentContext = new ComponentContextWrapper(this, source);
            componentIsActivity = P7.a_2.a(super.getContext());
        }

    }
}
