/*
 * Supplies context wrapping, one-time injection and component access for ZalnoZaMoreInfoFragment.
 * c() creates a single e_2 on first use and returns its c() result on every call. Both attach
 * paths create the h_2 before the injected flag is checked. getDefaultViewModelProviderFactory
 * passes the default factory through R7.a_2.a. getContext returns the h_2, or null when there is
 * no host context and disableGetContextFix is false.
 */
package zalnoza;

import D0.H0_2;

import S7.e_2;
import S7.h_2;

import V7.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.moreinfo.ZalnoZaMoreInfoFragment;

/**
 * Base fragment that wraps its context and injects the subclass on first attach. The subclass must
 * be a ZalnoZaMoreInfoFragment, or the cast during injection fails.
 */
public abstract class ZalnoZaMoreInfoHiltFragment extends Fragment implements b_2 {
    /**
     * The field is volatile so that the unlocked null check in c() sees an e_2 that another thread
     * has fully built.
     */
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();
    public h_2 contextWrapper;
    public boolean disableGetContextFix;
    public boolean injected = false;

    public ZalnoZaMoreInfoHiltFragment() {
    }

    /**
     * Passes the content layout id on to Fragment's int constructor.
     */
    public ZalnoZaMoreInfoHiltFragment(int i) {
        super(i);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 contextWrapper2 = this.contextWrapper;
        // The condition holds on the first attach, or when e_2.b of the stored h_2 is this same
        // activity. The message describes the case where it fails.
        H0_2.a(contextWrapper2 == null || e_2.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so any later attach, or a re-entrant one, does not
            // inject again.
            this.injected = true;
            ((ZalnoZaMoreInfoFragmentInjector) c()).injectZalnoZaMoreInfoFragment((ZalnoZaMoreInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ZalnoZaMoreInfoFragmentInjector) c()).injectZalnoZaMoreInfoFragment((ZalnoZaMoreInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
    }

    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new h_2(this, super.getContext());
            // disableGetContextFix is taken once, from the context present when the h_2 is first
            // built.
            this.disableGetContextFix = P7.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object c() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an e_2.
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return R7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and P7.a_2 did not set
        // disableGetContextFix. Otherwise the h_2 is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }
}
