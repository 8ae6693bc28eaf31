/*
 * Base fragment that sets up injection when attached. onAttach creates the context wrapper
 * componentManager once, then injectOnce fetches the component through c and injects this fragment
 * as a BaseDialogFragment. The component holder is created lazily under componentLock. m and J
 * hand out the wrapper in place of the plain context.
 */
package app.tivi.ui;

import S1.Fragment;

import S7.e_2;
import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltBaseFragment extends Fragment implements V7.b_2 {
    public h_2 componentManager;
    /**
     * Volatile so that the double-checked creation in c publishes a fully built holder to other
     * threads.
     */
    public volatile e_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Stops a second onAttach from injecting again.
     */
    public boolean injected = false;
    /**
     * Set from P7.a_2.a when the wrapper is made. When true, m returns the wrapper even if
     * super.m() is null.
     */
    public boolean disableGetContextFix;

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        h_2 contextWrapper = this.componentManager;
        // The first attach has no wrapper and passes. A later attach compares e_2.b of the wrapper
        // with the new activity, and a mismatch makes sameActivity false.
        if (contextWrapper != null && e_2.b(contextWrapper) != activity) {
            sameActivity = false;
        }
        D0.H0_2.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectOnce();
    }

    @Override
    public LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new h_2(this, super.m());
            this.disableGetContextFix = P7.a_2.a(super.m());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting. The cast below requires every subclass to be a
            // BaseDialogFragment.
            this.injected = true;
            ((FragmentInjector) c()).inject((BaseDialogFragment) this);
        }
    }

    @Override
    public final Object c() {
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so that two threads never build two holders.
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new e_2(this);
                }
            }
        }
        return this.generatedComponentHolder.c();
    }

    @Override
    public final androidx.lifecycle.m0_2.c_2 d() {
        return R7.a_2.a(this, super.d());
    }

    @Override
    public Context m() {
        // With no host context, null is returned unless disableGetContextFix is set.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
