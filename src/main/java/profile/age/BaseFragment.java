/*
 * Base fragment that lazily builds one component manager, wraps its host context in a
 * FragmentContextWrapper and injects itself once when attached. Both attach callbacks set up the
 * wrapper before injecting, and the layout inflater is cloned onto a new wrapper so that views
 * inflate against it.
 */
package profile.age;

import S1.Fragment;

import S7.FragmentContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import de.ralvarex.mediathek.tivi.presentation.profile.create.age.AgeSelectFragment;

public abstract class BaseFragment extends Fragment implements V7.b_2 {
    public volatile S7.e_2 componentManager;
    @Override
    public final Object c() {
        // Double-checked locking. The volatile field makes a manager built by one thread visible
        // to others, and the second null check inside the lock stops two threads from each
        // building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new S7.e_2(this);
                }
            }
        }
        return componentManager.c();
    }
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public FragmentContextWrapper contextWrapper;
    public boolean usesBaseContext;

    public BaseFragment() {
    }

    public BaseFragment(int aContentLayoutId) {
        super(aContentLayoutId);
    }


    @Override
    public final void C(Context context) {
        super.C(context);
        initContext();
        if (!injected) {
            injected = true;
            // The injected flag limits injection to one time even when both attach callbacks run.
            // The casts require this to be an AgeSelectFragment and the component to be an
            // AgeSelectInjector.
            AgeSelectInjector injector = (AgeSelectInjector) c();
            injector.inject((AgeSelectFragment)this);
        }
    }

    @Override
    public final void B(Activity activity) {
        Q = true;
        FragmentContextWrapper extendedContext = contextWrapper;
        // The condition holds when no wrapper exists yet or when S7.e_2.b of the wrapper is this
        // activity; otherwise D0.H0_2.a receives false together with the message.
        D0.H0_2.a(extendedContext == null || S7.e_2.b(extendedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            AgeSelectInjector injector = (AgeSelectInjector) c();
            injector.inject((AgeSelectFragment)this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle savedInstanceState) {
        LayoutInflater inner = super.J(savedInstanceState);
        return inner.cloneInContext(new FragmentContextWrapper(inner, this));
    }

    @Override
    public final Context m() {
        // With no host context and usesBaseContext false there is nothing to wrap, so null is
        // returned.
        if (super.m() == null && !usesBaseContext) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    public final void initContext() {
        if (contextWrapper == null) {
            // Reads super.m() rather than m(), because m() calls back into initContext.
            Context mContext = super.m();
            contextWrapper = new FragmentContextWrapper(this, mContext);
            usesBaseContext = P7.a_2.a(super.m());
        }
    }

    @Override
    public final androidx.lifecycle.m0_2.c_2 d() {
        return R7.a_2.a((Fragment)this, super.d());
    }

}
