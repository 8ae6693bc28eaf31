/*
 * Base class for TimeIsOverFragment that sets up a component context and dependency injection.
 * Both onAttach overloads create the context wrapper if needed and then call injectOnce, which
 * injects through the generated component cast to TimeIsOverFragmentInjector. getContext hands out
 * that wrapper. onGetLayoutInflater gives inflated views an inflater cloned into a fresh wrapper.
 * The wrapper must exist before getContext returns it, which initializeComponentContext ensures.
 */
package app.timeover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import app.tivi.ui.BaseDialogFragment;

import dagger.hilt.internal.Preconditions;

import hilt.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import de.ralvarex.mediathek.tivi.presentation.settings.parentarea.timeover.TimeIsOverFragment;

public abstract class HiltTimeIsOverFragment extends BaseDialogFragment {
    public HiltTimeIsOverFragment() {
    }

    /**
     * Set before injecting, so an attach through both onAttach overloads injects only once.
     */
    public boolean injected2 = false;
    public FragmentContextWrapper componentContext;
    public boolean contextFixDisabled;

    // Before attach there is no context unless the context fix is disabled.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            // This also creates the wrapper when getContext is called before onAttach with the fix
            // disabled.
            initializeComponentContext();
            return componentContext;
        }
    }

    public final void initializeComponentContext() {
        // The wrapper and the fix flag are computed only on the first call; later attaches reuse
        // them.
        if (componentContext == null) {
            final Context superContext = super.getContext();
            componentContext = new FragmentContextWrapper(this, superContext);
            // Read once, when the wrapper is created; getContext uses it to decide whether to
            // return null before attach.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // The first attach passes because no wrapper exists yet. A later attach with a different
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made for each call, so inflated views see a context that wraps this
        // fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void injectOnce() {
        if (!injected2) {
            injected2 = true;
            TimeIsOverFragmentInjector injector = ((TimeIsOverFragmentInjector) generatedComponent());
            // The cast requires the concrete fragment to be a TimeIsOverFragment, or a
            // ClassCastException is thrown.
            TimeIsOverFragment fragment = (TimeIsOverFragment) this;
            injector.inject(fragment);
        }
    }
}
