/*
 * Sets up injection for the profile-name screen through three pieces. It creates a component
 * manager lazily and only once, and builds an h_2 over this fragment on first use. It also injects
 * ChooseNameFragment on whichever attach override runs first. Both attach overrides cast the
 * result of c() to ChooseNameInjector. m() and J() hand out an h_2 instead of the plain context.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.create.name;

import D0.H0_2;

import S1.n_2;

import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;


/**
 * Base for the name fragment: builds its component once and injects it on the first attach.
 */
public abstract class ChooseNameBaseFragment extends n_2 implements V7.b_2 {
    /**
     * The field is volatile so the double-checked creation in c() publishes a fully built manager
     * to other threads.
     */
    public volatile S7.e_2 componentManager;
    public h_2 hiltContext;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    /**
     * This flag is shared by both attach overrides, so injection runs at most once per fragment
     * instance.
     */
    public boolean injected = false;

    public ChooseNameBaseFragment() {}

    public ChooseNameBaseFragment(int i) {
        super(i);
    }

    public final void initializeComponentContext() {
        // Only the first call builds hiltContext and reads disableGetContext; later calls keep
        // both values.
        if (this.hiltContext == null) {
            Context context = super.m();
            this.hiltContext = new h_2(this, context);
            this.disableGetContext = P7.a_2.a(super.m());
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new S7.e_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final m0_2.c_2 d() {
        return R7.a_2.a(this, super.d());
    }

    @Override
    public final Context m() {
        // When super.m() is null and disableGetContext is false, this returns null without
        // building hiltContext.
        if (super.m() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.hiltContext;
    }

    @Override
    public final void B(Activity activity) {
        this.Q = true;
        h_2 fragmentContextWrapper = this.hiltContext;
        // The check passes on the first attach, while hiltContext is still null. It also passes
        // when S7.e_2.b of the existing hiltContext is this same activity; otherwise it fails with
        // the message shown.
        H0_2.a(fragmentContextWrapper == null || S7.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChooseNameInjector) c()).inject((ChooseNameFragment) this);
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ChooseNameInjector) c()).inject((ChooseNameFragment) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // Every call clones the superclass inflater, using a new h_2 built over that inflater and
        // this fragment.
        return inflater.cloneInContext(new h_2(inflater, this));
    }
}
