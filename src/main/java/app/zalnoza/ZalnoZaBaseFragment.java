/*
 * Base dialog fragment that wires Hilt injection into ZalnoZaFragment. Both onAttach overloads
 * first create the wrapped context lazily and then inject at most once per instance. getContext
 * and onGetLayoutInflater hand out HiltWrapper-based contexts, so callers and inflated views see
 * the wrapper instead of the raw host context.
 */
package app.zalnoza;

import preconditions.ComposerSetters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.tivi.ui.BaseDialogFragment;

import hilt.HiltWrapper;

import hilt.ContextUtils;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

public abstract class ZalnoZaBaseFragment extends BaseDialogFragment {
    public HiltWrapper hiltContext;
    public boolean hasBaseContext;
    public boolean injected5 = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltWrapper hiltWrapper = this.hiltContext;
        boolean differentContext = false;
        // Attaching to a different activity while a wrapper already exists fails checkState,
        // because the cached wrapper still refers to the earlier context.
        if (hiltWrapper != null && ContextUtils.unwrap(hiltWrapper) != activity) {
            differentContext = true;
        }
        ComposerSetters.checkState(!differentContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the parent inflater in a new HiltWrapper on each call, rather than reusing
        // hiltContext.
        return onGetLayoutInflater.cloneInContext(new HiltWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void injectOnce() {
        // The flag is set before inject runs, so a later attach skips injection even if the first
        // attempt threw. The cast means only a ZalnoZaFragment may extend this class.
        if (!this.injected5) {
            this.injected5 = true;
            ((ZalnoZaFragmentInjector) generatedComponent()).inject((ZalnoZaFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and hasBaseContext is false. Otherwise
        // it builds the wrapper on demand and returns it.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = new HiltWrapper(this, context);
            // The flag is recorded only when the wrapper is first created, so later context
            // changes do not update it.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
