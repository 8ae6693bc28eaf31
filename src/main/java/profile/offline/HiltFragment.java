/*
 * Base for the offline profile dialog fragment. It wraps the host context in a
 * ComponentContextWrapper and injects its dependencies once, on attach. Both onAttach overloads
 * create the wrapper if needed and then call injectOnce. getContext and the layout inflater hand
 * out the wrapped context rather than the plain one.
 */
package profile.offline;

import preconditions.ComposerSetters;

import injection.ComponentContextWrapper;
import injection.ContextUtils;

import app.tivi.ui.BaseDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment extends BaseDialogFragment {
    public ComponentContextWrapper componentContext;
    public boolean hasFallbackContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Attaching again to a different activity fails this check, because the wrapper made for
        // the first activity would otherwise be kept.
        ComposerSetters.checkState(componentContext == null || ContextUtils.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see the wrapper as their context.
        return defaultInflater.cloneInContext(new ComponentContextWrapper(defaultInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set before inject runs, so a later attach through either overload does not
        // inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((ProfileOfflineFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and no fallback; otherwise the wrapper
        // is created on demand and returned.
        if (super.getContext() == null && !this.hasFallbackContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is created once per instance, and later attaches keep the first one.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(this, super.getContext());
            this.hasFallbackContext = P7.a_2.a(super.getContext());
        }
    }
}
