/*
 * Base fragment that lazily builds a context wrapper and a component holder, then injects the
 * avatar select fragment through the component. The wrapper is created once from the superclass
 * context. The holder is created under double-checked locking on componentLock. The injected flag
 * makes inject run at most once, whichever of the overrides taking an Activity or a Context runs
 * first.
 */
package avatarselect;

import D0.H0_2;

import S1.n_2;

import S7.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import de.ralvarex.mediathek.tivi.presentation.profile.create.avatar.AvatarSelectFragment;

public abstract class AvatarSelectBaseFragment extends n_2 implements V7.b_2 {
    /**
     * volatile, so the unlocked first check in c() sees a fully built instance.
     */
    public volatile S7.e_2 componentManager;
    public h_2 hiltContext;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    public AvatarSelectBaseFragment() {}

    public AvatarSelectBaseFragment(int i) {
        super(i);
    }

    public final void initializeComponentContext() {
        // Built only once. Later calls keep the first wrapper even if the superclass context
        // changes.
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
                // The second check under the lock stops two threads that both passed the first
                // check from each creating a holder.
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
        // Returns null when the superclass has no context and the flag is off. Otherwise it makes
        // sure the wrapper exists and returns it in place of the raw context.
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
        // Fails if a wrapper already exists whose resolved activity differs from the one passed
        // now.
        H0_2.a(fragmentContextWrapper == null || S7.e_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            // The flag is set before inject runs, so the other override skips injection
            // afterwards.
            this.injected = true;
            ((AvatarSelectInjector) c()).inject((AvatarSelectFragment) this);
        }
    }

    @Override
    public final void C(Context context) {
        super.C(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AvatarSelectInjector) c()).inject((AvatarSelectFragment) this);
        }
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater inflater = super.J(bundle);
        // The clone is bound to a fresh wrapper around the original inflater and this fragment,
        // not to the cached hiltContext.
        return inflater.cloneInContext(new h_2(inflater, this));
    }
}
