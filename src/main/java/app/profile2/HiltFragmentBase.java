/*
 * Injects the profile fragment once, from whichever of B or C runs first, after initializeInjector
 * has built the wrapping h_2 context. The fragmentComponentManager is created on the first call to
 * c() under componentLock and supplies the injector. J and m hand out the wrapped context so later
 * lookups go through it.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import D0.H0_2;

import S1.n_2;

import S7.e_2;
import S7.h_2;

import V7.b_2;

import de.ralvarex.mediathek.tivi.presentation.profile.main.ProfileFragment;

public abstract class HiltFragmentBase extends n_2 implements b_2 {
    public h_2 componentContext;
    /**
     * Set once together with componentContext. When true, m still returns the wrapped context
     * after the base context is null.
     */
    public boolean disableGetContextFix;
    public volatile e_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injectProfileFragment to a single run even though both B and C reach it.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
    }

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void B(Activity activity) {
        // Stays true on a first call because no wrapped context exists yet. It turns false only if
        // an existing one maps through e_2.b to a different activity.
        boolean attachedToSameActivity = true;
        this.Q = true;
        h_2 componentContext = this.componentContext;
        if (componentContext != null && e_2.b(componentContext) != activity) {
            attachedToSameActivity = false;
        }
        H0_2.a(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjector();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentInjector) c()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeInjector();
        if (!this.injected) {
            this.injected = true;
            ((ProfileFragmentInjector) c()).injectProfileFragment((ProfileFragment) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        return inflater.cloneInContext(new h_2(inflater, this));
    }

    public final void initializeInjector() {
        // Only the first call builds the context, so componentContext and disableGetContextFix
        // stay fixed afterwards.
        if (this.componentContext == null) {
            this.componentContext = new h_2(this, super.m());
            this.disableGetContextFix = P7.a_2.a(super.m());
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final Object c() {
        // The volatile field lets the unlocked check see a fully built manager. The second check
        // inside the lock stops two threads from each creating one.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new e_2(this);
                }
            }
        }
        return this.fragmentComponentManager.c();
    }

    @Override
    public final m0_2.c_2 d() {
        return R7.a_2.a(this, super.d());
    }

    @Override
    public final Context m() {
        // Returns null while the base context is null, unless the flag is set. Otherwise it makes
        // sure the wrapped context exists and returns that.
        if (super.m() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeInjector();
        return this.componentContext;
    }
}
